/*
 * Abstract holder for a shapeable avatar image and a selection view, both stored in final fields
 * set by the subclass constructor. ItemDetailEditBackgroundBinding fills them from its slots 1 and
 * 2.
 */
package app.binding;

import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeAvatarBinding extends ViewDataBinding {

  public static final int NONE;
  public final ShapeableImageView avatarImage;
  public final View selectView;

  static {
    NONE = 0;
  }

  public ShapeAvatarBinding(View root,
      ShapeableImageView avatarImage, View selectView) {
    super(root, 0, null);
    this.avatarImage = avatarImage;
    this.selectView = selectView;

  }
}
