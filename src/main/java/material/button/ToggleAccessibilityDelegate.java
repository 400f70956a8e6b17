/*
 * One accessibility delegate serves three kinds of host, chosen by mode. Mode 0 is for a
 * MaterialButtonToggleGroup, mode 1 for a CheckableImageButton, and any other value for a
 * NavigationMenuItemView. Each branch casts the stored view, so mode and view type must match or a
 * ClassCastException follows. Node info is first filled in by the inherited originalDelegate, and
 * then checked state, checkability or a collection position is added.
 */
package material.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import accessibility.NodeInfoWrapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import viewcompat.AccessibilityDelegateBase;

public final class ToggleAccessibilityDelegate extends AccessibilityDelegateBase {

    public final View view;
    public final int mode;

    public ToggleAccessibilityDelegate(View view, int mode) {
        super();
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only mode 1 adds the button's checked state to events; other modes keep the default
        // event.
        switch (this.mode) {
            case 1:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).isChecked());
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        int currentMode = this.mode;
        View view2 = this.view;
        switch (currentMode) {
            // Here view is the child button being described, and view2 is the group that holds it.
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) view2;
                // getClass throws NullPointerException if the group is null.
                materialButtonToggleGroup.getClass();
                // Stays -1 when view is not a MaterialButton or is not found among the group's
                // children.
                int position = -1;
                if (view instanceof MaterialButton) {
                    int childCount = materialButtonToggleGroup.getChildCount();
                    int index = 0;
                    int visibleIndex = 0;
                    while (true) {
                        if (index >= childCount) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(index) == view) {
                            position = visibleIndex;
                            break;
                        }
                        // Only earlier MaterialButton children that are not GONE advance the count,
                        // so position is not a raw child index. Example: button, plain view, host
                        // gives 1 if the first button passes.
                        if ((materialButtonToggleGroup.getChildAt(index) instanceof MaterialButton) && isChildVisible(materialButtonToggleGroup,
                                index)) {
                            visibleIndex++;
                        }
                        index++;
                    }
                }
                // Places the button in row 0, at column position, with row and column spans of 1.
                nodeInfo.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, position, 1, ((MaterialButton) view).isChecked()));
                return;
            case 1:
                // Copies both checkable and checked from the button onto the node.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) view2;
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            default:
                // Only checkability is taken from the menu item data; checked is left as the
                // original delegate set it.
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) view2).getItemData().isCheckable());
        }
    }

    /** A child counts only while it is not GONE. */
    private static boolean isChildVisible(MaterialButtonToggleGroup group, int index) {
        return group.getChildAt(index).getVisibility() != View.GONE;
    }
}
