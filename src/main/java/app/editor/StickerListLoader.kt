/*
 * Runs CatModelLoader and StickerDataLoader at the same time in the given scope. A third coroutine
 * waits for both and then runs RefreshEditorCoroutine on Main. load suspends until that refresh
 * has finished.
 */
package app.editor

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.CatModel
import app.model.ModelEntry

class StickerListLoader(
    private val scope: CoroutineScope,
    private val stickers: List<ModelEntry>,
    private val activity: EditActivity
) {
    suspend fun load() {
        val modelJob = scope.launch { CatModelLoader(stickers, activity).load() }
        val imageJob = scope.launch { StickerDataLoader(stickers, activity).load() }

        // Wait for both jobs to complete
        scope.launch {
            // join returns once a job completes, fails or is cancelled, so the refresh runs even
            // if one loader did not succeed.
            modelJob.join()
            imageJob.join()

            // Refresh the editor after loading is complete
            withContext(Dispatchers.Main) {
                RefreshEditorCoroutine(activity, null).invoke(this, null)
            }
        }.join()
    }
}
