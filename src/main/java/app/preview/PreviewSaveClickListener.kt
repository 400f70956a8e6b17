/*
 * Handles the share and download buttons of the preview: kind 0 shares the file right away, and
 * any other kind asks for storage permission and leaves the saving to StoragePermissionCallback
 * once it is granted. Both branches log an analytics event chosen by whether the screen title
 * equals the result string, which separates the result screen from the creation list.
 */
package app.preview

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads.DialogRunnable
import util.ViewFinder
import com.welvora.ads.util.AppOpenManager
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File

class PreviewSaveClickListener(
    val activity: PreviewActivity,
    val file: File,
    val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(v: Any?) {
        // The argument must be a View; anything else throws ClassCastException.
        onClick(v as View)
    }

    private fun onClick(v1: View) {
        when (kind) {
            0 -> {
                // The 0 and 1 DialogRunnable posts bracket the share call on the UI thread.
                activity.runOnUiThread(DialogRunnable(activity, 0))

                ViewFinder.shareFile(activity, file)
                AppOpenManager.getInstance().disableAdResumeByClickAction()
                activity.runOnUiThread(DialogRunnable(activity, 1))



                if (activity.screenTitle == activity.getString(R.string.result)) {
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("result_share_click", Bundle())
                    Log.d("Previeweaqweq", "title: result_share_click")
                } else {
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("my_creation_item_share_click", Bundle())
                    Log.d("Previeweaqweq", "title: my_creation_item_share_click")
                }
            }

            else -> {
                // The callback does the copy on grant, so the save happens only after permission.
                val cb = StoragePermissionCallback(activity, file)
                // From Android 13 only READ_MEDIA_IMAGES is requested; older versions ask for both
                // external storage permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.helper.requestPermissions(
                        cb,
                        "android.permission.READ_MEDIA_IMAGES",
                    )
                } else {
                    activity.helper.requestPermissions(
                        cb,
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )
                }

                // Logged right after the request, whether or not permission is later granted.
                if (activity.screenTitle == activity.getString(R.string.result)) {
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("result_download_click", Bundle())
                    Log.d("Previeweaqweq", "title: result_download_click")
                } else {
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("my_creation_item_download_click", Bundle())
                    Log.d("Previeweaqweq", "title: my_creation_item_download_click")
                }
            }
        }

    }
}
