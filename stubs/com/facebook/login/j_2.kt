// Stand-in for facebook-login's DeviceAuthDialog under its R8 name (facebook-login is not part of
// this build): e() is its cancel handler, as the repo's ClickDispatcher (kind 5) calls it.
package com.facebook.login

import androidx.fragment.app.DialogFragment

open class j_2 : DialogFragment() {
    fun e() {
        dialog?.cancel()
    }
}
