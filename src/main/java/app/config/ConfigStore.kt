package app.config

import android.content.Context
import remote.RemoteFlags

/** The remote flag store's long values (the interstitial interval, in seconds). */
object ConfigStore {
    /**
     * No caching here; each call goes to RemoteFlags.getLong.
     */
    fun getValue(context: Context, key: String): Long = RemoteFlags.getLong(context, key)
}
