/*
 * Reacts to the storage permission request: denial shows the permission dialog, and a grant copies
 * the file to Downloads in the view model's scope on the IO dispatcher, with a kind 3 listener
 * reporting the result.
 */
package app.preview

import androidx.lifecycle.viewModelScope
import app.ads.DialogRunnable
import app.dialog.PermissionDialog
import app.permission.PermissionCallback
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class StoragePermissionCallback(val activity: PreviewActivity, val file: File) :
    PermissionCallback {
    override fun onPermissionRationale() {

    }

    override fun onPermissionDenied(list: ArrayList<String?>) {
        // Assumes adsController holds a PermissionDialog; any other value throws
        // ClassCastException.
        val dialog = activity.adsController.value as PermissionDialog
        dialog.show()
    }

    override fun onPermissionGranted() {
        activity.runOnUiThread(DialogRunnable(activity, 0))
        val viewModel = activity.mViewModel as PreviewViewModel
        val cb = PreviewBackClickListener(activity, 3)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SaveCopyToDownloads(file, cb)
        }
    }
}
