package actions

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity

object ActivityActions {
    /** The editor's action button leaves the editor the way back does (through the exit dialog). */
    @Suppress("DEPRECATION")
    fun onActionClick(activity: EditActivity) {
        // Routing through onBackPressed keeps the button and system back on one exit path.
        activity.onBackPressed()
    }
}
