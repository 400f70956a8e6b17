/*
 * Wraps an inflated guide_item layout: inflate builds the view and passes it to bind, which finds
 * the picture, the text and the title by id in that order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soldadex.catlanguage.diywallpaper.R;

/**
 * Binds guide_item, one tutorial page: picture, title and text.
 */
public final class GuideItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView imgGuide;

    public final TextView tvContent;

    public final TextView tvTitle;

    private GuideItemBinding(LinearLayout rootView, ImageView imgGuide, TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.imgGuide = imgGuide;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is only this three-argument form, so callers always state the parent and whether to
     * attach; the view is inflated unattached and added only when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static GuideItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuideItemBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.imgGuide;
        // A null result means the layout has no child with this id.
        ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
        if (imgGuide == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new GuideItemBinding((LinearLayout) rootView, imgGuide, tvContent, tvTitle);
    }
}
