package app.sticker.util

/** Kind 6 of m1.MultiCallback: checks and applies a new name for a saved creation. */
typealias RenameConfirm = m1.MultiCallback
