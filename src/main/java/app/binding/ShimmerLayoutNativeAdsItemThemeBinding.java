/*
 * A data binding for the home row's ad placeholder that carries no variables. executeBindings only
 * clears dirtyFlags, and hasPendingBindings reports whether any flag is set, both under the
 * binding's own lock. viewIdIndices maps five view ids to slots 1 to 5 for the mapper, leaving
 * slot 0 for the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The home row's ad placeholder: same views as layout_native_ads_item_theme. The mapper builds it
 * from the views it fetches with viewIdIndices.
 */
public final class ShimmerLayoutNativeAdsItemThemeBinding extends NativeAdViewBinding {

    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.ad_unit_content, 1);
        viewIdIndices.put(R.id.ad_app_icon, 2);
        viewIdIndices.put(R.id.ad_headline, 3);
        viewIdIndices.put(R.id.ad_body, 4);
        viewIdIndices.put(R.id.ad_call_to_action, 5);
    }

    /**
     * Any nonzero value makes hasPendingBindings true until the next executeBindings clears it.
     */
    public long dirtyFlags;

    public final NativeAdView nativeAdView;

    public ShimmerLayoutNativeAdsItemThemeBinding(View view, NativeAdView nativeAdView) {
        super(view, nativeAdView);
        this.nativeAdView = nativeAdView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
