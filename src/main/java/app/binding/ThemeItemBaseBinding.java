package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holder for a theme list item: image, container and title.
 */
public abstract class ThemeItemBaseBinding extends ViewDataBinding {

    public final ImageView themeImage;

    public final LinearLayout themeContainer;

    public final TextView themeTitle;

    /**
     * Fixed at 0 and not read by the code shown.
     */
    public static final int defaultIndex = 0;

    public ThemeItemBaseBinding(View view
        , ImageView themeImage
        , LinearLayout themeContainer
        , TextView themeTitle
        ) {
        super(view, 0, null);
        this.themeImage = themeImage;
        this.themeContainer = themeContainer;
        this.themeTitle = themeTitle;
    }
}
