/*
 * Holds a LinearLayout, a RecyclerView and a TextView for the theme home screen in final fields.
 * Two getters named after layout ids return two of them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ThemeHomeBaseBinding extends ViewDataBinding {

    public final LinearLayout featureContainer;

    public final RecyclerView themeList;

    public final TextView titleText;

    public ThemeHomeBaseBinding(View view
        , LinearLayout featureContainer
        , RecyclerView themeList
        , TextView titleText
        ) {
        super(view, 0, null);
        this.featureContainer = featureContainer;
        this.themeList = themeList;
        this.titleText = titleText;
    }

    // Names the screens read these views by (the layout ids).
    public LinearLayout getLlStartFreestyle() {
        // Both getters return the stored fields themselves, so featureContainer and titleText are
        // each reachable under two names.
        return featureContainer;
    }

    public TextView getTvGradient() {
        return titleText;
    }
}
