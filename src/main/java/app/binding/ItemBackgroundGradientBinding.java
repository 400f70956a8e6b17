/*
 * Binds a gradient background item. A three-slot array from mapBindings supplies slot 2 as the
 * selection view for SelectableItemBinding and slot 0 as this class's own rootLayout, whose tag is
 * then cleared. The binding stores itself on the root, marks itself dirty and requests a rebind.
 * executeBindings clears the flags, and hasPendingBindings reports whether they are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.soldadex.catlanguage.diywallpaper.R;

public final class ItemBackgroundGradientBinding extends SelectableItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // color takes slot 1 and select_view takes slot 2. Slot 0 is the item's root frame.
    sViewsWithIds.put(R.id.color, 1);
    sViewsWithIds.put(R.id.select_view, 2);
  }

  public long mDirtyFlags = -1L;

/**
 * Final field set from slot 0 in the private constructor after super returns, so the parent
 * constructor cannot see it yet.
 */
public final FrameLayout rootLayout;
  public ItemBackgroundGradientBinding(View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private ItemBackgroundGradientBinding(View root, Object[] bindings) {
    // Slot 2 is cast to AppCompatImageView and stored as the parent's plain View field.
    super(root, (AppCompatImageView) (Object) ((AppCompatImageView) (Object) bindings[2]));
    FrameLayout frameLayout = (FrameLayout) (Object) ((FrameLayout) (Object) bindings[0]);
    rootLayout = frameLayout;
    this.rootLayout.setTag(null);

    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Set under the lock before requestRebind, so a pending check sees 1 until executeBindings
      // resets it.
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
