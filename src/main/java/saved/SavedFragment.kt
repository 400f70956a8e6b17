package saved

/** The My creation tab, under the name the rename check uses. */
typealias SavedFragment = app.mycreation.MyCreationFragment
