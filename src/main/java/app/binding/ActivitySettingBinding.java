/*
 * Binds the settings screen's views into the fields of SettingsBinding. An 11-slot array from
 * mapBindings is cast slot by slot into the parent's constructor. The frame and content layout
 * tags are then cleared, the included layout is bound if present, and the binding is stored on the
 * root under a keyed tag. The constructor marks itself dirty and requests a rebind.
 * executeBindings clears the flags, and hasPendingBindings reports whether they are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.soldadex.catlanguage.diywallpaper.R;

public final class ActivitySettingBinding extends SettingsBinding {

  /**
   * Ids fill slots 3 to 10. Slot 0 (the content layout), slot 1 (the frame) and slot 2 (the
   * included layout) are read by index without this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icBack, 3);
    sViewsWithIds.put(R.id.textView2, 4);
    sViewsWithIds.put(R.id.ll_language, 5);
    sViewsWithIds.put(R.id.tv_current_language, 6);
    sViewsWithIds.put(R.id.llShare, 7);
    sViewsWithIds.put(R.id.llRate, 8);
    sViewsWithIds.put(R.id.llPolicy, 9);
    sViewsWithIds.put(R.id.tvAppVer, 10);
  }

  /**
   * Initial -1 is replaced by 1 in the constructor and reset to 0 by executeBindings; any non-zero
   * value reads as pending.
   */
  public long mDirtyFlags = -1L;

  public ActivitySettingBinding(View root) {
    // 11 slots is one past the highest mapped index, 10 (tvAppVer).
    this(root, ViewDataBinding.mapBindings(root, 11, sViewsWithIds));
  }

  private ActivitySettingBinding(View root, Object[] bindings) {
    // The order follows SettingsBinding's parameters. For example, policyRow takes slot 9, rateRow
    // slot 8 and shareRow slot 7, which is the reverse of their order in the id table. Slot 0 is
    // cast to LinearLayout and becomes contentLayout.
    super(root, (FrameLayout) (Object) ((FrameLayout) (Object) bindings[1]),  (ImageView) (Object) ((ImageView) (Object) bindings[3]), (LinearLayout) (Object) ((LinearLayout) (Object) bindings[5]), (LinearLayout) (Object) ((LinearLayout) (Object) bindings[9]), (LinearLayout) (Object) ((LinearLayout) (Object) bindings[8]), (LinearLayout) (Object) ((LinearLayout) (Object) bindings[7]),  (LinearLayout) (Object) ((LinearLayout) (Object) bindings[0]),  (TextView) (Object) ((TextView) (Object) bindings[10]), (TextView) (Object) ((TextView) (Object) bindings[6]));
    this.frameLayout.setTag(null);
    // contentLayout holds slot 0, so this clears that view's plain tag.
    this.contentLayout.setTag(null);
    // the included layout, bound when present
    Object includedView = bindings[2];
    if (includedView != null) {
      IncludedPanelBinding.bind((View) includedView);
    }

    // The keyed tag stays after the plain-tag clears above.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Set under the lock before requestRebind, so hasPendingBindings returns true from this
      // point on.
      mDirtyFlags =  0x1L;
    };requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags =  0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags !=  0) {
        return true;
      }
    }
    return false;
  }
}
