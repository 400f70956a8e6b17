package app.utils

import android.view.View
import click.ClickListenerWrapper

/** Runs [action] with the view on each click. */
fun View.setOnClick(action: (View) -> Any?) {
    // Replaces any click listener already set on the view.
    setOnClickListener(ClickListenerWrapper(action))
}

/** Takes the view out of the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}
