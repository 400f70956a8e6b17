/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): told what an ad
 * earned.
 */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
