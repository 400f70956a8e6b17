/*
 * Binding for the full intro ad layout that keeps its NativeAdView through the native ad base
 * class; it binds no variables, so executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soldadex.catlanguage.diywallpaper.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutItemAdsIntroFullBinding extends NativeAdBaseBinding {

    /**
     * The constructor leaves this at its default of zero, so hasPendingBindings reports false
     * until a flag is set.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_unit_content, 1);
        sViewsWithIds.put(R.id.imgExit, 2);
        sViewsWithIds.put(R.id.ad_media, 3);
        sViewsWithIds.put(R.id.ad_price, 4);
        sViewsWithIds.put(R.id.ll_ads, 5);
        sViewsWithIds.put(R.id.ad_app_icon, 6);
        sViewsWithIds.put(R.id.ad_headline, 7);
        sViewsWithIds.put(R.id.ad_advertiser, 8);
        sViewsWithIds.put(R.id.ad_body, 9);
        sViewsWithIds.put(R.id.ad_call_to_action, 10);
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

    /**
     * Unlike the other bindings here, this constructor neither tags the root nor requests a
     * rebind.
     */
    public LayoutItemAdsIntroFullBinding(View view, NativeAdView nativeAdView) {
        super(view, nativeAdView);
    }

}
