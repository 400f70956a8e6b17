/*
 * Abstract holder for a single selection-marker view of any View type, stored in a final field by
 * the subclass constructor.
 */
package app.binding;

import android.view.View;


public abstract class SelectableItemBinding extends ViewDataBinding {

  public final View selectView;

  public SelectableItemBinding(View root, View selectView) {
    super(root, 0, null);
    this.selectView = selectView;

  }
}
