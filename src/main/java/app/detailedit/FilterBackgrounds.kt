/*
 * Splits a model entry's BackgroundEvent items into the gradient and photo adapters' lists by
 * their type, then shows the content on the main dispatcher.
 */
package app.detailedit

import app.model.BackgroundEvent
import app.model.ModelEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun FilterBackgrounds(
    frag: BackgroundHolder,
    result: ModelEntry,
) {
    // Clearing before adding makes each call replace the lists instead of appending to them.
    frag.gradientAdapter.items.apply {
        clear()
        addAll(
            result.items.filterIsInstance<BackgroundEvent>().filterIndexed { _, model ->
                model.type == "gradient_background"
            }
        )
    }
    frag.photoAdapter.items.apply {
        clear()
        addAll(
            result.items.filterIsInstance<BackgroundEvent>().filterIndexed { _, model ->
                model.type == "template_photo_background" || model.type == "local_photo_background"
            }
        )
    }
    withContext(Dispatchers.Main) { ShowContent(frag) }
}
