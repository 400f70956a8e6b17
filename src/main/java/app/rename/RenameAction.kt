package app.rename

/** What the rename dialog runs with the typed name; a true result means the file was renamed. */
typealias RenameAction = (String) -> Any?
