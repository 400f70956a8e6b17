// Stand-in for AppLovin's native ad view; b(ad, view) is its click handler under its R8 name, as the
// repo's ClickDispatcher (kind 3) calls it.
package com.applovin.mediation.nativeAds

import android.view.View

object MaxNativeAdView {
    @JvmStatic
    fun b(ad: MaxNativeAd, view: View) {
        ad.performClick()
    }
}
