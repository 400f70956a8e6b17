/*
 * Gives typed access to the Cat tab page's views. inflate builds layout_detail_edit_cat and passes
 * its root to bind. bind finds the content view, the loading view and the cat RecyclerView by id,
 * and keeps them with the root for getRoot. It checks the ids in that order and throws at the
 * first one it cannot find, so a binding exists only when all three views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds layout_detail_edit_cat, the Cat tab page: the cat list and its loading view.
 */
public final class LayoutDetailEditCatBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final View layoutContent;

    public final View layoutLoading;

    public final RecyclerView rcvOptionsCatbody;

    private LayoutDetailEditCatBinding(FrameLayout rootView, View layoutContent, View layoutLoading, RecyclerView rcvOptionsCatbody) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
        this.rcvOptionsCatbody = rcvOptionsCatbody;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached and only then added, so parent must be non-null when
     * attachToParent is true. With false, parent only supplies the layout params.
     */
    public static LayoutDetailEditCatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_edit_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDetailEditCatBinding bind(View rootView) {
        int id = R.id.layout_content;
        View layoutContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutContent == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.layout_loading;
        View layoutLoading = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoading == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.rcv_options_catbody;
        RecyclerView rcvOptionsCatbody = ViewBindings.findChildViewById(rootView, id);
        if (rcvOptionsCatbody == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // The cast needs the layout's root to be a FrameLayout. Another root type fails here with
        // ClassCastException, after all three ids were found.
        return new LayoutDetailEditCatBinding((FrameLayout) rootView, layoutContent, layoutLoading, rcvOptionsCatbody);
    }
}
