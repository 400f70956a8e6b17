package listener

/** The plain click listener wrapper under the names the adapters and the editor use. */
typealias ClickListenerWrapper = click.ClickListenerWrapper

typealias ClickListener = click.ClickListenerWrapper
