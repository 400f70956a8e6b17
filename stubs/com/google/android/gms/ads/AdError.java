/*
 * Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): an ad error; the app
 * makes and passes on errors but reads nothing from them.
 */
package com.google.android.gms.ads;

public class AdError {
    /**
     * The arguments are dropped here, while the SDK's AdError keeps them for getCode and
     * getMessage.
     */
    public AdError(int code, String message, String domain) {
    }
}
