/*
 * Binds the cat body edit item: the root is mapped into four slots, and the gift icon and cat
 * image are passed to the two-icon parent. The root is tagged with this binding before a first
 * rebind is requested, and rebinding only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ItemDetailEditBodyCatBinding extends TwoIconBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_cat_keyboard, 1);
        sViewsWithIds.put(R.id.iv_cat, 2);
        sViewsWithIds.put(R.id.icGift, 3);
    }

    public ItemDetailEditBodyCatBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, sViewsWithIds));
    }

    private ItemDetailEditBodyCatBinding(View view, Object[] sIncludes) {
        // The gift icon from slot 3 is passed before the cat image from slot 2.
        super(view, (AppCompatImageView) sIncludes[3], (AppCompatImageView) sIncludes[2]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) sIncludes[1];
        ((ConstraintLayout) sIncludes[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

}
