package prefs

import android.content.Context
import remote.RemoteFlags

/** The remote flag store under the ad-placement names of the splash and the intro. */
object AdPrefs {
    /**
     * A null key reads false because RemoteFlags returns false for it without a lookup.
     */
    fun isAdEnabled(context: Context, key: String?): Boolean = RemoteFlags.isEnabled(context, key)

    fun setAdEnabled(context: Context, key: String, enabled: Boolean) =
        RemoteFlags.setEnabled(context, key, enabled)
}
