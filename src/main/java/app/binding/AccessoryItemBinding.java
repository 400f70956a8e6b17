/*
 * Abstract holder for one accessory image view: the constructor passes the root up with 0 and null
 * and keeps the given image in a final field for subclasses and callers to read.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AccessoryItemBinding extends ViewDataBinding {

  public static final int NONE;
  public final AppCompatImageView accessoryImage;

  static {
    NONE = 0;
  }

  public AccessoryItemBinding(View root,
      AppCompatImageView accessoryImage) {
    super(root, 0, null);
    this.accessoryImage = accessoryImage;

  }
}
