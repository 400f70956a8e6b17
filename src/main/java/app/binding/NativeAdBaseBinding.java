/*
 * Abstract binding that stores the NativeAdView of an ad layout and inflates the full intro ad
 * layout through DataBindingUtil, returning it typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.soldadex.catlanguage.diywallpaper.R;

import androidx.databinding.DataBindingUtil;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final NativeAdView adView;

    public NativeAdBaseBinding(View view, NativeAdView adView) {
        super(view, 0, null);
        this.adView = adView;
    }

    /**
     * The result is assigned to this base type, so the binding for that layout must extend it.
     */
    public static NativeAdBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_item_ads_intro_full, parent, attachToParent);
    }
}
