/*
 * Builds the settings screen: back, language, rate, share and policy rows, the current language
 * name, the app version and a native ad. The rate row is hidden when the "rated" flag in the
 * "data" preferences is true. As a RateCallback, the activity answers the rating dialog by hiding
 * that row, logging the rating to Firebase Analytics, and, on a review request, starting the Play
 * in-app review flow.
 */
package com.soldadex.catlanguage.diywallpaper.ui.setting

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import settings.RateReviewCompleteListener
import settings.SettingClickListener
import com.welvora.ads.service.AdmobApi
import com.soldadex.catlanguage.diywallpaper.R
import com.google.firebase.analytics.FirebaseAnalytics
import click.ClickListenerWrapper
import base.BaseActivity
import app.binding.SettingsBinding
import extension.setOnClick
import localization.LanguageUtils
import languages.LanguageItem
import rate.RateCallback
import com.google.android.play.core.review.ReviewManagerFactory

class SettingActivity : BaseActivity<SettingsBinding>() ,RateCallback{



    companion object {
        const val REQUEST_NONE = 0

    }



    override fun initView() {
        FirebaseAnalytics.getInstance(this).logEvent("setting_view", Bundle())
        getBinding().icBack.setOnClickListener(ClickListenerWrapper {
            onBackPressed()
        })
        // Absent flag reads as false, so on a fresh install the rate row is shown.
        if (getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            getBinding().llRate.setVisibility(View.GONE);
        } else {
            getBinding().llRate.setVisibility(View.VISIBLE);
        }
        // SettingClickListener rows are chosen by index: 0 language, 1 rate, 2 share, 3 policy.
        setOnClick(getBinding().llLanguage, SettingClickListener(this, 0))


        // Local table for turning the saved language code into a display name; the flag drawables
        // are not used here.
        val languageItems = arrayListOf(
            LanguageItem("English", "en", R.drawable.ic_english_flag),
            LanguageItem("Hindi", "hi", R.drawable.ic_hindi_flag),
            LanguageItem("Spanish", "es", R.drawable.ic_span_flag),
            LanguageItem("French", "fr", R.drawable.ic_french_flag),
            LanguageItem("German", "de", R.drawable.ic_german_flag),
            LanguageItem("Indonesian", "in", R.drawable.ic_indo_flag),
            LanguageItem("Portuguese", "pt", R.drawable.ic_portuguese_flag)
        )
        val languageCode = LanguageUtils.getLanguageCode(this)
        // First entry whose code matches wins; a code outside the list, such as "it", shows
        // "Unknown".
        getBinding().tvLanguage.text = languageItems.find { it.code == languageCode }?.name ?: "Unknown"




        setOnClick(getBinding().llRate, SettingClickListener(this, 1))
        setOnClick(getBinding().llShare, SettingClickListener(this, 2))
        setOnClick(getBinding().llPolicy, SettingClickListener(this, 3))

        // The fallback text is used only when the package lookup throws NameNotFoundException.
        val versionName = try {
            packageManager.getPackageInfo(packageName, 0).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "Unknown version"
        }

        getBinding().tvVersion.setText("${getString(R.string.version)} $versionName")
        loadNativeAd(this, this, getBinding().frAds, "native_setting", AdmobApi.getInstance().getListIDByName("native_setting"))

    }

    override fun getBindingClass(): Class<*> = SettingsBinding::class.java

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun setupBindings() {}

    /**
     * Hides the row at once and logs the rating as text, so 4.0f is sent as "4.0" under the key
     * "rate_start: ".
     */
    override fun onRateSubmit(rating: Float) {

        getBinding().llRate.setVisibility(View.GONE)

        val rate = rating.toString()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("rate_start: ", rate)
        firebaseAnalytics.logEvent("rate_submit", bundle)
    }

    override fun onRateShow() {
        FirebaseAnalytics.getInstance(this).logEvent("rate_show", Bundle())
    }

    /**
     * The review flow starts asynchronously; RateReviewCompleteListener gets the manager so it can
     * carry on once the request completes.
     */
    override fun onRateReviewRequested(rating: Float) {
        // Falls back to the activity itself when applicationContext is null.
        val reviewManager =
            ReviewManagerFactory.create(applicationContext ?: this)
        val requestReviewFlow = reviewManager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener(RateReviewCompleteListener(this, reviewManager))
        // The row is hidden and the same "rate_submit" event as onRateSubmit is logged, without
        // waiting for the review flow.
        getBinding().llRate.setVisibility(View.GONE)

        val rate = rating.toString()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("rate_start: ", rate)
        firebaseAnalytics.logEvent("rate_submit", bundle)
    }

    /**
     * Only logs the dismissal; the rate row stays visible so the user can rate later.
     */
    override fun cancel() {
        FirebaseAnalytics.getInstance(this).logEvent("rate_not_now", Bundle())
    }

}
