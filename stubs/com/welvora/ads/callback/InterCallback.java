/*
 * Stand-in for the ad wrapper's interstitial callback (the maker's com.welvora.ads library is not
 * in the repo): told when an interstitial has loaded, and when the flow may go on (after the ad
 * was shown and closed, or at once when there is no ad to show).
 */
package com.welvora.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterCallback {
    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onNextAction() {
    }
}
