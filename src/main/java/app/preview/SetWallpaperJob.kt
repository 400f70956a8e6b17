/*
 * Decodes the image at path and sets it as the wallpaper off the main thread. It then hands the
 * callback to a result job on the main dispatcher, or to an error job if anything throws.
 */
package app.preview

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetWallpaperJob(
    val path: String,
    val context: Context,
    val which: Int,
    val callback: (Boolean) -> Unit
) {
    suspend fun run() {
        try {
            val bitmap = BitmapFactory.decodeFile(path)
            val wallpaperManager = WallpaperManager.getInstance(context)
            // Otherwise which goes to setBitmap as its screen flags, with a null crop hint for the
            // whole image and backup allowed.
            if (which == -1) {
                // No screen flag given: use the plain setter
                wallpaperManager.setBitmap(bitmap)
            } else {
                // Set wallpaper for a specific screen
                wallpaperManager.setBitmap(bitmap, null, true, which)
            }
            withContext(Dispatchers.Main) {
               WallpaperSetResultJob(callback).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { WallpaperErrorJob(callback).run() }
        }

    }
}
