package edit

/** The editor's tab analytics listener (kind 0). */
internal typealias TabSelectedListener = app.editor.TabSelectListener
