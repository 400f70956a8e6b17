/*
 * Continues the splash flow after a delay. Mode 0 leaves the splash for the language screen, as
 * SplashConsentCallback posts it when consent is not granted. Any other mode shows the splash ads.
 */
package splash

import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity

class SplashTask(val activity: SplashActivity,val mode:Int): Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                SplashActivity.REQUEST_NONE
                activity.goToLanguage()
            }
            else -> {
                if (!DetectTestAd.getInstance().isTestAd(activity)) {
                    SplashActivity.showSplashAds(activity)
                } else {
                    SplashActivity.showSplashAds(activity)
                }
            }
        }

    }
}
