package app.extensions

import android.view.View
import app.utils.setOnClick as setClick

/**
 * This is the plain-function form of View.setOnClick, for callers that pass the view explicitly.
 */
fun setOnClick(view: View, action: (View) -> Any?) = view.setClick(action)

/** Hides the view and keeps its space (INVISIBLE). */
fun View.isInvisible() {
    visibility = View.INVISIBLE
}
