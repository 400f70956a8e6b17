/*
 * Routes Mobile Ads paid-event callbacks and the consent-info success callback to static handlers
 * on other classes, so one listener class serves many call sites. Each instance holds an integer
 * selector, the object owning the handler, and a payload such as an ad or a callback. onPaidEvent
 * switches on the selector and casts both stored objects to the types the chosen handler takes, so
 * they must match the selector. onConsentInfoUpdateSuccess ignores the selector and always treats
 * owner and payload as a consent manager and its result listener.
 */
package com.welvora.ads.util;

import com.welvora.ads.callback.InterCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;

public final class AdCallbackDispatcher implements OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Read only by onPaidEvent, where 0 to 6 are matched and every other value, including the 7
     * that AdsConsentManager passes, takes the default AppOpenManager branch.
     */
    public final int selector;
    public final Object owner;
    public final Object payload;

    public AdCallbackDispatcher(int selector, Object owner, Object payload) {
        this.selector = selector;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        int selector = this.selector;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (selector) {
            case 0:
                Admob$1.handlePaidEvent((Admob$1) owner, (AdView) payload, adValue);
                return;
            case 1:
                Admob$2.handlePaidEvent((Admob$2) owner, (AdView) payload, adValue);
                return;
            case 2:
                Admob$3.handlePaidEvent((Admob$3) owner, (AdView) payload, adValue);
                return;
            case 3:
                Admob$4.handlePaidEvent((Admob$4) owner, (AdView) payload, adValue);
                return;
            case 4:
                AppOpenManager$11.handlePaidEvent((AppOpenManager$11) owner, (AppOpenAd) payload, adValue);
                return;
            case 5:
                AppOpenManager$9.handlePaidEvent((AppOpenManager$9) owner, (AppOpenAd) payload, adValue);
                return;
            case 6:
                Admob.handleInterPaidEvent((Admob) owner, (InterCallback) payload, adValue);
                return;
            default:
                AppOpenManager.handleAppOpenPaidEvent((AppOpenManager) owner, (AppOpenAd) payload, adValue);
                return;
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        AdsConsentManager.showConsentFormIfRequired((AdsConsentManager) this.owner, (AdsConsentManager.UMPResultListener) this.payload);
    }
}
