package app.sticker.util

/** Branch 6 of m1.s_2: checks and applies a new name for a saved creation. */
typealias RenameConfirm = m1.s_2
