/*
 * Abstract holder for two image views, kept in final fields in the order the subclass passes them,
 * with the root passed up with 0 and null.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class TwoIconBinding extends ViewDataBinding {

  public static final int NONE;
  public final AppCompatImageView firstIcon;
  public final AppCompatImageView secondIcon;

  static {
    NONE = 0;
  }

  public TwoIconBinding(View root,
      AppCompatImageView firstIcon,
      AppCompatImageView secondIcon) {
    super(root, 0, null);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;

  }
}
