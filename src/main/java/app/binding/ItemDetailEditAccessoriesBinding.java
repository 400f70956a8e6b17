/*
 * Binds an accessory list item. A three-slot array supplies slot 2's image to
 * AccessoryItemBinding, and slot 0's root layout has its tag cleared. The binding then stores
 * itself on the root, marks itself dirty and requests a rebind. The dirty flag is cleared by
 * executeBindings and read by hasPendingBindings. A static inflate builds the binding from the
 * item layout resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ItemDetailEditAccessoriesBinding extends AccessoryItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The keyboard frame takes slot 1 and the accessory image takes slot 2. Only slot 2 reaches
    // the parent.
    sViewsWithIds.put(R.id.fl_cat_keyboard, 1);
    sViewsWithIds.put(R.id.iv_accessory, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemDetailEditAccessoriesBinding(View root) {
    // Three slots is one past the highest mapped index, 2.
    this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ItemDetailEditAccessoriesBinding(View root, Object[] bindings) {
    // If slot 2 is not an AppCompatImageView, a ClassCastException is thrown during construction.
    super(root, (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[2]));
    ConstraintLayout rootView = (ConstraintLayout) (Object) ((ConstraintLayout) (Object) bindings[0]);
    rootView.setTag(null);

    // Stored under a keyed tag, separate from the plain tag cleared on slot 0.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Set under the lock before requestRebind, so the binding reports pending work from this
      // point on.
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

  public static ItemDetailEditAccessoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to this class on return, so the binding created for this layout
    // resource must be of this type.
    return DataBindingUtil.inflate(inflater, R.layout.item_detail_edit_accessories, parent, attachToParent);
  }
}
