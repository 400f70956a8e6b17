/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): the state of the SDK
 * after initialisation. The stand-in has no mediation adapters to report on.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
