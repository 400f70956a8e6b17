/*
 * Cancellable confirmation dialog hosted by EditActivity whose two buttons both go through
 * DialogClickListener. Cancel uses mode 0 and only dismisses. OK uses mode 1, which dismisses and
 * then runs onConfirm.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseDialog
import app.binding.DialogExitEditBinding
import app.editor.EditScreenAction
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity

class ExitEditDialog(context: EditActivity, onConfirm: EditScreenAction) : BaseDialog(context, true) {


    /**
     * Exposed as a plain function type so DialogClickListener can call it without knowing
     * EditScreenAction.
     */
    val onConfirm: () -> Any? = onConfirm

    override fun setupListeners() {
        with(binding as DialogExitEditBinding) {
            tvCancel.setOnClickListener(DialogClickListener(dialog = this@ExitEditDialog, mode = 0))
            // OK dismisses before calling onConfirm, so the confirm action runs after the dialog
            // is already closed.
            tvOK.setOnClickListener(DialogClickListener(dialog = this@ExitEditDialog, mode = 1))
        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return DialogExitEditBinding.inflate(inflater)
    }
}
