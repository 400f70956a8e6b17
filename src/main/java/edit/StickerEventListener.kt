package edit

typealias StickerEventListener = app.editor.StickerDeletedListener
