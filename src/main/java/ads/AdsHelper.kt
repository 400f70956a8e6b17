/*
 * Forwards interstitial showing and loading to the static helpers of app.ads.BaseFragment, passing
 * every argument unchanged and returning their results.
 */
package ads

import android.content.Context
import app.ads.BaseFragment
import app.home.HomeInterstitialHandler
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.welvora.ads.callback.InterCallback

/**
 * The fragment interstitial helpers of app.ads.BaseFragment, under the names the theme click
 * handler uses.
 */
object AdsHelper {
    /**
     * Adds no gap check of its own: lastShowTime and intervalSeconds reach showInterAdIfReady as
     * given.
     */
    fun showInterstitial(
        context: Context,
        interstitialAd: InterstitialAd?,
        callback: InterCallback,
        lastShowTime: Long,
        intervalSeconds: Long
    ) = BaseFragment.showInterAdIfReady(context, interstitialAd, callback, lastShowTime, intervalSeconds)

    fun loadInterstitial(context: Context, ids: List<String>, handler: HomeInterstitialHandler) =
        BaseFragment.loadInterAds(context, ids, handler)
}
