/*
 * Stand-in for the ad wrapper's test-ad detector (the maker's com.welvora.ads library is not in
 * the repo): the stand-in ads are not Google test ads, so it reports no test ad.
 */
package com.welvora.ads.util.detect_test_ad;

import android.content.Context;

public class DetectTestAd {
    private static DetectTestAd instance;

    public static synchronized DetectTestAd getInstance() {
        if (instance == null) {
            instance = new DetectTestAd();
        }
        return instance;
    }

    public boolean isTestAd(Context context) {
        return false;
    }
}
