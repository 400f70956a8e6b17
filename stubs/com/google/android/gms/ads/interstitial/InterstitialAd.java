/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): a loaded full-screen
 * ad. The stand-in ad has no content; the ad wrapper shows it and closes it at once.
 */
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
}
