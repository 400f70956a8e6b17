// Stand-in for AppLovin's native ad (AppLovin is not part of this build): a click on its view is
// handed to it.
package com.applovin.mediation.nativeAds

interface MaxNativeAd {
    fun performClick()
}
