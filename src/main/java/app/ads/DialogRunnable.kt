package app.ads

import app.dialog.LoadingDialog

// Action 0 shows the activity's dialog, any other value dismisses it.
class DialogRunnable(val activity: AdActivity<*, *>, val action: Int) : Runnable {
    /**
     * viewModelLazy must yield a LoadingDialog; anything else throws ClassCastException here.
     */
    override fun run() {
        when (action) {
            0 -> (activity.viewModelLazy.value as LoadingDialog).show()
            else -> (activity.viewModelLazy.value as LoadingDialog).dismiss()
        }
    }
}
