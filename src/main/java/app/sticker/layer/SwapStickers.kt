package app.sticker.layer

/**
 * Swaps two layers of the panel's StickerView after a drag (the adapter's list is already
 * swapped); -1 (a sticker no longer on the view) does nothing.
 */
fun swapStickers(pos1: Int, pos2: Int, dialog: StickerListFragment, registry: StickerAdapter) {
    if (pos1 == -1 || pos2 == -1) return
    dialog.stickerView.swapLayers(pos1, pos2)
}
