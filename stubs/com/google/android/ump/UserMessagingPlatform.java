/*
 * Stand-in for the User Messaging Platform consent SDK (no version is served): hands out the
 * consent state and shows the consent forms. The forms have no content: shown, they close at once
 * (on the main thread) and the consent counts as obtained. A form is shown only when the consent
 * state says it is required, which happens only after setFormRequiredForTest(true).
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;
    private static boolean formRequiredForTest;

    private UserMessagingPlatform() {
    }

    /** Test hook: whether the next consent-information updates ask for the consent form. */
    public static void setFormRequiredForTest(boolean required) {
        formRequiredForTest = required;
    }

    static boolean isFormRequiredForTest() {
        return formRequiredForTest;
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.getConsentStatus() == ConsentInformation.REQUIRED) {
                information.setConsentStatus(ConsentInformation.OBTAINED);
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
