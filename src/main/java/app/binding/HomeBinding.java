/*
 * Binds the home screen layout to HomeBaseBinding, passing thirteen views read from a 17-slot
 * array, while four more mapped views are only cast. Slot 0 is the ConstraintLayout root and slot
 * 1 a FrameLayout; neither is listed in viewIdIndices. Slot 2 holds the included banner as a plain
 * View. After clearing two inherited tags, the binding stores itself on the root and stays pending
 * until executeBindings resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;
import com.soldadex.catlanguage.diywallpaper.view.MovableText;

public final class HomeBinding extends HomeBaseBinding {

    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags = -1L;

    static {
        viewIdIndices = new SparseIntArray();
        // Each id maps to one slot. For example, btnAdd maps to 15, so bindings[15] becomes the
        // first view argument, cast to AppCompatImageView. The table starts at 2, and slots 0 and
        // 1 are read below without an entry.
        viewIdIndices.put(R.id.include_collapse_banner, 2);
        viewIdIndices.put(R.id.llHeader, 3);
        viewIdIndices.put(R.id.tvTitleHome, 4);
        viewIdIndices.put(R.id.imgSetting, 5);
        viewIdIndices.put(R.id.frContainer, 6);
        viewIdIndices.put(R.id.constraintLayout, 7);
        viewIdIndices.put(R.id.llHome, 8);
        viewIdIndices.put(R.id.icHome, 9);
        viewIdIndices.put(R.id.tvHome, 10);
        viewIdIndices.put(R.id.llMyCreation, 11);
        viewIdIndices.put(R.id.icCreation, 12);
        viewIdIndices.put(R.id.tvCreation, 13);
        viewIdIndices.put(R.id.iv_background, 14);
        viewIdIndices.put(R.id.btnAdd, 15);
        viewIdIndices.put(R.id.ll_collapse_banner, 16);
    }

    public HomeBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 17, viewIdIndices));
    }

    private HomeBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Swapping
        // two views of the same type, such as tvCreation at 13 and tvHome at 10, would still
        // compile but bind the wrong view.
        super(view
                , (AppCompatImageView) bindings[15]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (ImageView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (View) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (MovableText) bindings[4]);
        // views without a field are still type-checked
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        AppCompatImageView ivBackground = (AppCompatImageView) bindings[14];
        LinearLayout llCollapseBanner = (LinearLayout) bindings[16];
        LinearLayout llHeader = (LinearLayout) bindings[3];
        // container and rootLayout are inherited fields, so they are read only after super has
        // returned.
        this.container.setTag(null);
        this.rootLayout.setTag(null);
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
