/*
 * Takes, from a model entry, the first ModelData item with a non-null primary, tertiary and
 * secondary value in turn, or null if there is none. It then passes them to LayoutUpdateJob on the
 * main dispatcher.
 */
package app.detailedit

import app.model.ModelData
import app.model.ModelEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun HighlightLookup(
    item: ModelEntry,
    holder: TagHolder,
) {
    // Each search is separate, so one item can fill more than one slot.
    val primaryTag = item.items.firstOrNull {
        it is ModelData && it.primary != null
    } as? ModelData
    val tertiaryTag = item.items.firstOrNull {
        it is ModelData && it.tertiary != null
    } as? ModelData
    val secondaryTag = item.items.firstOrNull {
        it is ModelData && it.secondary != null
    } as? ModelData
    withContext(Dispatchers.Main) {
        LayoutUpdateJob(primaryTag, holder, secondaryTag, tertiaryTag)
    }
}
