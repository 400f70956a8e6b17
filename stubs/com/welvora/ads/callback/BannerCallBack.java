/*
 * Stand-in for the ad wrapper's banner callback (the maker's com.welvora.ads library is not in
 * the repo): told when a banner could not be loaded, or was seen.
 */
package com.welvora.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class BannerCallBack {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}
