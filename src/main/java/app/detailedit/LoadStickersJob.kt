/*
 * Keeps only the StickerEntry items of the session, dropping every other type. It then switches to
 * the main thread, where the views are changed, and hands them to LoadStickersContinuation.
 */
package app.detailedit

import app.model.ModelEntry
import app.sticker.layer.StickerEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStickersJob(
    private val session: ModelEntry,
    private val host: StickerViewHolder
) {
    suspend fun run() {
        val stickers = session.items.filterIsInstance<StickerEntry>()
        withContext(Dispatchers.Main) {
            LoadStickersContinuation(host, stickers).run()
        }
    }
}
