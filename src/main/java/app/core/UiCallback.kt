package app.core

/**
 * The switch lambda of app.event: kind 1 is the export-done callback, kind 5 the connectivity
 * callback of the activity base.
 */
typealias UiCallback = app.event.ActionLambda
