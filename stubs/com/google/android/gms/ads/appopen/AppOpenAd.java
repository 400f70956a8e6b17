/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): a loaded app-open ad.
 * The stand-in ad has no content; the ad wrapper shows it and closes it at once.
 */
package com.google.android.gms.ads.appopen;

public class AppOpenAd {
}
