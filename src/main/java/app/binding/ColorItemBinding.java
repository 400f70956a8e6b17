/*
 * Holds the views of a color item, built either by inflating the custom color layout or directly
 * from three views, and reports its root according to the variant. inflate needs both the color
 * image and the selection view to be present, and it throws naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.material.imageview.ShapeableImageView;

import util.ViewFinder;

public final class ColorItemBinding implements ViewBinding {
    // Layout variant; 0 to 2 use the frame as root, 3 uses the constraint layout held in color.
    public final int variant;

    public final View color;

    public final FrameLayout rootLayout;

    public final View selectView;

    /**
     * inflate uses this constructor with variant 0; because color is an image view here, getRoot
     * works only for variants 0 to 2.
     */
    public ColorItemBinding(FrameLayout rootLayout, ShapeableImageView color, AppCompatImageView selectView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.color = color;
        this.selectView = selectView;
    }

    public static ColorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_detail_edit_custome_color, viewGroup, false);
        // id tracks the lookup in progress, so if color is found but select_view is missing, the
        // exception names select_view.
        int id = R.id.color;
        ShapeableImageView color = (ShapeableImageView) ViewFinder.findChildViewById(id, view);
        if (color != null) {
            id = R.id.select_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(id, view);
            if (appCompatImageView != null) {
                // The layout's root must be a FrameLayout for this cast to succeed.
                return new ColorItemBinding((FrameLayout) view, color, appCompatImageView, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return this.rootLayout;
            case 3:
            // Any value outside 0 to 3 also lands here, so the cast needs color to hold a
            // ConstraintLayout.
            default:
                return (ConstraintLayout) this.color;
        }
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public ColorItemBinding(ConstraintLayout color, FrameLayout rootLayout, TextView selectView) {
        this.variant = 3;
        this.color = color;
        this.rootLayout = rootLayout;
        this.selectView = selectView;
    }

}
