package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Clears the sticker selection and draws the whole sticker view into a bitmap.
 *
 * @param scope The coroutine scope in which to launch the callback.
 * @param stickerEditor The editor whose sticker view is drawn.
 * @param onSnapshotCreated Lambda that is called on the main thread when the snapshot has been created.
 */
class StickerSnapshotCoroutine(
    private val scope: CoroutineScope,
    private val stickerEditor: StickerEditor,
    private val onSnapshotCreated: (Bitmap) -> Unit,
) {
    fun run() {
        try {
            // Cleared before drawing so the snapshot renders with no sticker selected.
            stickerEditor.stickerView.selectedSticker = null

            // Draw the whole sticker view into a bitmap
            val stickerView = stickerEditor.stickerView
            // Drawing happens on the calling thread. A view with zero width or height makes
            // createBitmap throw, and the catch then means the callback never runs.
            val stickerBitmap =
                Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(stickerBitmap)
            stickerView.draw(canvas)

            // Only the callback is moved to the main thread.
            scope.launch(Dispatchers.Main) {
                onSnapshotCreated(stickerBitmap)
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }
}
