/*
 * Holds a banner view and has two constructors. One takes an image and leaves includeView null;
 * the other takes a frame plus an included view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class CollapseBannerBaseBinding extends ViewDataBinding {

    /**
     * Typed as View so that either constructor's banner type fits. CollapseBannerBinding casts it
     * back to FrameLayout.
     */
    public final View bannerView;

    public View includeView;

    public CollapseBannerBaseBinding(View view
        , AppCompatImageView bannerView
        ) {
        super(view, 0, null);
        this.bannerView = bannerView;
    }

    public CollapseBannerBaseBinding(View view
        , FrameLayout bannerView
        , View includeView
        ) {
        super(view, 0, null);
        this.bannerView = bannerView;
        this.includeView = includeView;
    }
}
