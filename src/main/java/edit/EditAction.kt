package edit

typealias EditAction = app.editor.EditCallback
