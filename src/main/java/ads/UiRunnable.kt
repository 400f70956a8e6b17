package ads

/** The editor's UI-thread refresh (kind 0 before the default content loads, 1 after). */
typealias UiRunnable = l5.EditorRefreshRunnable
