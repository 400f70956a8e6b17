package util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBindings
import java.io.File

object ViewFinder {
    /** The descendant of [rootView] with [id], or null. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    /** Starts [activityClass] with [bundle] as its extras. */
    @JvmStatic
    fun open(activity: Activity, activityClass: Class<*>, bundle: Bundle?) {
        val intent = Intent(activity, activityClass)
        // A null bundle starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    /**
     * The same as open, under a second name.
     */
    @JvmStatic
    fun openActivity(activity: Activity, activityClass: Class<*>, bundle: Bundle?) =
        open(activity, activityClass, bundle)

    /** Shares a PNG of the app's files through the manifest's FileProvider. */
    @JvmStatic
    fun shareFile(activity: Activity, file: File) {
        // The authority is the package name plus ".provider". It must match a FileProvider in the
        // manifest whose paths cover this file, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser has no title. The read grant lets the chosen app open the uri.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
