package helpers

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.PermissionCallback

/**
 * Asks for runtime permissions on behalf of [activity]. It must be created before the activity is
 * started (as a field), because the result launcher is registered in the constructor.
 */
class PermissionsHelper(private val activity: ComponentActivity) {

    private var callback: PermissionCallback? = null

    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = ArrayList<String?>(result.filterValues { !it }.keys)
            val cb = callback ?: return@registerForActivityResult
            callback = null
            if (denied.isEmpty()) {
                cb.onPermissionGranted()
            } else if (denied.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it!!) }) {
                cb.onPermissionRationale()
            } else {
                cb.onPermissionDenied(denied)
            }
        }

    fun hasPermissions(vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Reports granted at once when everything is already granted; otherwise asks the user.
     */
    fun request(callback: PermissionCallback, vararg permissions: String) {
        if (hasPermissions(*permissions)) {
            callback.onPermissionGranted()
            return
        }
        this.callback = callback
        launcher.launch(arrayOf(*permissions))
    }

    fun requestPermissions(callback: PermissionCallback, vararg permissions: String) =
        request(callback, *permissions)
}
