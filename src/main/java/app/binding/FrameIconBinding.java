package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a frame and one image view. Both are stored as passed and are not checked
 * for null.
 */
public abstract class FrameIconBinding extends ViewDataBinding {

  public static final int NONE;
  public final FrameLayout rootLayout;
  public final AppCompatImageView icon;

  static {
    NONE = 0;
  }

  public FrameIconBinding(View root,
      FrameLayout rootLayout, AppCompatImageView icon) {
    super(root, 0, null);
    this.rootLayout = rootLayout;
    this.icon = icon;

  }
}
