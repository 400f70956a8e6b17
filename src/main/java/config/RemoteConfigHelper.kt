package config

/** The remote flag store, as the home screen reads it (flags and the interstitial interval). */
typealias RemoteConfigHelper = remote.RemoteFlags
