package app.sticker

import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker

/** Told when a sticker leaves the StickerView (its delete icon, or StickerEditor.removeSticker). */
interface OnStickerDeletedListener {
    fun onStickerDeleted(sticker: Sticker)

    /**
     * Optional: the empty default lets implementers ignore text stickers.
     */
    fun onTextStickerRemoved(sticker: TextSticker) {}
}
