/*
 * Abstract holder for a frame and an icon. It adds a static inflate that builds the binding from
 * one fixed layout resource, and two getters that return the stored views under the names the
 * screens use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;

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

  /**
   * DataBindingUtil.inflate is generic, and the result is cast to FrameIconBinding on return. The
   * binding created for this layout resource must be of this type, or a ClassCastException follows
   * here. attachToParent is passed through unchanged.
   */
  public static FrameIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_item_ads_intro_full1, parent, attachToParent);
  }

  // Names the screens read these views by (the layout ids).
  public FrameLayout getAdContainer() {
    return rootLayout;
  }

  /**
   * Returns the same object as the icon field, with no lookup.
   */
  public AppCompatImageView getImgExit() {
    return icon;
  }
}
