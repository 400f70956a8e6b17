package com.welvora.ads.util;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Shared form-dismissed listener whose mode picks the target: 1 reports the consent form's result
 * through an AdsConsentManager owner, 0 the privacy-options form's result through an Activity
 * owner.
 */
public final class ConsentFormDismissedDispatcher implements ConsentForm.OnConsentFormDismissedListener {
    public final Object owner;
    public final AdsConsentManager.UMPResultListener listener;
    public final int mode;

    public ConsentFormDismissedDispatcher(Object owner, AdsConsentManager.UMPResultListener listener, int mode) {
        this.owner = owner;
        this.listener = listener;
        this.mode = mode;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        if (mode == 1) {
            AdsConsentManager.dispatchConsentFormResult((AdsConsentManager) owner, listener, formError);
        } else {
            AdsConsentManager.dispatchPrivacyOptionResult((Activity) owner, listener, formError);
        }
    }
}
