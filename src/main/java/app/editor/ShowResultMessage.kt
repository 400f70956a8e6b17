package app.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity

/**
 * Opens the result screen for the picture at [path] under [title]; PreviewActivity reads both
 * from the "data_bundle" extra.
 */
fun showResultMessage(activity: Activity, title: String, path: String) {
    val bundle = Bundle()
    // These keys must match PreviewActivity's reads exactly, because a misspelt key reads back as
    // null rather than failing.
    bundle.putString("preview.path.file.preview.activity", path)
    bundle.putString("preview.title.activity", title)
    activity.startActivity(Intent(activity, PreviewActivity::class.java).putExtra("data_bundle", bundle))
}
