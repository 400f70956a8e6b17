/*
 * Requests runtime permissions by packing their names into an Intent under the androidx permission
 * action, and returns a map from each permission name to whether it was granted.
 */
package activity.contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import android.content.Context

import androidx.core.content.ContextCompat

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

class RequestPermissionsContract: ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map, without launching.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        val allGranted = input.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        // The request is skipped only when every permission is already granted; if any is missing,
        // all of them are requested.
        if (allGranted) {
            return SynchronousResult(input.associateWith { true })
        }
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled result, a missing intent or either missing array gives an empty map, not an
        // exception.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) return emptyMap()

        val granted = grantResults.map {
            it == PackageManager.PERMISSION_GRANTED
        }

        // zip stops at the shorter list, so with three names and two results the map has two
        // entries.
        return permissions.filterNotNull().zip(granted).toMap()
    }


    companion object {

        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"

        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"

    }

}
