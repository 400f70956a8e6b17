/*
 * Runs the step that follows an interstitial, chosen by the action code given at construction,
 * with target being the screen that asked for it. Each code expects one target type: 0 a
 * HomeFragment, 1 a HomeActivity, 2 a SplashActivity, any other a TutorialScreenActivity. A
 * mismatched target throws ClassCastException at the cast.
 */
package app.home

import com.welvora.ads.callback.InterCallback
import app.editor.EditLauncher
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.permission.PermissionActivity
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import com.soldadex.catlanguage.diywallpaper.ui.tutorial.TutorialScreenActivity
import prefs.PreferenceStore
import util.ViewFinder

class NextActionCallback(private val target: Any, private val action: Int) : InterCallback() {
    override fun onNextAction() {
        when(action) {
            0 -> {
                EditLauncher.start((target as HomeFragment).requireContext(), "FreeStyle")
            }
            1 -> {
                // Picks one of these five editor names at random on each call.
                val audios = listOf("Cute Cat", "FreeStyle", "Curious Cat", "Clever Cat", "Playful Cat")
                EditLauncher.start(target as HomeActivity, audios.random())
            }
            2 -> {
                // Runs the base class's step first, then opens the language screen.
                super.onNextAction()
                (target as SplashActivity).goToLanguage()
            }
            else -> {
                val activity = target as TutorialScreenActivity
                // When "openHome" was never stored, it reads as false and the user goes to the
                // permission screen.
                if (PreferenceStore.preferences.getBoolean("openHome", false)) {
                    ViewFinder.open(activity, HomeActivity::class.java, null)
                } else {
                    ViewFinder.open(activity, PermissionActivity::class.java, null)
                }
                // The earlier as-cast smart-casts target, so this closes the tutorial after the
                // next screen is opened.
                target.finish()
            }
        }
    }
}
