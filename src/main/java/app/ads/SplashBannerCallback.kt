/*
 * Reacts to banner results in one of two modes fixed at construction. Mode 0 hides a banner
 * container when loading fails. Mode 1 drives the splash screen: it moves on to the splash ads on
 * failure, and it schedules a SplashTask two seconds after an impression. The target is cast to
 * the type its mode expects, so a target that doesn't match the mode fails with
 * ClassCastException.
 */
package app.ads

import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.welvora.ads.callback.BannerCallBack
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import com.google.android.gms.ads.LoadAdError
import splash.SplashTask

// Mode 0: target is a banner container; any other mode: target is the SplashActivity.
class SplashBannerCallback(
    val target: KeyEvent.Callback,
    val mode: Int
) : BannerCallBack() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Any mode other than 0 takes the splash branch here, not only mode 1.
        when (mode) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)
                (target as FrameLayout).visibility = View.GONE
            }
            else -> {
                super.onAdFailedToLoad(loadAdError)
                val activity = target as SplashActivity
                activity.isActivityResumed = true
                SplashActivity.showSplashAds(activity)
            }
        }
    }

    override fun onAdImpression() {
        when (mode) {
            // Only mode 1 schedules the task; every other mode, 0 included, just calls super.
            1 -> {
                super.onAdImpression()
                val activity = target as SplashActivity
                activity.isActivityResumed = true
                Handler(Looper.getMainLooper()).postDelayed(SplashTask(activity, 1),2000)
            }
            else -> {
                super.onAdImpression()
            }
        }
    }
}
