/*
 * Stand-in for the ad wrapper's banner callback (com.welvora.ads is not in the repo): the banner
 * could not be loaded, or was seen.
 */
package com.welvora.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class BannerCallBack {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }
}
