package app.util

import android.view.View
import app.utils.hide as hideView

/**
 * GONE gives up the view's space, unlike isInvisible.
 */
object Views {
    /** Takes the view out of the layout (GONE). */
    fun hide(view: View) = view.hideView()
}
