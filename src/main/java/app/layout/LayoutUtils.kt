/*
 * Forwards a child view lookup by id to util.ViewFinder.
 */
package app.layout

import android.view.View

object LayoutUtils {
    fun findChildView(id: Int, rootView: View): View? = util.ViewFinder.findChildViewById(id, rootView)
}
