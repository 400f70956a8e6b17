/*
 * Wraps an inflated dialog_exit_edit layout: either inflate builds the view and passes it to bind,
 * which looks up Cancel and OK by id and throws on the first one it cannot find.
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
 * Binds dialog_exit_edit: leaving the editor, with Cancel / OK buttons.
 */
public final class DialogExitEditBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvOK;

    private DialogExitEditBinding(LinearLayout rootView, TextView tvCancel, TextView tvOK) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is neither attached nor given a container's layout params.
     */
    public static DialogExitEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the root is added to parent only when attachToParent is
     * true, which then needs a non-null parent.
     */
    public static DialogExitEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exit_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogExitEditBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.tvCancel;
        // A null here means the layout has no child with this id.
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvOK;
        TextView tvOK = ViewBindings.findChildViewById(rootView, id);
        if (tvOK == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // Casting the root to LinearLayout throws ClassCastException if the layout's root has
        // another type.
        return new DialogExitEditBinding((LinearLayout) rootView, tvCancel, tvOK);
    }
}
