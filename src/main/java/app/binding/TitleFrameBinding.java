/*
 * Abstract holder for a frame and a title text view, both kept in final fields given by a subclass
 * constructor that passes the root up with 0 and null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


public abstract class TitleFrameBinding extends ViewDataBinding {

  public final FrameLayout rootLayout;
  public final TextView titleText;

  public TitleFrameBinding(View root,
      FrameLayout rootLayout, TextView titleText) {
    super(root, 0, null);
    this.rootLayout = rootLayout;
    this.titleText = titleText;

  }
}
