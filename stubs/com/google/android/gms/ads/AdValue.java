/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): the value an ad earned,
 * as the SDK reports it to an OnPaidEventListener (the stand-in ads earn nothing).
 */
package com.google.android.gms.ads;

public interface AdValue {
    String getCurrencyCode();

    long getValueMicros();
}
