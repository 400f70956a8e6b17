/*
 * Takes the ModelData entry from the loaded entries, picks the first font, font color and quote
 * from whichever ModelData items carry each list, and starts TextEffectCoroutine with them on the
 * main dispatcher.
 */
package app.editor

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ModelData
import app.model.ModelEntry

class StickerDataLoader(
    private val items: List<ModelEntry>,
    private val activity: EditActivity
) {



    suspend fun load() {
        val modelDataItem = items.firstOrNull() { it.className == ModelData::class.java.name}
        // Each value is null when no item carries that list, but first() throws if the first
        // non-null list found is empty.
        val fontData = modelDataItem?.items?.filterIsInstance<ModelData>()?.firstOrNull { it.fonts != null }?.fonts?.first()
        val fontColorData =
            modelDataItem?.items?.filterIsInstance<ModelData>()?.firstOrNull { it.fontColors != null }?.fontColors?.first()
        val quoteData =
            modelDataItem?.items?.filterIsInstance<ModelData>()?.firstOrNull { it.quotes != null }?.quotes?.first()
        withContext(Dispatchers.Main) {
            TextEffectCoroutine(quoteData, activity, fontData, fontColorData, null).invoke(this, null)
        }
    }
}
