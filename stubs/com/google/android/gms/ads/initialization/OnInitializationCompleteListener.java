/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): told when the SDK has
 * started.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
