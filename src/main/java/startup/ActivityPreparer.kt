package startup

/** The context preparation (saved language) run by the activity base before super.onCreate. */
typealias ActivityPreparer = setup.ContextSetup
