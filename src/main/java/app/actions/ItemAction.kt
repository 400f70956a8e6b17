package app.actions

/** DataStoreTask code 3: a tap on a creation row opens it. */
typealias ItemAction = app.datastore.DataStoreTask
