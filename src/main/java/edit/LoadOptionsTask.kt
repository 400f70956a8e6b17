package edit

/** The editor's default-content load (cat, tag) as the tab set-up starts it. */
typealias LoadOptionsTask = app.editor.StickerListLoader
