/*
 * Abstract holder for a face options panel. It keeps the same three views as the decor panel
 * holder: a content layout, an options bar and a list. LayoutDetailEditFaceBinding fills them from
 * its slots 3, 1 and 4.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaceOptionsBinding extends ViewDataBinding {

  public static final int NONE;
  public final ConstraintLayout rootLayout;
  public final LinearLayout optionsBar;
  public final RecyclerView optionsList;

  static {
    NONE = 0;
  }

public FaceOptionsBinding(View root,
      ConstraintLayout rootLayout, LinearLayout optionsBar,
      RecyclerView optionsList) {
    super(root, 0, null);
    this.rootLayout = rootLayout;
    this.optionsBar = optionsBar;
    this.optionsList = optionsList;

  }
}
