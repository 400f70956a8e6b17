// Stand-in for Material's clear-text end-icon delegate (package-private in the served library) as
// the repo's ClickDispatcher (kind 12) uses it.
package inputfield

import android.widget.EditText

interface ClearTextDelegate {
    val editText: EditText?

    fun refreshIconState()
}
