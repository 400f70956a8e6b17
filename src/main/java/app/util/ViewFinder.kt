package app.util

/** The view helper (child lookup, opening a screen, sharing a file) under the editor's package. */
typealias ViewFinder = util.ViewFinder
