package app.model

/** The canvas sticker under the names the layer panel uses. */
typealias Sticker = com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
/**
 * Same type as Sticker, not a separate class; the two names are interchangeable.
 */
typealias StickerItem = com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
