package app.share

import android.app.Activity
import android.content.Context
import util.ViewFinder
import java.io.File

/**
 * Shares a saved creation from the My creation list: the same share sheet as the result screen's.
 */
object ShareUtils {
    fun share(context: Context, file: File) {
        // Throws ClassCastException for a non-Activity context, such as the application context.
        ViewFinder.shareFile(context as Activity, file)
    }
}
