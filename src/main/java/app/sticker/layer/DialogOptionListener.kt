/*
 * Dismisses the dialog, then passes its callback -1 for mode 0, 1 for mode 1 and 2 for any other
 * mode.
 */
package app.sticker.layer

import android.view.View

class DialogOptionListener(
    private val dialog: SetWallpaperDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (mode == 0) {
            dialog.dismiss()
            dialog.onOptionSelected(-1)
        } else if (mode == 1) {
            dialog.dismiss()
            dialog.onOptionSelected(1)
        } else {
            dialog.dismiss()
            dialog.onOptionSelected(2)
        }
    }
}
