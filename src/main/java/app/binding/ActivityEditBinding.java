/*
 * Builds the editor screen's binding from an inflated activity_edit root. The public constructor
 * collects the views into a 16-slot array keyed by sViewsWithIds, and the private one casts slots
 * 1 to 15 into the fields of EditLayoutBinding. It then tags the root with this binding and
 * requests a rebind. With no variables to bind, executeBindings only clears the dirty flag that
 * hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.soldadex.catlanguage.diywallpaper.R;
import com.soldadex.catlanguage.diywallpaper.view.MovableText;
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.StickerView;

/**
 * Binds activity_edit. The root is at index 0, and ids 1 to 15 map to the fields.
 */
public final class ActivityEditBinding extends EditLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.host_view, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_layout, 6);
        sViewsWithIds.put(R.id.iv_preview, 7);
        sViewsWithIds.put(R.id.layout_edit, 8);
        sViewsWithIds.put(R.id.layout_preview, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.preview_view, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.tv_category, 13);
        sViewsWithIds.put(R.id.tv_edit_done, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
    }

    public long mDirtyFlags = -1L;

    public ActivityEditBinding(View view) {
        // 16 is the root slot plus the 15 ids above, so giving an id a number past 15 means
        // raising this count too.
        this(view, ViewDataBinding.mapBindings(view, 16, sViewsWithIds));
    }

    private ActivityEditBinding(View view, Object[] bindings) {
        // The cast order must follow the slot numbers in sViewsWithIds and the parameter order of
        // EditLayoutBinding; a mismatch throws ClassCastException or swaps two views of the same
        // type.
        super(view
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (StickerView) bindings[8]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[11]
                , (TabLayout) bindings[12]
                , (TextView) bindings[13]
                , (MovableText) bindings[14]
                , (ViewPager2) bindings[15]);
        ((FrameLayout) bindings[0]).setTag(null);
        // A later getTag(R.id.dataBinding) on the root returns this binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks one pending rebind until executeBindings resets it to 0.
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
