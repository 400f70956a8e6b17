package app.sticker

typealias Sticker = com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
typealias TextSticker = f6.TextSticker
typealias BitmapSticker = f6.ImageSticker
