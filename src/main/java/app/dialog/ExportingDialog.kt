/*
 * Layout-only dialog that inflates its view and wires no listeners; the caller decides through
 * isCancellable whether the user can cancel it.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseDialog
import app.binding.DialogExportingBinding

class ExportingDialog(context: Context, isCancellable: Boolean) :
    BaseDialog(context, isCancellable) {
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return DialogExportingBinding.inflate(inflater)
    }

    /**
     * Attaches nothing; ActionLambda's export branch dismisses this dialog through EditActivity
     * once the export succeeds.
     */
    override fun setupListeners() {

    }
}
