/*
 * Non-cancellable dialog with an edit field prefilled from message. Cancel goes to
 * ViewClickListener and OK to DialogAction, each built with this dialog and kind 7.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.actions.DialogAction
import app.base.BaseDialog
import app.binding.DialogRenameBinding
import app.extensions.setOnClick
import app.rename.RenameAction
import com.welvora.ads.billing.ViewClickListener

class RenameDialog(context: Context, val message: String, onConfirm: RenameAction) : BaseDialog(context, false) {
    /**
     * Typed as a star-projected Function1, so it cannot be invoked with an argument unless it is
     * cast first.
     */
    val onConfirm: Function1<*, *> = onConfirm

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return DialogRenameBinding.inflate(inflater)
    }

    override fun setupListeners() {
        with(binding as DialogRenameBinding) {
            tvCancel.setOnClickListener(ViewClickListener(this@RenameDialog, 7))
            edtNewName.setText(message)
            setOnClick(tvOk, DialogAction(this@RenameDialog, 7))
        }
    }
    companion object{
        const val DEFAULT_MODE=0
    }
}
