package app.sticker

import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker

/** Told when a sticker leaves the StickerView (its delete icon, or StickerEditor.removeSticker). */
interface OnStickerDeletedListener {
    fun onStickerDeleted(sticker: Sticker)

    fun onTextStickerRemoved(sticker: TextSticker) {}
}
