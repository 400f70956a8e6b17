/*
 * Wraps the Tag tab page's three lists: the tag background, text colour and font RecyclerViews.
 * inflate creates layout_detail_edit_tag, and bind resolves the three lists by id, throwing the
 * missing-view error for the first absent one in the order background, colour, font. Unlike the
 * Cat and Sticker pages, this page holds no loading or content view, and its root is a
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds layout_detail_edit_tag, the Tag tab page: the tag backgrounds, the text colours and the
 * fonts.
 */
public final class LayoutDetailEditTagBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rcvTagBackground;

    public final RecyclerView rcvTagColor;

    public final RecyclerView rcvTagFont;

    private LayoutDetailEditTagBinding(LinearLayout rootView, RecyclerView rcvTagBackground, RecyclerView rcvTagColor, RecyclerView rcvTagFont) {
        this.rootView = rootView;
        this.rcvTagBackground = rcvTagBackground;
        this.rcvTagColor = rcvTagColor;
        this.rcvTagFont = rcvTagFont;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is given to the inflater only for layout params; the root is attached by the explicit
     * addView alone. A null parent therefore works only with attachToParent false.
     */
    public static LayoutDetailEditTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail_edit_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutDetailEditTagBinding bind(View rootView) {
        int id = R.id.rcv_tag_background;
        RecyclerView rcvTagBackground = ViewBindings.findChildViewById(rootView, id);
        if (rcvTagBackground == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.rcv_tag_color;
        RecyclerView rcvTagColor = ViewBindings.findChildViewById(rootView, id);
        if (rcvTagColor == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.rcv_tag_font;
        RecyclerView rcvTagFont = ViewBindings.findChildViewById(rootView, id);
        if (rcvTagFont == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // Reached only after all three lookups succeeded. A root that is not a LinearLayout makes
        // the cast throw.
        return new LayoutDetailEditTagBinding((LinearLayout) rootView, rcvTagBackground, rcvTagColor, rcvTagFont);
    }
}
