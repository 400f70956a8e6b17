/*
 * Binds the Sticker tab page's layout. inflate inflates layout_detail_edit_sticker and hands the
 * root to bind, which looks up the letter RecyclerView, the content view and the loading view
 * under it. Each lookup is checked before the next, so a layout lacking several of these views
 * reports only the first, in the order item_list, layout_content, layout_loading. The root, cast
 * to FrameLayout, is what getRoot returns.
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
 * Binds layout_detail_edit_sticker, the Sticker tab page: the letter list and its loading view.
 */
public final class LayoutDetailEditStickerBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView itemList;

    public final View layoutContent;

    public final View layoutLoading;

    private LayoutDetailEditStickerBinding(FrameLayout rootView, RecyclerView itemList, View layoutContent, View layoutLoading) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.layoutContent = layoutContent;
        this.layoutLoading = layoutLoading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and adds the root itself afterwards, so the binding comes
     * out the same either way. parent may be null only when attachToParent is false.
     */
    public static LayoutDetailEditStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_edit_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, not only one made by inflate, as long as its
     * root is a FrameLayout.
     */
    public static LayoutDetailEditStickerBinding bind(View rootView) {
        int id = R.id.item_list;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.layout_content;
        View layoutContent = ViewBindings.findChildViewById(rootView, id);
        if (layoutContent == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.layout_loading;
        View layoutLoading = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoading == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        return new LayoutDetailEditStickerBinding((FrameLayout) rootView, itemList, layoutContent, layoutLoading);
    }
}
