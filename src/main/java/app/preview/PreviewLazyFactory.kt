/*
 * Supplies one value for the preview screen, chosen by kind: the preview file path, the
 * set-wallpaper dialog, the screen title, or a storage permission dialog.
 */
package app.preview

import android.os.Build
import app.dialog.PermissionDialog
import app.sticker.layer.SetWallpaperDialog
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity

class PreviewLazyFactory(val activity: PreviewActivity, val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> readExtra()
            1 -> {
                // Screen choices from the dialog reach a kind 5 listener, which starts the
                // wallpaper job.
                val cb = PreviewBackClickListener(activity, 5)
                SetWallpaperDialog(cb)
            }
            2 -> {
                readExtra()
            }
            else -> {
                // The warning text follows the permissions requested: media images from Android
                // 13, external storage below.
                PermissionDialog(
                    activity,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        R.string.desc_dialog_warning_storage_permission_above_android_13
                    else R.string.desc_dialog_warning_storage_permission_below_android_13
                )
            }
        }
    }

    private fun readExtra(): String {
        val bundle = activity.intent.getBundleExtra("data_bundle")
        return if(kind==0) {
            // A missing bundle or key yields the text null from toString, not a Kotlin null.
            bundle?.getString("preview.path.file.preview.activity")
                .toString()
        } else {
            bundle?.getString("preview.title.activity").toString()
        }
    }
}
