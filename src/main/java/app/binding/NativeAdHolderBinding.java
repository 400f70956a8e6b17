/*
 * Abstract binding that keeps the NativeAdView given by a subclass alongside the root view handed
 * to the parent binding.
 */
package app.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdHolderBinding extends ViewDataBinding {

    public final NativeAdView adView;

    public NativeAdHolderBinding(View view, NativeAdView adView) {
        super(view, 0, null);
        this.adView = adView;
    }

}
