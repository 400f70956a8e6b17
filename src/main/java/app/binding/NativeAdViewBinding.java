/*
 * Abstract binding that holds a NativeAdView passed in by subclasses, with the root view going to
 * the parent binding.
 */
package app.binding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdViewBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final NativeAdView adView;

    public NativeAdViewBinding(View view, NativeAdView adView) {
        super(view, 0, null);
        this.adView = adView;
    }

}
