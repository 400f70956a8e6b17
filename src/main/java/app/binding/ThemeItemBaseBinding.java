/*
 * Holds an image, a LinearLayout and a title for a theme item. A static inflate builds the binding
 * from the item_theme layout through DataBindingUtil, and one getter is named after a layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.soldadex.catlanguage.diywallpaper.R;


public abstract class ThemeItemBaseBinding extends ViewDataBinding {

    public final ImageView themeImage;

    public final LinearLayout themeContainer;

    public final TextView themeTitle;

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

    public static ThemeItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_theme, parent, attachToParent);
    }

    // Names the screens read these views by (the layout ids).
    public LinearLayout getLayoutItemTheme() {
        // Returns themeContainer, the same object the field holds, which was the second
        // constructor argument.
        return themeContainer;
    }
}
