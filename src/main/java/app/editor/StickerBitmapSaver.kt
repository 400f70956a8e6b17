package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a bitmap to the app's data directory.
 *
 * @param scope The coroutine scope in which to launch the coroutine.
 * @param stickerEditor The sticker editor used to provide the bitmap.
 * @param fileNamePrefix The prefix to use for the file name.
 * @param onImageSaved Callback that is invoked when the bitmap has been saved.
 */
internal class StickerBitmapSaver(
    private val scope: CoroutineScope,
    private val stickerEditor: StickerEditor,
    private val fileNamePrefix: String,
    private val onImageSaved: (Boolean, String) -> Unit
) {
    fun save() {
        try {
            // Cleared first so the saved image has no sticker selected.
            stickerEditor.stickerView.selectedSticker = null

            // Draw the whole sticker view into a bitmap
            val stickerView = stickerEditor.stickerView
            val stickerBitmap =
                Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(stickerBitmap)
            stickerView.draw(canvas)

            // mkdir creates just this one folder. filesDir itself already exists.
            val directory = File(stickerEditor.context.filesDir, "CatLanguage")
            if (!directory.exists()) {
                directory.mkdir()
            }
            // A prefix of "cat" gives "cat_<millis>.png", so each save gets a new file.
            val timestamp = "${fileNamePrefix}_${System.currentTimeMillis()}.png"
            val file = File(directory, timestamp)

            // Closed even when compress or flush throws.
            val compressed = FileOutputStream(file).use { outputStream ->
                stickerBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream).also { outputStream.flush() }
            }

            scope.launch(Dispatchers.Main) {
                // Success needs both a complete compress and the file on disk.
                val success = compressed && file.exists()
                val filePath = file.absolutePath
                onImageSaved(success, filePath)
            }
        } catch (e: Exception) {
            // On failure the callback runs on the calling thread, not on Main.
            onImageSaved(false,"")
        }
    }
}
