/*
 * Handles the exit-edit dialog's buttons: mode 0 only dismisses, and any other mode dismisses and
 * then runs onConfirm.
 */
package app.dialog

import android.view.View

class DialogClickListener(val dialog: ExitEditDialog, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> dialog.dismiss()
            else -> dialog.run { dismiss(); onConfirm() }
        }
    }

}
