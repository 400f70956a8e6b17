/*
 * Finishes sticker loading by putting a sticker-mode CategoryAdapter, wired to the panel's
 * onSelect, on the list. It then hides the loading layout and shows the content.
 */
package app.detailedit

import android.util.Log
import androidx.core.view.isVisible
import app.sticker.layer.StickerEntry
import app.utils.hide

class LoadStickersContinuation(
    private val host: StickerViewHolder,
    private val stickers: List<StickerEntry>
) {
    fun run() {
        host.binding.apply {
            itemList.adapter = CategoryAdapter(host, stickers, host.onSelect)
            layoutLoading.hide()
            layoutContent.isVisible = true
            Log.d("sdasd", "lisst_access: $stickers")
        }
    }
}
