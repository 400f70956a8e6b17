/*
 * Holds a frame, an image and a label in final fields. Getters named after layout ids return those
 * same objects.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


public abstract class TitledItemBaseBinding extends ViewDataBinding {

    public final FrameLayout frameView;

    public final ImageView imageView;

    public final TextView labelText;

    public TitledItemBaseBinding(View view
        , FrameLayout frameView
        , ImageView imageView
        , TextView labelText
        ) {
        super(view, 0, null);
        this.frameView = frameView;
        this.imageView = imageView;
        this.labelText = labelText;
    }

    // Names the screens read these views by (the layout ids).
    public ImageView getIvSwitch() {
        return imageView;
    }

    public TextView getTvContinue() {
        return labelText;
    }

    public FrameLayout getFrAds() {
        // Shares its getter name with LanguageBaseBinding, but the two classes are unrelated and
        // each returns its own field.
        return frameView;
    }
}
