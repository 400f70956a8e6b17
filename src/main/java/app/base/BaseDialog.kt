package app.base

import android.content.Context

/** The dialog base with the hook name of the app's dialogs: setupListeners runs as initViews. */
abstract class BaseDialog(context: Context, cancelable: Boolean) : app.ads.BaseDialog(context, cancelable) {
    abstract fun setupListeners()

    /**
     * Final, so subclasses put all their wiring in setupListeners.
     */
    final override fun initViews() = setupListeners()
}
