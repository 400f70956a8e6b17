/*
 * Finds the CatModel entry among the loaded model entries and passes its first item to
 * CatEffectCoroutine on the main dispatcher.
 */
package app.editor

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.CatModel
import app.model.ModelEntry

class CatModelLoader(
    private val models: List<ModelEntry>,
    private val activity: EditActivity
) {

    suspend fun load() {
        val currentModelItem = models.firstOrNull { it.className == CatModel::class.java.name }
        // This throws if no CatModel entry exists or if its item list is empty.
        val data = currentModelItem?.items?.first() as CatModel

        withContext(Dispatchers.Main) {
            CatEffectCoroutine(data, activity, null).invoke(this, null)
        }
    }

}
