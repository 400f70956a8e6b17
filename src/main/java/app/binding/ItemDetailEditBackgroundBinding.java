/*
 * Binds a background list item into ShapeAvatarBinding. A three-slot array gives slot 1's
 * shapeable image and slot 2's selection view to the parent, and slot 0's root layout has its tag
 * cleared. The binding stores itself on the root, marks itself dirty and requests a rebind.
 * executeBindings resets the flag, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDetailEditBackgroundBinding extends ShapeAvatarBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids and slots match those of ItemBackgroundPhotoBinding. Here slot 1 is passed on as
    // the avatar image.
    sViewsWithIds.put(R.id.avatar_background_photo, 1);
    sViewsWithIds.put(R.id.view_selected, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemDetailEditBackgroundBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ItemDetailEditBackgroundBinding(View root, Object[] bindings) {
    // Slot 1 must be a ShapeableImageView, while slot 2 is accepted as any View.
    super(root, (ShapeableImageView) (Object) ((ShapeableImageView) (Object) bindings[1]), (View) (Object) ((View) (Object) bindings[2]));
    ConstraintLayout rootView = (ConstraintLayout) (Object) ((ConstraintLayout) (Object) bindings[0]);
    rootView.setTag(null);

    // The keyed tag is unaffected by the plain-tag clear above.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // hasPendingBindings returns true from here until executeBindings writes 0.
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
