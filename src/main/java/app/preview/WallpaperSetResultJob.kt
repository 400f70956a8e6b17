package app.preview

/**
 * Reports to the wallpaper listener that the wallpaper was set.
 */
class WallpaperSetResultJob(private val callback: (Boolean) -> Unit) : Runnable {
    override fun run() {
        // true marks success; WallpaperErrorJob passes false through the same callback.
        callback.invoke(true)
    }
}
