/*
 * Builds a theme item binding from views the caller passes in directly rather than from a slot
 * array. Unlike the other bindings here, it sets no tags and never calls requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ThemeItemBinding extends ThemeItemBaseBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Not initialised, so it starts at 0. hasPendingBindings therefore returns false from
     * construction until something sets it.
     */
    public long dirtyFlags;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.imgTheme, 1);
        viewIdIndices.put(R.id.tvTitleTheme, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ThemeItemBinding(View view,
                            ImageView imgTheme,
                            LinearLayout llTheme,
                            TextView tvTitle) {
        // The arguments pass straight through in image, container, title order, and none is
        // null-checked here.
        super(view
                , imgTheme
                , llTheme
                , tvTitle);
    }
}
