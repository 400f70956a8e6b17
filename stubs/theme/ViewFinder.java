// Stand-in for Material's MaterialColors under the name the repo's copy MaterialButtonHelper uses
// (resolve a theme colour attribute for a view): hands on to the served helper.
package theme;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static int resolveColor(int colorAttributeResId, View view) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }
}
