/*
 * Drives the splash screen's start-up once the consent and check results arrive. onResult may
 * switch off the listed ad placements. It then either starts AdmobApi with the app's server link
 * and id, handing control to SplashApiCallback, or falls back to the language screen after a
 * delay. onCheckUMPSuccess starts the ads SDK when consent succeeded, then chains Remote Config
 * work: settings, defaults read from a bundled XML resource, and a fetch whose activated result
 * reaches RemoteConfigCompleteListener. The AdPrefs flags and the RemoteConfigClient instance
 * carry state between these steps.
 */
package splash

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.emoji2.text.a0_2
import callables.ConfigCallable
import com.welvora.ads.organic.TechManager
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.applovin.impl.iv
import com.facebook.w_2
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import com.google.android.gms.tasks.Tasks
import config.FetchedConfigActivator
import config.RemoteConfigClient
import configstore.ConfigFetcher
import configstore.ConfigSnapshot
import continuations.SuccessStep
import executors.ImmediateExecutor
import java.io.IOException
import listeners.RemoteConfigCompleteListener
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import prefs.AdPrefs

class SplashConsentCallback(val activity:SplashActivity): TechManager.OnCheckResultCallback,
    AdsConsentManager.UMPResultListener {
    /**
     * A true result turns off all fourteen placements below before any ad loads, so
     * SplashApiCallback later finds banner_splash disabled and skips the banner.
     */
    override fun onResult(result: Boolean) {
        SplashActivity.REQUEST_NONE
        if(result){
            AdPrefs.setAdEnabled(activity, "banner_splash", false)
            AdPrefs.setAdEnabled(activity, "native_intro", false)
            AdPrefs.setAdEnabled(activity, "native_permission", false)
            AdPrefs.setAdEnabled(activity, "native_home", false)
            AdPrefs.setAdEnabled(activity, "inter_home", false)
            AdPrefs.setAdEnabled(activity, "inter_home_create", false)
            AdPrefs.setAdEnabled(activity, "reward_sticker_cat", false)
            AdPrefs.setAdEnabled(activity, "native_intro_full", false)
            AdPrefs.setAdEnabled(activity, "native_result", false)
            AdPrefs.setAdEnabled(activity, "native_create_result", false)
            AdPrefs.setAdEnabled(activity, "inter_result", false)
            AdPrefs.setAdEnabled(activity, "native_success", false)
            AdPrefs.setAdEnabled(activity, "native_setting", false)
            AdPrefs.setAdEnabled(activity, "appopen_resume", false)
        }
        // Without consent, SplashTask mode 0 runs on the main looper after 1500 ms and opens the
        // language screen.
        if (AdsConsentManager.getConsentResult(activity)) {
            AdmobApi.getInstance().init(
                activity,
                activity.getString(R.string.link_server),
                activity.getString(R.string.app_id),
                SplashApiCallback(
                    activity
                )
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(SplashTask(activity,0), 1500)
        }
    }

    override fun onCheckUMPSuccess(success: Boolean) {
        SplashActivity.REQUEST_NONE
        // The SDK starts only on success; the Remote Config work below runs either way.
        if (success) {
            Admob.getInstance().initAdmod(activity.baseContext)
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        }

        // Attached at the end of the fetch chain, so it runs once fetch and activation finish,
        // whether they succeed or fail.
        val onCompleteListener = RemoteConfigCompleteListener(activity, 0)
        val directExecutor = ImmediateExecutor.INSTANCE
        val remoteConfig = RemoteConfigClient.getInstance()
        Tasks.call(remoteConfig.executor, w_2(remoteConfig, 2))
        ConfigFetcher.BACKOFF_DURATIONS
        // fetch timeout 60 s, minimum fetch interval 3600 s
        val settings = a0_2()
        settings.a = 60L
        settings.b = 3600L
        val settingsConfig = RemoteConfigClient.getInstance()
        Tasks.call(settingsConfig.executor, ConfigCallable(5, settingsConfig, settings))

        // Defaults are read from the bundled XML resource as key/value entries
        val defaultsConfig = RemoteConfigClient.getInstance()
        val context: Context = defaultsConfig.context
        val defaults = HashMap<String, String>()
        var xml: XmlResourceParser? = null
        // The parser walks events in order. A start tag records its name, text under key or value
        // fills that field, and the end of an entry stores the pair. Example: an entry with key k
        // and value v gives defaults[k] = v, and a later entry with the same key overwrites it.
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or value is logged and dropped; both are reset
                        // after each entry so one entry's text never leaks into the next.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Clearing the tag name on every end tag means text between tags is not
                        // assigned to key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } finally {
            // Runs on success and failure alike; when resources were null the parser was never
            // opened and the safe call skips the close.
            xml?.close()
        }
        // If the map cannot be turned into JSON, snapshot is null and no defaults are put in the
        // cache.
        val snapshot = try {
            val builder = ConfigSnapshot.newBuilder()
            builder.configs = JSONObject(defaults)
            builder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void>(null)
            null
        }
        if (snapshot != null) {
            defaultsConfig.defaultsCache.put(snapshot).onSuccessTask(directExecutor, SuccessStep(12))
        }

        val fetchConfig = RemoteConfigClient.getInstance()
        val fetcher = fetchConfig.fetchHandler
        val metadata = fetcher.metadata
        // A stored interval takes precedence; the ConfigFetcher default applies only when none has
        // been saved.
        val minimumFetchInterval = metadata.preferences.getLong(
            "minimum_fetch_interval_in_seconds",
            ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL
        )
        // Copies the custom headers so adding the fetch-type header leaves the fetcher's own map
        // unchanged.
        val headers = HashMap(fetcher.customHeaders)
        headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        val cachedTask = fetcher.cache.get()
        // Starts from the cached config task. A failure in any step passes through the
        // onSuccessTask stages unchanged, so activation runs only after a successful fetch, and
        // the listener then receives the failed task.
        val fetchTask = cachedTask
            .continueWithTask(fetcher.executor, iv(fetcher, minimumFetchInterval, headers))
            .onSuccessTask(directExecutor, SuccessStep(13))
        fetchTask.onSuccessTask(fetchConfig.executor, FetchedConfigActivator(fetchConfig))
            .addOnCompleteListener(onCompleteListener)
    }
}
