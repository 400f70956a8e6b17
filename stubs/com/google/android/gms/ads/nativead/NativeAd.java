/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): a loaded native ad. The
 * stand-in ad carries no assets, so the views of the layout it is put in keep what they show.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
