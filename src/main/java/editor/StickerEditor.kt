package editor

typealias StickerEditor = app.editor.StickerEditor
