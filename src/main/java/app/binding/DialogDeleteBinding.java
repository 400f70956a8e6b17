/*
 * Wraps an inflated dialog_delete layout: inflate builds the view and hands it to bind, which
 * finds both buttons by id under the root and throws as soon as one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds dialog_delete: the question and its Cancel / Delete buttons.
 */
public final class DialogDeleteBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvDelete;

    private DialogDeleteBinding(LinearLayout rootView, TextView tvCancel, TextView tvDelete) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root takes no layout params from a container and is not attached.
     */
    public static DialogDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added only on request, so attachToParent true needs a
     * non-null parent.
     */
    public static DialogDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDeleteBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.tvCancel;
        // findChildViewById returns null when no child has the id, and that null becomes the
        // missing-view exception.
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvDelete;
        TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
        if (tvDelete == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new DialogDeleteBinding((LinearLayout) rootView, tvCancel, tvDelete);
    }
}
