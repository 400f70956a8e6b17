/*
 * Binding for a native ad theme item that hands its NativeAdView to the ad view base class and
 * binds no variables; executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeAdsItemThemeBinding extends NativeAdViewBinding {

    /**
     * Starts at zero and the constructor does not set it, so a new binding reports no pending
     * bindings.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_headline, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.ad_call_to_action, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0x0L;
        }
    }

    public LayoutNativeAdsItemThemeBinding(View view, NativeAdView nativeAdView) {
        super(view, nativeAdView);
    }

}
