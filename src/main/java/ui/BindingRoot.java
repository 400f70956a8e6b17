package ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view-binding contract (getRoot) under the name the merged binding classes implement.
 */
public interface BindingRoot extends ViewBinding {

    /** The exception a view binding's bind throws when its layout lacks the view with this id. */
    static NullPointerException missingView(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
