/*
 * Binds a collapsible banner layout through the frame-and-include constructor: slot 1 becomes the
 * banner frame, slot 2 the included view, and slots 3 and 4 are only cast. After clearing the root
 * tags it stores itself on the view and stays pending until executeBindings resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class CollapseBannerBinding extends CollapseBannerBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.include_collapse_banner, 2);
        viewIdIndices.put(R.id.tv_base_code, 3);
        viewIdIndices.put(R.id.ll_collapse_banner, 4);
    }

    public CollapseBannerBinding(View view) {
        // The count 5 equals the highest slot read below, 4, plus one.
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdIndices));
    }

    private CollapseBannerBinding(View view, Object[] bindings) {
        super(view
                , (FrameLayout) bindings[1]
                , (View) bindings[2]);
        // views without a field are still type-checked
        LinearLayout llCollapseBanner = (LinearLayout) bindings[4];
        TextView tvBaseCode = (TextView) bindings[3];
        ((FrameLayout) this.bannerView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Just above, bannerView is cast back to FrameLayout. That cast holds because this
        // constructor passed slot 1 as a FrameLayout.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // dirtyFlags is already 1 when requestRebind runs, so hasPendingBindings returns true
        // until executeBindings sets it to 0.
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
