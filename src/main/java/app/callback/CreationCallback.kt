package app.callback

/** ActionLambda kind 2: opens the "more" popup for a creation row (file, anchor view). */
typealias CreationCallback = app.event.ActionLambda
