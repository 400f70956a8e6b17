package app.core

import android.app.Activity
import app.dialog.LoadingDialog

/** Creates the activity base's loading dialog on first use (kind 5). */
class ViewModelInitializer(val activity: Activity, val kind: Int) : () -> Any {
    /**
     * Each invoke builds a fresh LoadingDialog for activity.
     */
    override fun invoke(): Any = LoadingDialog(activity)
}
