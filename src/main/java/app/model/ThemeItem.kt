package app.model

/** The Home theme row, under the name the editor's after-ad callback uses. */
typealias ThemeItem = model.ThemeItem
