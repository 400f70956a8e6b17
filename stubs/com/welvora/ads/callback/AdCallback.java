/*
 * Stand-in for the ad wrapper's full-screen ad callback (the maker's com.welvora.ads library is
 * not in the repo), as the splash's app-open ad uses it: told in order that the ad was shown,
 * that it was closed, and that the flow may go on (also at once when no ad is shown).
 */
package com.welvora.ads.callback;

public class AdCallback {
    public void onAdShowed() {
    }

    public void onAdClosed() {
    }

    public void onNextAction() {
    }
}
