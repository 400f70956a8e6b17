/*
 * Fills a decor row. It keeps only the ImageEvent entries from the entry's items, then on the main
 * thread installs a CategoryAdapter and swaps the loading layout for the content.
 */
package app.detailedit

import android.view.View
import app.model.ImageEvent
import app.model.ModelEntry
import app.util.Views
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDecor(
    data: ModelEntry,
    holder: DecorHolder
) {
    // The unchecked cast throws if items is not a List.
    val decorDatas = data.items as List<*>
    val filterDecorModels = decorDatas.filterIsInstance<ImageEvent>()
    // Callers launch this on the IO dispatcher, so view changes are switched to the main thread.
    withContext(Dispatchers.Main) {
        holder.binding.recycler.adapter =
            CategoryAdapter(holder, filterDecorModels, holder.onSelectDecor)
        Views.hide(holder.binding.layoutLoading)
        holder.binding.layoutContent.visibility = View.VISIBLE
    }
}
