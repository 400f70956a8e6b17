package app.editor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity

/**
 * Opens the editor for one category: EditActivity reads the name ("Cute Cat", ..., "FreeStyle")
 * from the "data_bundle" extra under "CATEGORY_CAT".
 */
object EditLauncher {
    @JvmStatic
    fun start(context: Context, categoryName: String?) {
        val bundle = Bundle()
        // A null name is stored as is. The name goes in the nested bundle, not in the Intent's own
        // extras.
        bundle.putString("CATEGORY_CAT", categoryName)
        context.startActivity(Intent(context, EditActivity::class.java).putExtra("data_bundle", bundle))
    }
}

/** Opens the editor for [categoryName]. */
fun Context.openAppPage(categoryName: String) {
    EditLauncher.start(this, categoryName)
}
