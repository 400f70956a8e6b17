/*
 * Binds the creation list layout. Slot 1 becomes primaryContainer, slot 4 emptyContainer and slot
 * 3 the RecyclerView, while the FrameLayout root in slot 0 is kept in rootFrame. An optional
 * included layout in slot 2 is only type-checked. The binding then stores itself on the root and
 * stays pending until executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soldadex.catlanguage.diywallpaper.R;

public final class CreationListBinding extends CreationBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;
    /**
     * Final, so it is assigned exactly once, in the private constructor after super returns.
     */
    public final FrameLayout rootFrame;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.rcvCreation, 3);
        viewIdIndices.put(R.id.ll_empty, 4);
    }

    public CreationListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdIndices));
    }

    private CreationListBinding(View view, Object[] bindings) {
        super(view
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]);
        this.primaryContainer.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        Object includedLayout = bindings[2];
        // A null slot 2 is allowed and skips the check. A non-null slot that is not a
        // ConstraintLayout throws ClassCastException during construction.
        if (includedLayout != null) {
            // the included layout is only type-checked
            ConstraintLayout includedRoot = (ConstraintLayout) (View) includedLayout;
        }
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
