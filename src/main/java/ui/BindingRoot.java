package ui;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding contract (getRoot) under the name the merged binding classes implement.
 */
public interface BindingRoot extends ViewBinding {
}
