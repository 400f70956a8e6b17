package app.sticker.util

/** The Sticker tab's letter callback (m1.s_2 kind 4: adds the letter to the tag text). */
typealias StickerCallback = m1.s_2
