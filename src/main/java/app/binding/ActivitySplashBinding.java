/*
 * Binds the splash screen's views. A six-slot array from mapBindings gives slot 1 to the parent's
 * ad frame and slot 0 to the root layout, and both tags are cleared. The binding then stores
 * itself on the root, marks itself dirty and requests a rebind. executeBindings clears the flags,
 * and hasPendingBindings reports whether they are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ActivitySplashBinding extends LoadingAdsBinding {

  /**
   * Ids fill slots 2 to 5. Here slot 2 is imageView2 and not an included layout, so only slots 0
   * and 1 are read without the table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView2, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.layout_load_ads, 4);
    sViewsWithIds.put(R.id.progress_indicator, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivitySplashBinding(View root) {
    // Six slots is one past the highest mapped index, 5.
    this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }

  private ActivitySplashBinding(View root, Object[] bindings) {
    // Only slot 1 reaches the parent; slots 2 to 5 are mapped but not passed on.
    super(root, (FrameLayout) (Object) ((FrameLayout) (Object) bindings[1]));
    this.rootLayout.setTag(null);
    ConstraintLayout rootView = (ConstraintLayout) (Object) ((ConstraintLayout) (Object) bindings[0]);
    rootView.setTag(null);

    // Stored under a keyed tag, which is kept apart from the plain tags cleared above.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This value is 2 rather than 1. hasPendingBindings tests only for non-zero, so either value
      // reads as pending until executeBindings sets 0.
      mDirtyFlags =  0x2L;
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
