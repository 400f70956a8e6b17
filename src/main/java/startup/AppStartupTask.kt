package startup

import com.soldadex.catlanguage.diywallpaper.App
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The app's startup task, launched from App.onCreate on a background dispatcher. The app's start
 * needs no work there: the "DATA_APP" store App.onCreate opens already loads off the main thread.
 */
class AppStartupTask(
    private val app: App,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing and returns at once. Neither app nor completion is read here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
