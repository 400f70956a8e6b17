/*
 * Keeps a set of allowed parameter names and strips every other key from event bundles. The names
 * come from the app settings fetched for the Facebook application id, or else from the SDK's
 * default standard names. filterBundle does nothing until enabled is true and loadAllowedParams
 * has produced a set.
 */
package app.events

import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Strips event-parameter bundles down to an allowed set of keys; every entry point reports
 * failures through CrashShieldHandler instead of throwing.
 */
object EventParamFilter {

    /**
     * Read from ProtectedModeManager on first access only, which happens only when the server list
     * is missing, empty or unreadable.
     */
    private val defaultParams: HashSet<String> by lazy { ProtectedModeManager.defaultStandardParameterNames }

    /**
     * Replaced as a whole by loadAllowedParams.
     */
    @JvmField
    var allowedParams: HashSet<String>? = null  // null = disabled

    /**
     * While this is false, filterBundle leaves bundles untouched, whatever allowedParams holds.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (CrashShieldHandler.isObjectCrashing(EventParamFilter::class.java)) return
        try {
            if (!enabled || bundle == null || bundle.isEmpty) return
            val allowed = allowedParams ?: return

            // Keys are gathered first and removed afterwards, because removing from the bundle
            // while walking its keySet would break the iteration. For example, keys {a,
            // fb_currency} with only fb_currency allowed lose a.
            val keysToRemove = ArrayList<String>()
            for (key in bundle.keySet()) {
                if (key !in allowed) keysToRemove.add(key)
            }
            for (key in keysToRemove) {
                bundle.remove(key)
            }
            // Added after filtering, so this call never strips it. It is added even when every key
            // was removed, but never to a null or empty bundle.
            bundle.putString("pm", "1")
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, EventParamFilter::class.java)
        }
    }

    fun loadAllowedParams() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val applicationId = FacebookSdk.getApplicationId()
            // When no settings come back, allowedParams keeps its previous value.
            val settings = FetchedAppSettingsManager.queryAppSettings(applicationId, false) ?: return

            val eventFilteringList = settings.protectedModeStandardParamsSetting
            var paramsList: HashSet<String>? = null
            // A non-empty server array becomes the set. An empty or null array, or one that throws
            // while being read, leaves paramsList null.
            if (!CrashShieldHandler.isObjectCrashing(this) && eventFilteringList != null) {
                try {
                    if (eventFilteringList.length() != 0) {
                        paramsList = HashSet()
                        for (i in 0 until eventFilteringList.length()) {
                            paramsList.add(eventFilteringList.getString(i))
                        }
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, this)
                    paramsList = null
                }
            }

            // Falls back to the SDK defaults. If reading them throws, allowedParams ends up null
            // and filtering is off.
            if (paramsList == null) {
                var defaultList: HashSet<String>? = null
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        defaultList = this.defaultParams
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, this)
                    }
                }
                paramsList = defaultList
            }
            allowedParams = paramsList
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }
}
