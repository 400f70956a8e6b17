/*
 * Passes a successfully loaded interstitial to a Kotlin function, after the superclass's own load
 * handling.
 */
package app.ads

import com.welvora.ads.callback.InterCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialCallback(
    val mode: Int,
    val callback: (InterstitialAd) -> Any?
) : InterCallback() {
    override fun onAdLoadSuccess(interstitialAd: InterstitialAd) {
        // Both modes act alike, so the superclass handler has always run before callback receives
        // the ad.
        when (mode) {
            0 -> {
                super.onAdLoadSuccess(interstitialAd)
                callback(interstitialAd)
            }
            else -> {
                super.onAdLoadSuccess(interstitialAd)
                callback(interstitialAd)
            }
        }
    }
}
