package adconfig

/** The remote flag store, as the tutorial reads it. */
typealias AdConfig = prefs.AdPrefs
