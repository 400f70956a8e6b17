/*
 * Stand-in for the User Messaging Platform consent SDK (no version is served): the app's consent
 * state. There is no consent server; an update answers on the main thread that no form is needed
 * (NOT_REQUIRED), unless a test has asked for one with
 * UserMessagingPlatform.setFormRequiredForTest(true) (REQUIRED, until the form is shown:
 * OBTAINED). The consent choice itself (IABTCF_* preferences) is left as it is stored.
 */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    static final int UNKNOWN = 0;
    static final int NOT_REQUIRED = 1;
    static final int REQUIRED = 2;
    static final int OBTAINED = 3;

    private int consentStatus = UNKNOWN;

    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity,
                                         ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consentStatus != OBTAINED) {
                consentStatus = UserMessagingPlatform.isFormRequiredForTest() ? REQUIRED : NOT_REQUIRED;
            }
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public void reset() {
        consentStatus = UNKNOWN;
    }

    int getConsentStatus() {
        return consentStatus;
    }

    void setConsentStatus(int consentStatus) {
        this.consentStatus = consentStatus;
    }
}
