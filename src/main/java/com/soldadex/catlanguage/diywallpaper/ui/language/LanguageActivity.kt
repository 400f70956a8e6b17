/*
 * Language picker: builds a fixed list of seven languages and decides which one starts selected
 * from the saved preference and the device locale. It shows the list through CategoryAdapter and
 * changes the toolbar and ads depending on whether the "SCREEN" extra says it came from splash. A
 * tapped row only updates selectedLanguage. ivDone then writes that language to the "MY_PRE"
 * preferences, marks the language as saved, and moves on to the tutorial (from splash) or to Home.
 * Back from splash closes the whole task, otherwise just this screen.
 */
package com.soldadex.catlanguage.diywallpaper.ui.language

import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import app.detailedit.CategoryAdapter
import app.ads.BaseAdActivity
import click.ClickListenerWrapper
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.tutorial.TutorialScreenActivity
import com.google.firebase.analytics.FirebaseAnalytics
import remote.RemoteFlags
import app.binding.LanguageBaseBinding
import languages.LanguageItem
import app.language.LanguageClickListener
import languages.LanguageViewModel
import localeprefs.LanguagePrefs

class LanguageActivity : BaseAdActivity<LanguageViewModel>(), LanguageClickListener {

    /**
     * Only created on the non-splash path when the "banner_all" flag is on and consent was given;
     * otherwise it stays null and onRestart skips the reload.
     */
    var bannerManager: BannerManager? = null
    var languageAdapter: CategoryAdapter? = null
    /**
     * Holds the "SCREEN" extra as text; a missing extra becomes the string "null", which every
     * later check treats as "not from splash".
     */
    var screenName: String = ""
    /**
     * Placeholder with an empty language code; ivDone skips saving while the code is still empty.
     */
    var selectedLanguage: LanguageItem = LanguageItem("", "", 0)
    var prefs: SharedPreferences? = null
    override fun getViewModelClass(): Class<LanguageViewModel> = LanguageViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_language

    override fun setupViews() {

    }

    override fun setupListeners() {
        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        val languageList = ArrayList<LanguageItem>()
        // The previously saved language code; it drives both the selection and the reordering
        // below.
        val language = LanguagePrefs.getPreLanguage(this)


        languageList.add(LanguageItem("English", "en", R.drawable.ic_english_flag))
        languageList.add(LanguageItem("Hindi", "hi", R.drawable.ic_hindi_flag))
        languageList.add(LanguageItem("Spanish", "es", R.drawable.ic_span_flag))

        languageList.add(LanguageItem("French", "fr", R.drawable.ic_french_flag))
        languageList.add(LanguageItem("German", "de", R.drawable.ic_german_flag))
        languageList.add(LanguageItem("Indonesian", "in", R.drawable.ic_indo_flag))
        languageList.add(LanguageItem("Portuguese", "pt", R.drawable.ic_portuguese_flag))


        // Reads the device's system locale, not the app's configured one.
        val systemLanguage = Resources.getSystem().configuration.locales[0].language
        // Counts list entries whose code equals the system language; for example, a device set to
        // "ja" gives count 0, which triggers the English fallback.
        var count = 0
        languageList.forEach {
            if (it.language == systemLanguage) {
                count += 1
            }
        }
        if (count == 0) {
            selectedLanguage = LanguageItem("English", "en", R.drawable.ic_english_flag)
            languageAdapter?.updateSelection(selectedLanguage)
        }
        // The block does not use systemLanguage: it picks the entry whose code equals the saved
        // preference, overriding the English fallback whenever one matches.
        systemLanguage.let {
            languageList.forEach {
                if (it.language == LanguagePrefs.getPreLanguage(this)) {
                    selectedLanguage = it
                }
            }
        }


        Log.e("", "setLanguageDefault: $language")


        // If "nativeLanguage" is false, the saved language is marked and moved to the top; for
        // example, saved "fr" at index 3 moves to index 0 and English to French shift down. The
        // break is needed because the list is reordered while iterating by index. If the flag is
        // true, the item is only marked in place.
        for (i in 0..<languageList.size) {
            if (!prefs!!.getBoolean("nativeLanguage", false)) {
                if (language == languageList[i].language) {
                    val item = languageList[i]
                    item.isSelected = true
                    languageList.remove(item)
                    languageList.add(0, item)
                    break
                }
            } else {
                if (language == languageList[i].language) {
                    languageList[i].isSelected = true
                }
            }
        }
        // The activity is passed as the click listener, so row taps arrive in onLanguageClick.
        languageAdapter = CategoryAdapter(this, languageList, this)
        // The English fallback above ran before the adapter existed; it is marked in the list here.
        if (count == 0) languageAdapter?.updateSelection(selectedLanguage)
        (getDataBinding() as LanguageBaseBinding).recyclerView.setAdapter(languageAdapter)

        // toString on a null extra yields "null" rather than throwing.
        screenName = intent.extras?.getString("SCREEN").toString()

        // From splash: no back arrow, the native ad frame is shown and the banner frame is hidden.
        if (screenName != "null" && screenName == "SPLASH_ACTIVITY") {
            (getDataBinding() as LanguageBaseBinding).ivBack.visibility = View.GONE
            (getDataBinding() as LanguageBaseBinding).frAds.visibility = View.VISIBLE
            (getDataBinding() as LanguageBaseBinding).rightFrame.visibility = View.GONE

            showNativeAd(
                this,
                this,
                (getDataBinding() as LanguageBaseBinding).frAds,
                "native_language",
                AdmobApi.getInstance().listIDNativeLanguage,
            )
        } else {
            (getDataBinding() as LanguageBaseBinding).ivBack.visibility = View.VISIBLE
            (getDataBinding() as LanguageBaseBinding).frAds.visibility = View.GONE
            (getDataBinding() as LanguageBaseBinding).rightFrame.visibility = View.VISIBLE

            // A banner is built only when the remote "banner_all" flag is on and consent was
            // given; otherwise its frame is hidden.
            if (RemoteFlags.isEnabled(this, "banner_all") && AdsConsentManager.getConsentResult(this)) {
                val banner = BannerBuilder()
                val bannerIds = banner.isIdApi()
                bannerManager = BannerManager(this, this, bannerIds)
            } else {
                (getDataBinding() as LanguageBaseBinding).rightFrame.visibility = View.GONE
            }
        }



        // Without consent both ad frames are hidden, whichever branch ran above.
        if (!AdsConsentManager.getConsentResult(this)) {
            (getDataBinding() as LanguageBaseBinding).frAds.visibility = View.GONE
            (getDataBinding() as LanguageBaseBinding).rightFrame.visibility = View.GONE
        }

        (getDataBinding() as LanguageBaseBinding).ivBack.setOnClickListener(
            ClickListenerWrapper {
                // finishAffinity also closes the activities below this one in the task, so leaving
                // the first-run picker exits the app.
                if (screenName == "SPLASH_ACTIVITY") {
                    finishAffinity()
                } else {
                    finish()
                }
            },
        )

        val instance = FirebaseAnalytics.getInstance(this)
        instance.logEvent("language_fo_open", Bundle())
    }

    /**
     * Uses the same exit rules as the back arrow, with a missing extra ("null") treated as a plain
     * finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (screenName == "null") {
            finish()
        } else {
            if (screenName == "SPLASH_ACTIVITY") {
                finishAffinity()
            } else {
                finish()
            }
        }
    }

    /**
     * Banners are reloaded only on the non-splash path, the only one that can create
     * bannerManager; the safe call covers the case where it was never built.
     */
    override fun onRestart() {
        super.onRestart()
        if (screenName != "null") {
            if (screenName != "SPLASH_ACTIVITY") {
                bannerManager?.setReloadAds()
            }
        }
    }

    /**
     * The tapped language is the one Done saves.
     */
    override fun onLanguageClick(item: LanguageItem) {
        selectedLanguage = item
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * openLanguage is always set to true, even when no language was chosen.
     */
    fun ivDone(v: View) {
        val instance = FirebaseAnalytics.getInstance(this)
        instance.logEvent("language_fo_save_click", Bundle())
        getSharedPreferences("MY_PRE", MODE_PRIVATE)
            .edit()
            .putBoolean("openLanguage", true)
            .apply()
        // Guards against the empty placeholder, so an untouched selection leaves KEY_LANGUAGE
        // unchanged.
        if (selectedLanguage.language != "" && selectedLanguage.language != null) {
            val pref = getSharedPreferences("MY_PRE", MODE_PRIVATE)
            pref
                .edit()
                .putString("KEY_LANGUAGE", selectedLanguage.language)
                .apply()
            // Reads the value back only to log it.
            val name = pref.getString(
                "KEY_LANGUAGE",
                selectedLanguage.language,
            )
            Log.d("aaaaa", "setPreLanguage: $name")
        }


        LanguagePrefs.markLanguageSaved(this)

        // Only a launch from splash goes to the tutorial; any other source, including no extra,
        // goes to Home.
        if (screenName != "null") {
            if (screenName == "SPLASH_ACTIVITY") {
                startActivityAndFinish(TutorialScreenActivity::class.java, null)
            } else {
                startActivityAndFinish(HomeActivity::class.java, null)
            }
        } else {
            startActivityAndFinish(HomeActivity::class.java, null)
        }
        finish()
    }
}
