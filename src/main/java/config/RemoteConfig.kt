package config

/** The remote flag store, as the language screen reads it. */
typealias RemoteConfig = remote.RemoteFlags
