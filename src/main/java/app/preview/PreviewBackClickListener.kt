/*
 * Routes one untyped callback by kind: kinds 0 to 2 take a View click that closes the preview,
 * goes home or opens the set-wallpaper dialog, kinds 3 and 4 take the Boolean result of saving a
 * copy or setting the wallpaper, and any other kind takes a number that picks the screen and
 * starts SetWallpaperJob on the IO dispatcher. Long work is bracketed by DialogRunnable posts to
 * the UI thread, with 0 before it starts and 1 once the result comes back.
 */
package app.preview

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ads.DialogRunnable
import util.ViewFinder
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity
import com.soldadex.catlanguage.diywallpaper.ui.success.SuccessActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreviewBackClickListener(val activity: PreviewActivity, val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(v1: Any?) {
        when (kind) {
            0 -> onClick(v1 as View)
            1 -> onClick(v1 as View)
            2 -> onClick(v1 as View)
            3 -> onSaveResult(v1 as Boolean)
            4 -> onSaveResult(v1 as Boolean)
            else -> {
                // The number becomes the screen flag for SetWallpaperJob, where -1 selects the
                // plain setter.
                val which = (v1 as Number).toInt()
                activity.runOnUiThread(DialogRunnable(activity, 0))
                activity.mViewModel as PreviewViewModel
                val path = activity.filePath
                // A kind 4 instance receives the job's success flag and finishes the flow.
                val cb = PreviewBackClickListener(activity, 4)
                CoroutineScope(Dispatchers.IO).launch {
                    SetWallpaperJob(path, activity, which, cb).run()
                }
            }
        }
    }

    private fun onClick(v1: View) {
        when (kind) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // The creation-list event is logged only when the screen title differs from the
                // result string.
                if (activity.screenTitle != activity.getString(R.string.result)) {
                    FirebaseAnalytics.getInstance(activity)
                        .logEvent("my_creation_item_home_screen_click", Bundle())
                }

                ViewFinder.openActivity(
                    activity, HomeActivity::class.java, null
                )
                // finishAffinity also closes the activities below this one in the task, so back
                // does not return to the preview.
                activity.finishAffinity()
            }

            else -> {
                val dialog = activity.setWallpaperDialog.value
                dialog.show(activity.supportFragmentManager, "setWallpaperDialog")

                FirebaseAnalytics.getInstance(activity)
                    .logEvent("result_set_wallpaper_click", Bundle())
            }
        }

    }

    private fun onSaveResult(v1: Boolean) {
        when (kind) {
            3 -> {
                // Posted before either toast, matching the DialogRunnable with 0 posted when the
                // save started.
                activity.runOnUiThread(DialogRunnable(activity, 1))
                if (v1) {
                    // The folder text matches the Download/CatLanguage folder that
                    // SaveCopyToDownloads copies into.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.save_image_successfully) + "\nFolder: /Download/CatLanguage",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                Toast.makeText(
                    activity,
                    R.string.save_image_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                activity.runOnUiThread(DialogRunnable(activity, 1))
                // Only a wallpaper that was really set leads to the success screen.
                if (!v1) return
                ViewFinder.openActivity(
                    activity,
                    SuccessActivity::class.java,
                    null
                )
                activity.finish()
            }
        }
    }
}
