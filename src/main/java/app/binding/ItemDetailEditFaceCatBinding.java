/*
 * Binds the face edit item: the root is mapped into three slots, and the face image in slot 2 is
 * given to the cat-face parent binding. Construction tags the root with this binding, sets a
 * nonzero dirty flag and requests a rebind, and executeBindings resets the flag to zero without
 * binding anything else. inflate creates the binding from the face layout through DataBindingUtil.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ItemDetailEditFaceCatBinding extends CatFaceBaseBinding {

    /**
     * The constructor replaces the starting value of -1 with 1, so a fresh binding reports pending
     * work.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_cat_keyboard, 1);
        sViewsWithIds.put(R.id.iv_face, 2);
    }

    public ItemDetailEditFaceCatBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, sViewsWithIds));
    }

    private ItemDetailEditFaceCatBinding(View view, Object[] sIncludes) {
        super(view, (AppCompatImageView) sIncludes[2]);
        ConstraintLayout constraintLayout1 = (ConstraintLayout) sIncludes[1];
        ((ConstraintLayout) sIncludes[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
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

    public static ItemDetailEditFaceCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_detail_edit_face_cat, parent, attachToParent);
    }
}
