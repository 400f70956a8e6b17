/*
 * Binds one letter row of the Sticker tab. The public constructor maps three slots through
 * sViewsWithIds, passes slots 1 and 2 to ItemBinding as image and label, tags the root with this
 * binding and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ItemDetailEditStickerCatBinding extends ItemBinding {

    /**
     * Slot 1 is the letter image, slot 2 the letter; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_letter, 1);
        sViewsWithIds.put(R.id.tv_letter, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemDetailEditStickerCatBinding(View view) {
        // 3 is the root slot plus the two ids in sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    private ItemDetailEditStickerCatBinding(View view, Object[] bindings) {
        super(view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // 1 marks one pending rebind until executeBindings resets it to 0; both writes hold the
        // instance lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no bound variables, a rebind only clears the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0x0L;
        }
    }

    /**
     * Goes through DataBindingUtil instead of calling the constructor, so the binding comes from
     * the app's registered mapper for this layout.
     */
    public static ItemDetailEditStickerCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_detail_edit_sticker_cat, parent, attachToParent);
    }
}
