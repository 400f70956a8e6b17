/*
 * Maps an integer index to one action of the edit screen: invoke builds a sticker editor or a
 * dialog for indices 0, 2 and 3 and runs perform for the rest. The branches of perform finish the
 * activity, log a preview event and start a snapshot coroutine, or leave the preview. Index 2's
 * exit dialog gets an index-1 action, which finishes the activity.
 */
package app.editor

import android.os.Bundle
import android.view.View

import app.dialog.ExitEditDialog
import app.dialog.ExportingDialog
import app.util.Views

import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.jvm.internal.Lambda

/**
 * Action of the edit screen, chosen by [index].
 */
class EditScreenAction(val activity: EditActivity, val index: Int) : Lambda<Any>(0), () -> Any {
    /**
     * For 0, 2 and 3 the built object is the result; any other index returns Unit from perform.
     */
    override fun invoke(): Any = when (index) {
        0 -> StickerEditor(activity.dataBinding.layoutEdit)
        1 -> perform()
        2 -> ExitEditDialog(activity, EditScreenAction(activity, 1))
        3 -> ExportingDialog(activity, true)
        4 -> perform()
        5 -> perform()
        else -> perform()
    }

    fun perform() {
        when (index) {
            1 -> {
                activity.finish()
            }
            4 -> {
                FirebaseAnalytics.getInstance(activity).logEvent("create_preview_click", Bundle())
                // The snapshot result is passed to a new EditCallback built with index 1.
                StickerSnapshotCoroutine(CoroutineScope(Dispatchers.Main), activity.dataHolder) { EditCallback(activity, 1)(it) }.run()
            }
            5 -> {
                // Hides the preview layout and shows the main layout and header again.
                Views.hide(activity.dataBinding.layoutPreview)
                activity.dataBinding.mainLayout.setVisibility(View.VISIBLE)
                activity.dataBinding.header.setVisibility(View.VISIBLE)
            }
            else -> {
                // Every index other than 1, 4 and 5 ends up here; nothing builds one.
            }
        }
    }
}
