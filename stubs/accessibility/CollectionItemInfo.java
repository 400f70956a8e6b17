// Stand-in for androidx CollectionItemInfoCompat's factory under the name the repo's copy
// ToggleAccessibilityDelegate uses: hands on to the served factory.
package accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

public final class CollectionItemInfo {
    private CollectionItemInfo() {
    }

    public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading) {
        return CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading);
    }
}
