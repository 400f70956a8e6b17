/*
 * Wraps an inflated dialog_rename layout: inflate creates the view and passes it to bind, which
 * looks up the name field and both buttons in turn and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds dialog_rename: the new name field with Cancel / OK buttons.
 */
public final class DialogRenameBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * DialogAction reads this field's text as the new name it hands to the rename callback.
     */
    public final EditText edtNewName;

    public final TextView tvCancel;

    public final TextView tvOk;

    private DialogRenameBinding(LinearLayout rootView, EditText edtNewName, TextView tvCancel, TextView tvOk) {
        this.rootView = rootView;
        this.edtNewName = edtNewName;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is left unattached and gets no container layout params.
     */
    public static DialogRenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated unattached and added here only when asked, so attachToParent true
     * requires a non-null parent.
     */
    public static DialogRenameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRenameBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.edtNewName;
        // findChildViewById gives null when no child carries the id, which bind turns into the
        // missing-view exception.
        EditText edtNewName = ViewBindings.findChildViewById(rootView, id);
        if (edtNewName == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvOk;
        TextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new DialogRenameBinding((LinearLayout) rootView, edtNewName, tvCancel, tvOk);
    }
}
