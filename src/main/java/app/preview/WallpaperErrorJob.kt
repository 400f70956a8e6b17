package app.preview

/**
 * Reports to the wallpaper listener that setting the wallpaper failed.
 */
class WallpaperErrorJob(private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        // false marks failure; WallpaperSetResultJob passes true through the same callback.
        callback.invoke(false)
    }
}
