/*
 * Binds the set-wallpaper dialog. The LinearLayout root sits in slot 0, and the three text views
 * in slots 1 to 3 go to the base in that order. Construction stores the binding on the root and
 * leaves it pending until executeBindings clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.soldadex.catlanguage.diywallpaper.R;

public final class SetWallpaperBinding extends SetWallpaperBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_set_home_screen, 1);
        viewIdIndices.put(R.id.tv_set_lock_screen, 2);
        // Slots 1, 2 and 3 follow home, lock and both, which is the order the constructor below
        // passes them in.
        viewIdIndices.put(R.id.tv_set_both_screen, 3);
    }

    public SetWallpaperBinding(View view) {
        // The count 4 equals the highest slot read below, 3, plus one.
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdIndices));
    }

    private SetWallpaperBinding(View view, Object[] bindings) {
        // The order is home, lock, both (indices 1, 2, 3). It must follow the base constructor's
        // parameter order, or the labels get mixed up.
        super(view
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
}
