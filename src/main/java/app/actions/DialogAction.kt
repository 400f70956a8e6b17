package app.actions

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.binding.DialogRenameBinding
import app.dialog.DeleteRewardDialog
import app.dialog.PermissionDialog
import app.dialog.RenameDialog

/**
 * The confirm button of the app's dialogs: 6 deletes (delete dialog), 7 renames with the typed
 * name (rename dialog), any other kind opens the app's system settings (permission dialog).
 */
class DialogAction(private val dialog: Dialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // kind must match the dialog's class: a mismatch fails the cast below with
        // ClassCastException.
        when (kind) {
            6 -> {
                val deleteDialog = dialog as DeleteRewardDialog
                deleteDialog.onConfirm.invoke()
                deleteDialog.dismiss()
            }
            7 -> {
                val renameDialog = dialog as RenameDialog
                // The name goes out exactly as typed, untrimmed; an empty field gives an empty
                // string.
                val newName = (renameDialog.binding as DialogRenameBinding).edtNewName.text.toString()
                // Only a result equal to true dismisses; false, null or any other value leaves it
                // open.
                @Suppress("UNCHECKED_CAST")
                val onConfirm = renameDialog.onConfirm as (String) -> Any?
                // The dialog stays open after a refused name, so the user can correct it.
                if (onConfirm.invoke(newName) == true) {
                    renameDialog.dismiss()
                }
            }
            else -> {
                val activity = (dialog as PermissionDialog).activity
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI opens the settings screen on this app's details page.
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
                // Dismissed after startActivity, so the dialog is gone when the user comes back.
                dialog.dismiss()
            }
        }
    }
}
