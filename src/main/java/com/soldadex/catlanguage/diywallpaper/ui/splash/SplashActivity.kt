/*
 * Runs the launch screen: logs the open, requests ad consent when online, and then shows a splash
 * ad before moving on to the language screen. Offline it opens the no-internet screen and closes.
 * showSplashAds builds an AdsSplash from the remote ratio and the ad flags and shows it only while
 * the activity is resumed; otherwise the stored instance is picked up by onResume, which asks it
 * to retry. goToLanguage is the exit, switching off app-resume ads first when they are disabled.
 */
package com.soldadex.catlanguage.diywallpaper.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import splash.SplashAdCallback
import app.binding.LoadingAdsBinding
import splash.SplashConsentCallback
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AdsSplash
import com.welvora.ads.util.AppOpenManager
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.language.LanguageActivity
import com.soldadex.catlanguage.diywallpaper.ui.no_internet.NoInternetActivity
import com.google.firebase.analytics.FirebaseAnalytics
import prefs.AdPrefs
import base.BaseActivity
import network.NetworkUtils
import app.home.NextActionCallback

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<LoadingAdsBinding>() {

    /**
     * showSplashAds shows ads immediately only while this is true; otherwise it leaves the stored
     * AdsSplash for onResume.
     */
    var isActivityResumed = false
    /**
     * Null until showSplashAds runs, so onResume does nothing with it before then.
     */
    private var adsSplash: AdsSplash? = null

    /**
     * Both callbacks are created once per activity and passed to the first show and to the retry
     * in onResume alike.
     */
    private val openAdCallback = SplashAdCallback(this)

    private val interAdCallback = NextActionCallback(this, 2)

    companion object {
        const val REQUEST_NONE = 0

        // Kept in the companion and given the activity explicitly, so it reads and writes the
        // activity's private ad fields.
        fun showSplashAds(activity: SplashActivity) {
            val TAG_ADS = "showAdsSplashaqsdasd"
            try {
                val remoteFill = activity.getSharedPreferences("remote_fill", MODE_PRIVATE)
                // A missing or empty remote value becomes the default ratio "30_70" in the init
                // call below.
                val ratioInterOpenSplash = remoteFill.getString("rate_aoa_inter_splash", "")!!
                Log.d(TAG_ADS, "showAdsSplash: $ratioInterOpenSplash")
                val isOnOpenSplash = AdPrefs.isAdEnabled(activity, "open_splash")
                val isOnInterSplash = AdPrefs.isAdEnabled(activity, "inter_splash")
                Admob.getInstance().setOpenActivityAfterShowInterAds(true)
                val adsSplash = AdsSplash.init(
                    isOnInterSplash,
                    isOnOpenSplash,
                    ratioInterOpenSplash.ifEmpty { "30_70" }
                )

                // Stored before showing so the retry in onResume can use it even when the activity
                // is not resumed now.
                activity.adsSplash = adsSplash
                if (activity.isActivityResumed) {
                    adsSplash?.showAdsSplashApi(
                        activity,
                        activity.openAdCallback,
                        activity.interAdCallback
                    )
                }
            } catch (e: Exception) {
                // Any failure is only printed; this method starts no navigation of its own.
                e.printStackTrace()
            }
        }
    }

    override fun initView() {

        // A launcher intent delivered to a non-root instance only closes this duplicate splash
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action!!.contains(Intent.ACTION_MAIN, ignoreCase = false)
        ) {
            finish()
            return
        }
        FirebaseAnalytics.getInstance(this).logEvent("splash_open", Bundle())
        // Records when the splash opened, in milliseconds, on the shared App object.
        App.splashOpenTime = System.currentTimeMillis()

        if (NetworkUtils.isNetworkAvailable(this)) {
            // Only the consent callback carries the flow onward from here.
            AdsConsentManager(this).requestUMP(SplashConsentCallback(this))
        } else {
            val bundle = Bundle().apply { putString("SCREEN", "SPLASH_ACTIVITY") }
            // Bundle carries the same SCREEN value that goToLanguage uses.
            navigateTo(NoInternetActivity::class.java, bundle)
            // Its Try again starts a new splash.
            finish()
        }
    }

    override fun getBindingClass(): Class<*> = LoadingAdsBinding::class.java

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setupBindings() {}

    fun goToLanguage() {
        // When "appopen_resume" is off, resume ads are disabled and their ID cleared before
        // leaving the splash.
        if (!AdPrefs.isAdEnabled(this, "appopen_resume")) {
            AppOpenManager.getInstance().disableAppResume()
            AppOpenManager.getInstance().setAppResumeAdId("")
        }

        val bundle = Bundle().apply {
            putString("SCREEN", "SPLASH_ACTIVITY")
        }
        navigateTo(LanguageActivity::class.java, bundle)
        // Finishing removes the splash from the back stack, so back from the language screen does
        // not return here.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so no resume ad shows over this splash.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        // Lets the splash ad object retry with the same callbacks if its earlier show failed.
        adsSplash?.onCheckShowSplashWhenFail(
            this,
            openAdCallback,
            interAdCallback
        )
    }

    /**
     * Empty override, so back does nothing while the splash is showing.
     */
    override fun onBackPressed() {}


}
