/*
 * Cancellable warning dialog whose message comes from a string resource id. Its go-to-settings
 * view is bound through setOnClick to a DialogAction of kind 8 that holds this dialog.
 */
package app.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.actions.DialogAction
import app.ads.AdActivity
import app.base.BaseDialog
import app.binding.DialogWarningPermissionBinding
import app.extensions.setOnClick

class PermissionDialog(activity: AdActivity<*, *>, val messageRes: Int) : BaseDialog(activity, true) {

    val activity: AppCompatActivity = activity

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return DialogWarningPermissionBinding.inflate(inflater)
    }

    override fun setupListeners() {
        with(binding as DialogWarningPermissionBinding) {
            // messageRes must be a valid string resource id; otherwise setText(Int) throws
            // Resources.NotFoundException.
            tvDesc.setText(messageRes)
            setOnClick(tvGoToSetting, DialogAction(this@PermissionDialog, 8))
        }
    }
}
