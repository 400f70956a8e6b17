package x0

/** DataStoreTask under the name the editor's Done button uses (code 2: export the picture). */
typealias b_2 = app.datastore.DataStoreTask
