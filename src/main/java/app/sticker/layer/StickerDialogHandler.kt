/*
 * Works as a one-argument callback for the sticker list dialog: variant 0 ignores its argument,
 * copies the view's stickers and dismisses the dialog, and other variants select the sticker
 * passed in.
 */
package app.sticker.layer

import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker

class StickerDialogHandler(val dialog: StickerListFragment, val variant: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Clearing first makes savedStickers an exact copy of the view's list rather than
                // an added-to one.
                dialog.savedStickers.clear()
                dialog.savedStickers.addAll(dialog.stickerView.stickers)

                dialog.dismiss()
            }
            else -> {
                val stickerView = dialog.stickerView
                // Any argument that is not a Sticker throws here.
                stickerView.selectedSticker = value as Sticker
                stickerView.invalidate()
            }
        }
    }
}
