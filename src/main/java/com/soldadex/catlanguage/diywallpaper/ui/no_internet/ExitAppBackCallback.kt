package com.soldadex.catlanguage.diywallpaper.ui.no_internet

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/**
 * Back on the no-internet screen leaves the app instead of returning to the splash.
 */
class ExitAppBackCallback(private val activity: Activity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // finishAffinity also closes the activities below this one in the task, not just this
        // screen.
        activity.finishAffinity()
    }
}
