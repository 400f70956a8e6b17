package config

/** The remote flag store, as the fragment base reads it. */
typealias AdConfig = remote.RemoteFlags
