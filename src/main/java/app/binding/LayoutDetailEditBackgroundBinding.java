/*
 * Wraps an inflated layout_detail_edit_background page: inflate creates the view and hands it to
 * bind, which finds the gradient row, the content and loading views and the photo row by id and
 * throws on the first one missing. Only bind calls the constructor, and only after all four
 * lookups succeed.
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
 * Binds layout_detail_edit_background, the Background tab page: the colour and gradient row, the
 * photo row and the loading view.
 */
public final class LayoutDetailEditBackgroundBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView gradientRecycler;

    public final View layoutContent;

    public final View layoutLoading;

    public final RecyclerView photoRecycler;

    /**
     * Reached only from bind after every view was found, so no field is null.
     */
    private LayoutDetailEditBackgroundBinding(FrameLayout rootView, RecyclerView gradientRecycler, View layoutContent, View layoutLoading, RecyclerView photoRecycler) {
        this.rootView = rootView;
        this.gradientRecycler = gradientRecycler;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
        this.photoRecycler = photoRecycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The page is inflated unattached and added only when attachToParent is true, which then needs
     * a non-null parent.
     */
    public static LayoutDetailEditBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_edit_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDetailEditBackgroundBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception names the first missing view in
        // the order gradient row, content, loading, photo row.
        int id = R.id.gradient_recycler;
        RecyclerView gradientRecycler = ViewBindings.findChildViewById(rootView, id);
        if (gradientRecycler == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.layout_content;
        // layoutContent and layoutLoading are kept as plain View, so a view of any type with these
        // ids passes.
        View layoutContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutContent == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.layout_loading;
        View layoutLoading = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoading == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.photo_recycler;
        RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
        if (photoRecycler == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new LayoutDetailEditBackgroundBinding((FrameLayout) rootView, gradientRecycler, layoutContent, layoutLoading, photoRecycler);
    }
}
