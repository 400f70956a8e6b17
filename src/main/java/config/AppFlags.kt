package config

import android.content.Context
import remote.RemoteFlags

/**
 * The remote flag store as the editor reads it, plus the rating record: once rated, the settings
 * screen hides its rate row (key "rated" of the "data" preferences).
 */
object AppFlags {
    fun isEnabled(context: Context, key: String?): Boolean = RemoteFlags.isEnabled(context, key)

    fun onRated(context: Context) {
        context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply()
    }
}
