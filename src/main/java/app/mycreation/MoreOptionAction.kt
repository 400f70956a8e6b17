package app.mycreation

/** The rename, delete and share rows of the "more" popup. */
typealias MoreOptionAction = CreationPopupListener
