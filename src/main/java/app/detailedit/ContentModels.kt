package app.detailedit

/* The editor's content models under the names the tab pages use. */
typealias ModelEntry = app.model.ModelEntry
typealias ModelData = app.model.ModelData
typealias BackgroundEvent = app.model.BackgroundEvent
