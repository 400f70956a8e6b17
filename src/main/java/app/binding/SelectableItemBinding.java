package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the selection marker view. Subclasses pass whatever view type they inflate.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {

  public final View selectView;

  public SelectableItemBinding(View root, View selectView) {
    super(root, 0, null);
    this.selectView = selectView;

  }
}
