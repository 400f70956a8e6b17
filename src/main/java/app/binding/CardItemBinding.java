package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_creation, one saved picture in My creation: the card, its picture, its name and the
 * more-options icon. The views are looked up by the adapter that inflates the row.
 */
public final class CardItemBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * Stored as View: image-, icon- or text-specific calls need a cast first.
     */
    public final View image;

    public final View moreOption;

    public final View title;

    // The layout variant (as in ColorItemBinding) is not kept: every variant has the card as root.
    public CardItemBinding(CardView rootView, ShapeableImageView image, AppCompatImageView moreOption, TextView title, int variant) {
        // No null checks: the adapter must pass views it has found.
        this.rootView = rootView;
        this.image = image;
        this.moreOption = moreOption;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
