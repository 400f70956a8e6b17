/*
 * Binds the permission screen's views to typed fields. The public constructor asks mapBindings for
 * a six-slot array using the id table, and the private one casts chosen slots into the parent's
 * fields, clears their tags, binds the optional included layout and registers itself on the root.
 * It then marks itself dirty and requests a rebind. executeBindings resets the dirty flags, and
 * hasPendingBindings reports whether they are non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.soldadex.catlanguage.diywallpaper.R;

public final class ActivityPermissionBinding extends TitledItemBaseBinding {

  /**
   * Maps each layout id to its slot in the bindings array. The ids fill slots 3 to 5, so slots 0
   * to 2 hold views that this table does not list.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivSwitch, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.tv_continue, 5);
  }

  /**
   * Any non-zero value means bindings are pending. The constructor replaces the initial -1 with 1,
   * and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public ActivityPermissionBinding(View root) {
    // Six slots is one past the highest index, 5, in the id table, so bindings[5] stays in range.
    this(root, ViewDataBinding.mapBindings(root, 6, sViewsWithIds));
  }

  private ActivityPermissionBinding(View root, Object[] bindings) {
    // Slots 1, 3 and 5 go to the parent's fields. A slot holding a different view type throws
    // ClassCastException here.
    super(root, (FrameLayout) (Object) ((FrameLayout) (Object) bindings[1]), (ImageView) (Object) ((ImageView) (Object) bindings[3]), (TextView) (Object) ((TextView) (Object) bindings[5]));
    this.frameView.setTag(null);
    RelativeLayout rlParent  = (RelativeLayout) (Object) bindings[0];
    rlParent.setTag(null);
    // the included layout, bound when present
    Object includedView = bindings[2];
    if (includedView != null) {
      // The returned binding is not kept; only the call's effect on the included view matters
      // here.
      IncludedPanelBinding.bind((View) includedView);
    }

    // Stored under a keyed tag, which is a separate slot from the plain tags cleared above, so
    // those clears do not remove it.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Set under the instance lock before requestRebind, so hasPendingBindings already returns
      // true when the rebind is requested.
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
