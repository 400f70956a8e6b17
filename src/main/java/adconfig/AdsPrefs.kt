package adconfig

/** The remote flag store, as the splash reads it. */
typealias AdsPrefs = prefs.AdPrefs
