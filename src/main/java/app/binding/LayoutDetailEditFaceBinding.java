/*
 * Binds the face editing panel into FaceOptionsBinding with the same slot layout as the decor
 * panel: slot 3 is the content, slot 1 the options bar, slot 4 the list and slot 0 the frame kept
 * in rootLayout2. Tags on the bar and frame are cleared, and the included layout in slot 2 is
 * bound if present. The binding then registers on the root, marks itself dirty and requests a
 * rebind, with executeBindings and hasPendingBindings clearing and reading the flag. A static
 * inflate builds it from the face layout resource.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.soldadex.catlanguage.diywallpaper.R;

public final class LayoutDetailEditFaceBinding extends FaceOptionsBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The content layout takes slot 3 and the face list takes slot 4.
    sViewsWithIds.put(R.id.layout_content, 3);
    sViewsWithIds.put(R.id.rcv_options_face_cat, 4);
  }

  /**
   * Any non-zero value reads as pending; executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

/**
 * Kept apart from the parent's rootLayout, which holds slot 3. This field holds slot 0's
 * FrameLayout.
 */
public final FrameLayout rootLayout2;
  public LayoutDetailEditFaceBinding(View root) {
    // Five slots is one past the highest mapped index, 4.
    this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
  }

  private LayoutDetailEditFaceBinding(View root, Object[] bindings) {
    // A slot of the wrong view type throws ClassCastException during construction.
    super(root, (ConstraintLayout) (Object) ((ConstraintLayout) (Object) bindings[3]), (LinearLayout) (Object) ((LinearLayout) (Object) bindings[1]), (RecyclerView) (Object) ((RecyclerView) (Object) bindings[4]));
    this.optionsBar.setTag(null);
    rootLayout2 = (FrameLayout) (Object) ((FrameLayout) (Object) bindings[0]);
    this.rootLayout2.setTag(null);
    // the included layout, bound when present
    Object includedView = bindings[2];
    if (includedView != null) {
      IncludedPanelBinding.bind((View) includedView);
    }

    // Stored under a keyed tag, so the plain-tag clears above leave it in place.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Written under the lock before requestRebind, so a pending check during the request sees 1.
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

  public static LayoutDetailEditFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The result is cast to this class on return, so the face layout resource must yield this
    // binding type.
    return DataBindingUtil.inflate(inflater, R.layout.layout_detail_edit_face, parent, attachToParent);
  }
}
