package listener

/** The plain click listener wrapper under the name the editor uses. */
typealias ClickListener = click.ClickListenerWrapper
