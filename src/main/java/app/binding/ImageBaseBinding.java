package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Base for layouts exposing one AppCompatImageView, set once by the subclass constructor.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final AppCompatImageView iconView;

    public ImageBaseBinding(View view, AppCompatImageView iconView) {
        super(view, 0, null);
        this.iconView = iconView;
    }

}
