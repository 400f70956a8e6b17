package splash

import com.welvora.ads.callback.AdCallback
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity

/**
 * The splash's app-open ad callback: once the ad is over (or none is shown) the start goes on to
 * the language screen.
 */
class SplashAdCallback(val activity: SplashActivity) : AdCallback() {
    /**
     * The base handling runs first, then the language screen opens.
     */
    override fun onNextAction() {
        super.onNextAction()
        activity.goToLanguage()
    }
}
