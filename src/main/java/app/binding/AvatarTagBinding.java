/*
 * Binds a layout whose root is a ConstraintLayout and whose single image view is found through the
 * id table. It then marks itself dirty until executeBindings clears the flag, and
 * hasPendingBindings reports that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class AvatarTagBinding extends AvatarTagBaseBinding {

    public static final SparseIntArray viewIdIndices;
    /**
     * Starts at -1, but the constructor sets it to 1 under the lock. executeBindings resets it to
     * 0, and any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // This id maps to slot 1, which the constructor passes on as avatarTagView. Slot 0 is read
        // as the root and has no entry.
        viewIdIndices.put(R.id.avatar_tag_background, 1);
    }

    public AvatarTagBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, viewIdIndices));
    }

    private AvatarTagBinding(View view, Object[] bindings) {
        super(view
                , (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under a keyed tag, which is a separate slot from the plain tag
        // cleared on the line above.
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
