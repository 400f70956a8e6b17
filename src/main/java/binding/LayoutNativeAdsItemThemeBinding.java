/*
 * inflate never lets the inflater attach the row; it adds the root itself when asked, then hands
 * it to bind. bind checks both children in order and throws the BindingErrors exception for the
 * first one it cannot find, so a returned binding never holds a null view. The root is cast to
 * FrameLayout, so the layout's top view must be one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.soldadex.catlanguage.diywallpaper.R;

import app.binding.BindingErrors;

/**
 * Binds item_native_ads_theme, the home list row of a native ad: the ad view and the placeholder
 * it starts with.
 */
public final class LayoutNativeAdsItemThemeBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final NativeAdView frAds;

    public final View shimmerAdsItemTheme;

    /**
     * Private, so bind is the only way to build one.
     */
    private LayoutNativeAdsItemThemeBinding(FrameLayout rootView, NativeAdView frAds, View shimmerAdsItemTheme) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.shimmerAdsItemTheme = shimmerAdsItemTheme;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutNativeAdsItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params here. When attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_native_ads_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, the row is already in parent before bind checks its children.
        return bind(root);
    }

    public static LayoutNativeAdsItemThemeBinding bind(View rootView) {
        // id follows the lookups, so the exception names the first view that is missing.
        int id = R.id.frAds;
        NativeAdView frAds = ViewBindings.findChildViewById(rootView, id);
        if (frAds == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        id = R.id.shimmerAdsItemTheme;
        View shimmerAdsItemTheme = ViewBindings.findChildViewById(rootView, id);
        if (shimmerAdsItemTheme == null) {
            throw BindingErrors.missingView(rootView, id);
        }
        return new LayoutNativeAdsItemThemeBinding((FrameLayout) rootView, frAds, shimmerAdsItemTheme);
    }
}
