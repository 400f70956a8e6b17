/*
 * Acts as a one-argument function whose meaning depends on the index it is given. Index 0 treats
 * the argument as the clicked view and moves the onboarding ViewPager forward, logging analytics
 * events at the first two steps and leaving the tutorial from the last page. Any other index
 * stores the argument on the activity as its InterstitialAd.
 */
package ui.intro

import prefs.AdPrefs

import android.os.Bundle
import android.view.View

import app.binding.OnboardingBaseBinding

import com.welvora.ads.util.AdsConsentManager
import com.soldadex.catlanguage.diywallpaper.ui.tutorial.TutorialScreenActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

class TutorialNextClickListener(
    private val activity: TutorialScreenActivity,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (index) {
            0 -> {
                val currentView = value as View
                val isOpenAd = AdsConsentManager.getConsentResult(activity) && AdPrefs.isAdEnabled(
                    activity,
                    "native_intro_full"
                )
                // The page count becomes 4 when the native ad page is shown and 3 when it is not,
                // using the same two checks as IntroAdapter.
                activity.pageCount = if (isOpenAd) {
                    4
                } else {
                    3
                }
                when ((activity.binding as OnboardingBaseBinding).viewPager.currentItem) {
                    0 -> {
                        (activity.binding as OnboardingBaseBinding).viewPager.currentItem = 1
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                        val params = Bundle()
                        firebaseAnalytics.logEvent("onboarding1_next_click", params)
                    }

                    1 -> {
                        (activity.binding as OnboardingBaseBinding).viewPager.currentItem = if (isOpenAd) {
                            2
                        } else {
                            3
                        }
                        if ((activity.binding as OnboardingBaseBinding).viewPager.currentItem == 2) {
                            val firebaseAnalytics =
                                FirebaseAnalytics.getInstance(activity)
                            val params = Bundle()
                            firebaseAnalytics.logEvent("onboarding2_next_click", params)
                        }
                    }

                    2 -> {
                        // Page 2 is the ad page only when ads are on; in that case the pager moves
                        // past it, and otherwise page 2 is the last page and the tutorial ends.
                        if (isOpenAd) {
                            (activity.binding as OnboardingBaseBinding).viewPager.currentItem = 3
                        } else {
                            TutorialScreenActivity.navigateToNext(activity)
                        }
                    }

                    3 -> {
                        TutorialScreenActivity.navigateToNext(activity)
                    }

                    4 -> {
                        TutorialScreenActivity.navigateToNext(activity)
                    }
                }

                // This check is true only when pageCount is 1, a value this method never sets.
                if (activity.pageCount - 1 == 0) {
                    TutorialScreenActivity.navigateToNext(activity)
                }
            }

            else -> {
                // Any index other than 0 means the argument is an InterstitialAd, and a different
                // type throws ClassCastException.
                val task = value as InterstitialAd
                activity.interstitialAd = task
            }
        }
    }
}
