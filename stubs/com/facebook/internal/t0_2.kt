// Stand-in for facebook-common's WebDialog under its R8 name (facebook-common is not part of this
// build): a dialog the repo's ClickDispatcher (kind 4) cancels.
package com.facebook.internal

import android.app.Dialog
import android.content.Context

open class t0_2(context: Context) : Dialog(context)
