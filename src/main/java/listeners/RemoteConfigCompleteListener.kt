package listeners

import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.welvora.ads.organic.TechManager
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import config.RemoteConfigClient
import remote.RemoteFlags
import splash.SplashConsentCallback

/**
 * Mode 0: the splash's remote-config fetch and activation finished (or failed, e.g. offline). The
 * values in force (fetched, else the bundled defaults) are copied into the app's flag store, then
 * the organic-user check runs and its answer goes to SplashConsentCallback.onResult.
 */
class RemoteConfigCompleteListener(val activity: SplashActivity, val mode: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val values = RemoteConfigClient.getInstance().getAll()
        for ((key, value) in values) {
            when {
                key == "rate_aoa_inter_splash" -> activity.getSharedPreferences("remote_fill", Context.MODE_PRIVATE)
                    .edit().putString(key, value).apply()
                value == "true" || value == "false" -> RemoteFlags.setEnabled(activity, key, value.toBoolean())
                value.toLongOrNull() != null -> RemoteFlags.setLong(activity, key, value.toLong())
            }
        }
        TechManager.getInstance().checkOrganic(activity, SplashConsentCallback(activity))
    }
}
