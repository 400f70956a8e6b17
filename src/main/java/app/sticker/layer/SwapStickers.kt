package app.sticker.layer

/**
 * Swaps two layers of the panel's StickerView after a drag (the adapter's list is already
 * swapped); -1 (a sticker no longer on the view) does nothing, as swapLayers skips it.
 */
fun swapStickers(pos1: Int, pos2: Int, dialog: StickerListFragment, registry: StickerAdapter) =
    dialog.stickerView.swapLayers(pos1, pos2)
