package startup

import com.soldadex.catlanguage.diywallpaper.App
import kotlinx.coroutines.CoroutineScope
import prefs.PreferenceStore
import kotlin.coroutines.Continuation

/**
 * The app's startup work, launched from App.onCreate on a background dispatcher: the "DATA_APP"
 * store is read once there, so its file is loaded off the main thread before the first screen
 * needs it.
 */
class AppStartupTask(
    private val app: App,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreferenceStore.sharedPreferences.all
    }
}
