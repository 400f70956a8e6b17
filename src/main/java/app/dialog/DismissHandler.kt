/*
 * Reward-mode click action for DeleteRewardDialog. DEFAULT_MODE dismisses at once, while any other
 * mode dismisses only if onConfirm returns true, so a false result leaves the dialog open.
 */
package app.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissHandler(val dialog: DeleteRewardDialog, val mode: Int) : Lambda<Any?>(1),
    Function1<View, Any?> {
    override fun invoke(it: View): Any? {
        when (mode) {
            DeleteRewardDialog.DEFAULT_MODE -> dialog.dismiss()
            else -> if (dialog.onConfirm.invoke()) dialog.dismiss()
        }
        return Unit
    }
}
