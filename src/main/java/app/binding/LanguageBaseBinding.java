/*
 * Holds two frames, an icon and a RecyclerView for a language screen in final fields. Getters
 * named after layout ids return two of those fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageBaseBinding extends ViewDataBinding {

    public final FrameLayout leftFrame;

    public final FrameLayout rightFrame;

    public final ImageView iconView;

    public final RecyclerView recyclerView;

    public LanguageBaseBinding(View view
        , FrameLayout leftFrame
        , FrameLayout rightFrame
        , ImageView iconView
        , RecyclerView recyclerView
        ) {
        super(view, 0, null);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    // Names the screens read these views by (the layout ids).
    public ImageView getIvBack() {
        return iconView;
    }

    public FrameLayout getFrAds() {
        // Returns leftFrame, the first frame argument, not rightFrame.
        return leftFrame;
    }
}
