/*
 * Stand-in for the ad wrapper's interstitial callback (com.welvora.ads is not in the repo): ad
 * loaded, and the flow may go on.
 */
package com.welvora.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onNextAction() {
    }
}
