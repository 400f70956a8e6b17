/*
 * Stand-in for the Google Mobile Ads SDK mediation API (play-services-ads is not served): a
 * mediation banner adapter, named in the events reported to a MediationBannerListener.
 */
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
