/*
 * Wraps an inflated dialog_reward layout: inflate produces the view and passes it to bind, which
 * finds the Cancel and Watch buttons by id and throws if either is missing.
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
 * Binds dialog_reward: unlocking an item by watching an ad, with Cancel / Watch buttons.
 */
public final class DialogRewardBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvReward;

    private DialogRewardBinding(LinearLayout rootView, TextView tvCancel, TextView tvReward) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvReward = tvReward;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout params apply.
     */
    public static DialogRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; the root is added to parent only when attachToParent is true,
     * so that case needs a non-null parent.
     */
    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRewardBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.tvCancel;
        // Null means the layout lacks a child with this id.
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvReward;
        TextView tvReward = ViewBindings.findChildViewById(rootView, id);
        if (tvReward == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // The cast needs a LinearLayout root and throws ClassCastException otherwise.
        return new DialogRewardBinding((LinearLayout) rootView, tvCancel, tvReward);
    }
}
