/*
 * Binds a sticker item layout to StickerItemBaseBinding. Slot 0 is a ConstraintLayout passed
 * first, slots 2 and 3 are two CardViews, slot 1 is an image and slot 4 a text view. Every slot
 * read here goes to the base; none is only cast. After clearing the inherited llStickerPanel tag,
 * the binding stores itself on the root and stays pending until executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class StickerItemBinding extends StickerItemBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_sticker, 1);
        viewIdIndices.put(R.id.icDown, 2);
        viewIdIndices.put(R.id.icUp, 3);
        viewIdIndices.put(R.id.tv_character, 4);
    }

    public StickerItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdIndices));
    }

    private StickerItemBinding(View view, Object[] bindings) {
        // The CardViews go in slot order, 2 then 3, which puts icDown before icUp. Both have the
        // same type, so a swap would still compile.
        super(view
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[2]
                , (CardView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[4]);
        this.llStickerPanel.setTag(null);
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
