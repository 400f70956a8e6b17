package app.editor

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity

/**
 * The editor's canvas refresh on the UI thread: kind 0 runs before the default content loads and
 * drops the current selection; any other kind runs after it and redraws the stickers.
 */
class EditorRefreshRunnable(private val activity: EditActivity, private val kind: Int) : Runnable {
    override fun run() {
        val stickerView = activity.stickerEditor().stickerView
        // Each redraws the view.
        when (kind) {
            // Only kind 0 hides the option icons; every other value, not just 1, refreshes the
            // stickers.
            0 -> stickerView.onStickerHideOptionIcon()
            else -> stickerView.notifyStickersChanged()
        }
    }
}
