/*
 * Shows one of two confirmation layouts in a non-cancellable dialog. DEFAULT_MODE gets the delete
 * layout, and any other mode gets the reward layout. Both createBinding and setupListeners switch
 * on the same mode, and mode is fixed at construction. That keeps the binding cast in
 * setupListeners consistent with the layout that was inflated.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.actions.DialogAction
import app.base.BaseDialog
import app.binding.DialogDeleteBinding
import app.binding.DialogRewardBinding
import com.welvora.ads.billing.ViewClickListener
import click.ClickListenerWrapper

/**
 * onConfirm returns Boolean because, in reward mode, DismissHandler closes the dialog only when it
 * returns true.
 */
class DeleteRewardDialog(context: Context, val onConfirm: () -> Boolean, val mode: Int) :
    BaseDialog(context, false) {

    override fun setupListeners() {
        when (mode) {
            DEFAULT_MODE -> {
                with(binding as DialogDeleteBinding) {
                    tvCancel.setOnClickListener(ViewClickListener(this@DeleteRewardDialog, 6))
                    tvDelete.setOnClickListener(ClickListenerWrapper(DialogAction(this@DeleteRewardDialog, 6)))
                }
            }

            else -> {
                with(binding as DialogRewardBinding) {
                    // Cancel uses DismissHandler mode 0, which only dismisses. Reward uses mode 1,
                    // which runs onConfirm and dismisses only on true.
                    tvCancel.setOnClickListener(ClickListenerWrapper(DismissHandler(this@DeleteRewardDialog, 0)))
                    tvReward.setOnClickListener(ClickListenerWrapper(DismissHandler(this@DeleteRewardDialog, 1)))
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return when (mode) {
            DEFAULT_MODE -> DialogDeleteBinding.inflate(inflater)
            else -> DialogRewardBinding.inflate(inflater)
        }
    }

    companion object {
        /**
         * Any mode value other than this one selects the reward layout.
         */
        const val DEFAULT_MODE = 0
    }
}
