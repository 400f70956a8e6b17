package app.util

/** The app's own preferences store (rewarded unlocks are kept there). */
typealias AppPreferences = prefs.PreferenceStore
