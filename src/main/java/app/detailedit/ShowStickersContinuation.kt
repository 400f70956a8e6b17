/*
 * Accessory counterpart of LoadStickersContinuation: it sets an accessory-mode CategoryAdapter
 * that uses the holder's clickCallback, then hides loading and shows the content.
 */
package app.detailedit

import androidx.core.view.isVisible
import app.sticker.layer.AccessoryEntry
import app.utils.hide

class ShowStickersContinuation(
    private val host: AccessoryHolder,
    private val stickers: List<AccessoryEntry>
) {
    fun run() {
        host.binding.apply {
            itemList.adapter = CategoryAdapter(host, stickers, host.clickCallback)
            layoutLoading.hide()
            layoutContent.isVisible = true
        }
    }
}
