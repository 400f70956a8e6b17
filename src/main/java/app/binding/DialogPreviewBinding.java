/*
 * Binds the single-view dialog_preview layout: the constructor maps one slot, tags the root with
 * this binding and requests a rebind, and executeBindings just clears the dirty flag, since there
 * is nothing to bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds dialog_preview, a dark frame; the root (index 0) is its only view.
 */
public final class DialogPreviewBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public DialogPreviewBinding(View view) {
        // With no id table only slot 0, the root, is filled.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    private DialogPreviewBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
}
