/*
 * Wraps an inflated dialog_warning_permission layout: inflate creates the view and passes it to
 * bind, which finds the description and the settings button by id and throws on the first one
 * missing.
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
 * Binds dialog_warning_permission: why the storage permission is needed and the way to the
 * app settings.
 */
public final class DialogWarningPermissionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvDesc;

    public final TextView tvGoToSetting;

    private DialogWarningPermissionBinding(LinearLayout rootView, TextView tvDesc, TextView tvGoToSetting) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvGoToSetting = tvGoToSetting;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root stays unattached and takes no layout params from a container.
     */
    public static DialogWarningPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always unattached; the root joins parent only when attachToParent is true, so
     * that case needs a non-null parent.
     */
    public static DialogWarningPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_warning_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWarningPermissionBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.tvDesc;
        // findChildViewById returns null when no child has this id, and bind then throws instead
        // of building the binding.
        TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvGoToSetting;
        TextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
        if (tvGoToSetting == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // A root of any type other than LinearLayout makes this cast throw ClassCastException.
        return new DialogWarningPermissionBinding((LinearLayout) rootView, tvDesc, tvGoToSetting);
    }
}
