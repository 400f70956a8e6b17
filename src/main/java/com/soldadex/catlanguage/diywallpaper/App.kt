/*
 * Application subclass that supplies ad SDK identifiers from string resources. On creation it
 * points the Admob singleton at this app, opens the private DATA_APP preferences into
 * PreferenceStore and starts AppStartupTask on a background coroutine scope. The companion holds a
 * shared cache map and one timestamp that is exposed under several names.
 */
package com.soldadex.catlanguage.diywallpaper

import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsApplication

import coroutines.CoroutineBuilders

import dispatch.CoroutineDispatchers

import startup.AppStartupTask

import kotlinx.coroutines.CoroutineScope

import prefs.PreferenceStore

class App : AdsApplication() {

    override fun getFacebookID(): String {
        return getString(R.string.facebook_app_id)
    }


    override fun getAppTokenAdjust(): String {
        return getString(R.string.adjust_key)
    }

    override fun onCreate() {
        super.onCreate()
        Admob.getInstance().setContext(this@App)
        PreferenceStore.sharedPreferences = getSharedPreferences("DATA_APP", MODE_PRIVATE)

        // The startup task launches only after the preferences are assigned, on a scope built from
        // the background dispatcher.
        CoroutineBuilders.launch(CoroutineScope(CoroutineDispatchers.background), null, AppStartupTask(this, null), 3)
    }

    override fun buildDebug(): Boolean = false

    companion object {
        @JvmField
        val cache = HashMap<Any?, Any?>()
        @JvmField
        var startTime: Long = 0

        /** The splash records its opening time in [startTime] under this name. */
        var splashOpenTime: Long
            get() = startTime
            set(value) {
                startTime = value
            }

        /** [startTime] as read by the theme list's interstitial (m1.MultiCallback kind 7). */
        val showAds: Long
            get() = startTime
    }
}
