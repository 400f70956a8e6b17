package app.listener

/** The plain click listener wrapper, as the creation rows use it. */
typealias WrappedClickListener = click.ClickListenerWrapper
