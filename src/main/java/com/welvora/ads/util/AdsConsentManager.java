/*
 * Runs the User Messaging Platform consent flow for one activity and reports through
 * UMPResultListener whether the stored purpose consent allows data collection. requestUMP asks for
 * a consent-info update; success reaches showConsentFormIfRequired through AdCallbackDispatcher,
 * and failure reports the stored result at once. Every report comes from getConsentResult, and the
 * request paths share callbackSent so each manager reports at most once.
 */
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdsConsentManager {
    private final Activity activity;
    private static final String TAG = "AdsConsentManager";
    /**
     * Set on the first guarded report and never cleared, so a second requestUMP on the same
     * manager reports nothing through those paths.
     */
    private final AtomicBoolean callbackSent = new AtomicBoolean(false);

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static bridge to the private handler, which logs any form error and then makes the once-only
     * report.
     */
    public static void dispatchConsentFormResult(AdsConsentManager manager,
                                                 UMPResultListener umpResultListener,
                                                 FormError formError) {
        manager.handleConsentInfoUpdateSuccess(umpResultListener, formError);
    }

    public static void dispatchPrivacyOptionResult(Activity activity,
                                                   UMPResultListener umpResultListener,
                                                   FormError formError) {
        logPrivacyOptionResult(activity, umpResultListener, formError);
    }

    public static void showConsentFormIfRequired(AdsConsentManager manager, UMPResultListener umpResultListener) {
        manager.showConsentForm(umpResultListener);
    }

    public void requestUMP(final UMPResultListener umpResultListener) {
        requestUMP(false, "", false, umpResultListener);
    }

    public void requestUMP(Boolean isRequestLocationEeaOrUnknown,
                           String testDeviceId,
                           Boolean isTesting,
                           final UMPResultListener umpResultListener) {
        // Set tag for under age of consent. Here false means users are not under age.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(testDeviceId)
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // The Boolean arguments are unboxed, so they must be non-null; debug settings forcing the
        // EEA geography are attached only when this is true.
        if (isRequestLocationEeaOrUnknown) {
            params = new ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .setConsentDebugSettings(debugSettings)
                    .build();
        }

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        if (isTesting) {
            // Clears stored consent state so the consent flow starts over on each testing run.
            consentInformation.reset();
        }
        // Selector 7 is not read on success, which always calls showConsentFormIfRequired with
        // this manager and the listener.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new AdCallbackDispatcher(7, this, umpResultListener), // The success listener.
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {
                        // getAndSet returns the old value, so only the first caller across this
                        // path and handleConsentInfoUpdateSuccess reports; a failure still reports
                        // the stored consent rather than an error.
                        if (!callbackSent.getAndSet(true)) {
                            Log.e(TAG, "onConsentInfoUpdateFailure: " + formError.getMessage());
                            umpResultListener.onCheckUMPSuccess(getConsentResult(activity));
                        }
                    }
                });
    }

    private void handleConsentInfoUpdateSuccess(UMPResultListener umpResultListener, FormError formError) {
        if (formError != null) {
            Log.e(TAG, "onConsentInfoUpdateSuccess: " + formError.getMessage());
        }
        if (!callbackSent.getAndSet(true)) {
            umpResultListener.onCheckUMPSuccess(getConsentResult(activity));
        }
    }

    private void showConsentForm(UMPResultListener umpResultListener) {
        // The dismissal goes to ConsentFormDismissedDispatcher with this manager and selector 1,
        // whereas showPrivacyOption passes the activity and selector 0.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissedDispatcher(this, umpResultListener, 1));
    }

    public void showPrivacyOption(Activity activity, UMPResultListener umpResultListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentFormDismissedDispatcher(activity, umpResultListener, 0));
    }

    private static void logPrivacyOptionResult(Activity activity,
                                               UMPResultListener umpResultListener,
                                               FormError formError) {
        // Reports on every call without checking callbackSent, and ignores the form error.
        Log.d(TAG, "showPrivacyOption: " + getConsentResult(activity));
        umpResultListener.onCheckUMPSuccess(getConsentResult(activity));
    }

    public static boolean getConsentResult(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        String purposeConsent = prefs.getString("IABTCF_PurposeConsents", "");
        // Purpose 1 is the first character: "1011" gives true, "0111" gives false, and a missing
        // key, read as empty, gives true.
        return purposeConsent.isEmpty() || String.valueOf(purposeConsent.charAt(0)).equals("1");
    }

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canCollectData);
    }
}
