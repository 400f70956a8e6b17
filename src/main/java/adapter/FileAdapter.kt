package adapter

/** The creation-mode list adapter, under the name the "more" button handler uses. */
typealias FileAdapter = app.detailedit.CategoryAdapter
