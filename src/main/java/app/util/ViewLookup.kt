/*
 * The same lookup; @JvmStatic lets Java call it without INSTANCE.
 */
package app.util

import android.view.View

object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = util.ViewFinder.findChildViewById(id, rootView)
}
