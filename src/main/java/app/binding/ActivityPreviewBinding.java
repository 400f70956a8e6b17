/*
 * Binds the wallpaper preview screen's views into the fields of WallpaperPreviewBinding. The
 * public constructor gets a 13-slot array from mapBindings using the id table, and the private one
 * casts eight slots into the parent's constructor. It clears the tags on the frame and on the
 * slot-0 layout, binds the included layout if one is there and stores itself on the root. It then
 * sets the dirty flags to 1 and requests a rebind; executeBindings resets them to 0, and
 * hasPendingBindings reads them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.soldadex.catlanguage.diywallpaper.R;
import com.soldadex.catlanguage.diywallpaper.view.MovableText;

public final class ActivityPreviewBinding extends WallpaperPreviewBinding {

  /**
   * Ids fill slots 3 to 12. Slots 0, 1 and 2 hold the root layout, the frame and the included
   * layout, which are read by index.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.iv_back, 4);
    sViewsWithIds.put(R.id.tv_header, 5);
    sViewsWithIds.put(R.id.ivHome, 6);
    sViewsWithIds.put(R.id.content, 7);
    sViewsWithIds.put(R.id.mcv_preview, 8);
    sViewsWithIds.put(R.id.iv_preview, 9);
    sViewsWithIds.put(R.id.iv_share_image, 10);
    sViewsWithIds.put(R.id.iv_download_image, 11);
    sViewsWithIds.put(R.id.tv_set_wallpaper, 12);
  }

  /**
   * Starts at -1, is set to 1 by the constructor and reset to 0 by executeBindings.
   * hasPendingBindings treats any non-zero value as pending.
   */
  public long mDirtyFlags = -1L;

  public ActivityPreviewBinding(View root) {
    // 13 is one past the highest mapped index, 12 (tv_set_wallpaper), so every index the
    // constructor reads is in range.
    this(root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
  }

  private ActivityPreviewBinding(View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, slot 11
    // (iv_download_image) is passed third as downloadButton, and slot 6 (ivHome) is passed fourth
    // as homeButton. A slot of the wrong view type throws ClassCastException.
    super(root, (FrameLayout) (Object) ((FrameLayout) (Object) bindings[1]),  (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[4]),  (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[11]),  (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[6]),  (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[9]),  (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[10]),  (MovableText) (Object) ((MovableText) (Object) bindings[5]),  (TextView) (Object) ((TextView) (Object) bindings[12]));
    // rootLayout was filled from slot 1 just above, so slot 1 must be non-null for this call.
    this.rootLayout.setTag(null);
    LinearLayout rootView = (LinearLayout) (Object) ((LinearLayout) (Object) bindings[0]);
    rootView.setTag(null);
    // the included layout, bound when present
    Object includedView = bindings[2];
    if (includedView != null) {
      IncludedPanelBinding.bind((View) includedView);
    }

    // The keyed tag is separate from the plain tags cleared above, so clearing slot 0's tag leaves
    // this registration in place.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Written under the lock before requestRebind, so a pending check made during the rebind
      // request sees a non-zero value.
      mDirtyFlags =  0x1L;
    };requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags =  0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags !=  0) {
        return true;
      }
    }
    return false;
  }
}
