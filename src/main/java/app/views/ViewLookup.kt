/*
 * Forwards the lookup to util.ViewFinder; Java callers reach it through INSTANCE.
 */
package app.views

import android.view.View

object ViewLookup {
    fun findChild(id: Int, rootView: View): View? = util.ViewFinder.findChildViewById(id, rootView)
}
