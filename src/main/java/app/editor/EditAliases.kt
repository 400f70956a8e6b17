package app.editor

/** The exit dialog's confirm action: EditScreenAction(activity, 1) finishes the editor. */
typealias ExitEditAction = EditScreenAction

/** EditCallback under the name the export flow uses (kind 3 stores the next interstitial). */
typealias EditorAction = EditCallback
