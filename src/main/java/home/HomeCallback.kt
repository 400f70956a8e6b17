package home

import app.home.HomeFragment
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Keeps a loaded "inter_home" interstitial on the Home tab for its next show (the theme click
 * handler uses kind 3).
 */
class HomeCallback(private val fragment: HomeFragment, private val kind: Int) : (InterstitialAd) -> Unit {
    override fun invoke(ad: InterstitialAd) {
        fragment.interstitialAd = ad
    }
}
