package sticker

typealias TextSticker = f6.TextSticker
typealias DrawableSticker = f6.ImageSticker
