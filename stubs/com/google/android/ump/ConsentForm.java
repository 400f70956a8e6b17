/*
 * Stand-in for the User Messaging Platform consent SDK (no version is served): the consent form,
 * here only its dismissal listener.
 */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
