/*
 * Stand-in for a banner load listener inside the ad wrapper (com.welvora.ads is not in the repo),
 * to which the repo's AdCallbackDispatcher (selector 1) hands the banner's paid events.
 */
package com.welvora.ads.util;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;

final class Admob$2 {
    static void handlePaidEvent(Admob$2 listener, AdView adView, AdValue adValue) {
        Admob.getInstance().logPaidEvent("banner", adValue);
    }
}
