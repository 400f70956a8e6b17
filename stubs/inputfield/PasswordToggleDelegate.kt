// Stand-in for Material's password-toggle end-icon delegate (package-private in the served library)
// as the repo's ClickDispatcher (last kind) uses it.
package inputfield

import android.widget.EditText

interface PasswordToggleDelegate {
    val textField: EditText?

    fun refreshIconState()
}
