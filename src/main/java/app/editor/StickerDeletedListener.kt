/*
 * Keeps the text sticker and the character sticker ids in step when a sticker is deleted. Ids from
 * 10000000 upward stand for characters of the text sticker with id 7000. Deleting one removes the
 * matching character from that text. Every sticker with an id at or above the deleted one then
 * moves down by 100. Smaller ids are only logged.
 */
package app.editor

import android.util.Log
import app.sticker.OnStickerDeletedListener
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerDeletedListener(
    private val stickerEditor: StickerEditor
) : OnStickerDeletedListener {
    override fun onStickerDeleted(sticker: Sticker) {
        Log.e("EditStickerUtil", "onStickerDeleted: ${sticker.id}")

        val stickerId = sticker.id

        if (stickerId >= 10000000) {
            // Example: id 10000305 gives 305 % 10000000 = 305, and 305 / 100 = 3, so the character
            // index is 3.
            val characterIndex = (stickerId % 10000000) / 100
            // A sticker with id 7000 that is not a TextSticker throws ClassCastException here.
            val textSticker = stickerEditor.stickerView.getStickerById(7000) as TextSticker?

            textSticker?.let {
                val updatedText = it.text.let { text ->
                    if (characterIndex in text.indices && text.length != 1) {
                        StringBuilder(text).apply {
                            deleteCharAt(characterIndex)
                        }.toString()
                    } else {
                        ""
                    }
                }
                it.setText(updatedText)
                it.refreshText()
                stickerEditor.stickerView.invalidate()
            }

            // On the main thread, right away: the view changes the same list there.
            CoroutineScope(Dispatchers.Main.immediate).launch {
                val stickerList = stickerEditor.stickerView.stickers

                // Deleting 10000100 renumbers 10000200 to 10000100, so the ids that follow stay
                // matched to the shortened text.
                stickerList.filter { it.id >= sticker.id }.forEach {
                    it.id -= 100
                }
            }
        }
    }
}
