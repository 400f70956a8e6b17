/*
 * Binds a photo background item. A three-slot array supplies slot 2 as the selection view for
 * SelectableItemBinding, and slot 0's root layout has its tag cleared without being kept. The
 * binding stores itself on the root, marks itself dirty and requests a rebind. executeBindings and
 * hasPendingBindings clear and read that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ItemBackgroundPhotoBinding extends SelectableItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The photo takes slot 1 and the selection view takes slot 2. Slot 1 is mapped but not passed
    // to the parent.
    sViewsWithIds.put(R.id.avatar_background_photo, 1);
    sViewsWithIds.put(R.id.view_selected, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemBackgroundPhotoBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ItemBackgroundPhotoBinding(View root, Object[] bindings) {
    // Slot 2 is cast only to View, so any view type is accepted as the selection marker.
    super(root, (View) (Object) ((View) (Object) bindings[2]));
    ConstraintLayout rootView = (ConstraintLayout) (Object) ((ConstraintLayout) (Object) bindings[0]);
    rootView.setTag(null);

    // Stored under a keyed tag, so the plain-tag clear on slot 0 above does not affect it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Any non-zero value reads as pending; executeBindings sets it back to 0.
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
