package app.binding;

import android.view.View;

/**
 * The error of the view bindings' bind methods.
 */
public final class BindingErrors {

    private BindingErrors() {
    }

    /** The exception a view binding's bind throws when its layout lacks the view with this id. */
    public static NullPointerException missingView(View rootView, int id) {
        // getResourceName throws Resources.NotFoundException when id is not a known resource.
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
