package app.config

import android.content.Context
import remote.RemoteFlags

/** Whether a rewarded placement is on in the remote flag store. */
object RewardChecker {
    /**
     * key may be null; RemoteFlags decides what that returns.
     */
    fun isRewardAvailable(context: Context, key: String?): Boolean = RemoteFlags.isEnabled(context, key)
}
