package app.util

import android.content.Context
import remote.RemoteFlags

/** Whether a rewarded placement is on in the remote flag store (paid items then need a reward). */
object RewardHelper {
    /**
     * A null key is passed to RemoteFlags unchanged.
     */
    fun isUnlocked(context: Context, key: String?): Boolean = RemoteFlags.isEnabled(context, key)
}
