/*
 * Forwards the Mobile Ads initialization-complete callback, with its status, to the static
 * Admob.onInitializationCompleted handler.
 */
package com.welvora.ads.util;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdmobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Admob.onInitializationCompleted(initializationStatus);
    }
}
