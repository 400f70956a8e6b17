/*
 * Stand-in for the ad wrapper's native-ad callback (com.welvora.ads is not in the repo): a native
 * ad has loaded.
 */
package com.welvora.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
