/*
 * Stand-in for the ad wrapper's full-screen ad callback (com.welvora.ads is not in the repo): ad
 * shown, ad closed, and the flow may go on.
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
