package app.util

/** The hide helper, as the editor's preview uses it. */
typealias LayoutHelper = Views
