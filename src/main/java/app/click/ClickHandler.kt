package app.click

/** The plain click listener wrapper, as the dialogs and the creation popup use it. */
typealias ClickHandler = click.ClickListenerWrapper
