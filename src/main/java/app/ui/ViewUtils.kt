package app.ui

/** The hide helper, as My creation uses it. */
typealias ViewUtils = app.util.Views
