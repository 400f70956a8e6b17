package app.model

/** One letter sticker of the Sticker tab: the letter ([letter], shown as [label]) and its image. */
class StickerEvent(val letter: Char, val path: String) {
    /**
     * Returns the same Char as letter; ContentLoader keeps only the first character given.
     */
    val label: Char get() = letter
    val imageUrl: String get() = path
}
