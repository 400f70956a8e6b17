/*
 * Stand-in for an app-open ad load listener inside the ad wrapper (com.welvora.ads is not in the
 * repo), to which the repo's AdCallbackDispatcher (selector 4) hands the ad's paid events.
 */
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.appopen.AppOpenAd;

final class AppOpenManager$11 {
    static void handlePaidEvent(AppOpenManager$11 listener, AppOpenAd appOpenAd, AdValue adValue) {
        Admob.getInstance().logPaidEvent("app_open", adValue);
    }
}
