package remote

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's remote flags: one on/off value per ad placement and long values (seconds), kept in one
 * preferences file. The splash's remote-config step copies the remote values (or their defaults)
 * in; the other flag names of the code (AdPrefs, AppFlags, ConfigStore, RewardHelper, ...) read
 * and write this store. A key never written reads false / 0, as an unset remote-config key does.
 */
object RemoteFlags {
    private const val PREFS_NAME = "remote_flags"

    /**
     * Every call opens the same file by name, and the platform returns a cached instance for it.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun isEnabled(context: Context, key: String?): Boolean =
        key != null && prefs(context).getBoolean(key, false)

    fun setEnabled(context: Context, key: String, enabled: Boolean) {
        // apply() makes the value visible in memory at once but writes it to disk later.
        prefs(context).edit().putBoolean(key, enabled).apply()
    }

    /**
     * Returns 0 when the key is unset. A value stored under the key as another type throws
     * ClassCastException.
     */
    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun setLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }
}
