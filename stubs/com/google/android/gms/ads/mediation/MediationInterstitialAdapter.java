/*
 * Stand-in for the Google Mobile Ads SDK mediation API (play-services-ads is not served): a
 * mediation interstitial adapter, named in the events reported to a MediationInterstitialListener.
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
