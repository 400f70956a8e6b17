/*
 * Wraps a StickerView and keeps its sticker list in a fixed layering order by slot id. The text
 * sticker is 7000, the other slots are 2000, 1000, 3000, 5000, 4000 and 6000, and character ids
 * are built on top of these. addSticker either adds a new sticker to an empty slot and reorders
 * the list, or replaces the sticker that holds the slot. The other public methods are thin
 * wrappers around addSticker, removeSticker and setTextColor, or hand off to the loaders, the
 * saver and EditScreenAction.
 */
package app.editor

import android.content.Context
import android.net.Uri
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.StickerView
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.BitmapSticker
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * stickerView is the single owner of the sticker list that every method reads and rearranges in
 * place.
 */
class StickerEditor(@JvmField val stickerView: StickerView) {
    @JvmField
    val context: Context = stickerView.context

    companion object {
        const val defaultId = 0
    }

    /**
     * stickerId is the slot. id and duration reach stickerView.addSticker only when the slot is
     * empty. When the slot is filled, the new image goes to insertSticker or to the Glide callback
     * instead.
     */
    fun addSticker(stickerId: Int, id: Int, pathSticker: String, duration: Float) {
        val index = stickerView.indexOfSticker(stickerId)
        if (index == -1) {
            // Not in list
            val image = pathSticker.replace(
                "file:///android_asset/",
                ""
            )
            val drawable = BitmapSticker.loadDrawable(context, image)
            drawable?.let {
                val bitmapSticker = BitmapSticker(drawable, pathSticker).also {
                    it.id = stickerId
                }
                stickerView.addSticker(bitmapSticker, duration, id)
            }

            val stickerList = stickerView.stickers
            // The text sticker is moved to the end of the list. Example: [A, T, B] becomes [A, T,
            // B, T] after the add, then removeAt(1) leaves [A, B, T].
            if (stickerId == 7000) {
                if (stickerList.size > 1) {
                    val textIndex = stickerView.indexOfSticker(7000)
                    if (textIndex != -1 && textIndex != stickerList.size - 1) {
                        val textSticker = stickerList[textIndex]
                        stickerList.add(textSticker)
                        stickerList.removeAt(textIndex)
                        stickerView.invalidate()
                    }
                }
            } else {
                // The loop walks this order until it reaches stickerId. For each earlier slot
                // present, the new sticker is moved to just before it, so those slots end up after
                // it in the list. An id missing from the list, such as 6000, is checked against
                // all six.
                val stickerIds = listOf(7000, 2000, 1000, 3000, 5000, 4000)
                for (idItem in stickerIds) {
                    if (stickerId == idItem) break
                    val stickerIndex = stickerView.indexOfSticker(idItem)

                    if (stickerIndex != -1) {
                        if (stickerList.size > 1) {
                            val position = stickerView.indexOfSticker(stickerId)
                            val textPosition = stickerView.indexOfSticker(idItem)

                            if (position != -1 && textPosition != -1 && position > textPosition) {
                                // Inserting first shifts the old entry to position + 1. Example:
                                // adding 3000 to [1000, 7000, 3000] gives [1000, 3000, 7000,
                                // 3000], then removeAt(3) leaves [1000, 3000, 7000].
                                stickerList.add(textPosition, stickerList[position])
                                stickerList.removeAt(position + 1)
                                stickerView.invalidate()
                            }
                        }
                    }
                }

            }
        } else {
            // in list
            if (pathSticker.startsWith("http")) {
                // Remote paths load as a Drawable. The result, the path, the slot id and this
                // editor go to ImageLoadCallback.
                val stickerTarget = Glide.with(context)
                    .`as`(Drawable::class.java) // Chỉ định kiểu dữ liệu cần tải
                    .load(pathSticker)

                stickerTarget.into(ImageLoadCallback(pathSticker, stickerId, this))
            } else {
                val image = pathSticker.replace(
                    "file:///android_asset/",
                    ""
                )
                val drawable = BitmapSticker.loadDrawable(context, image)
                drawable?.let {
                    val bitmapSticker = BitmapSticker(drawable, pathSticker).also {
                        it.id = stickerId
                    }
                    // Only this replace branch shows a toast when the drawable fails to load.
                    stickerView.insertSticker(stickerId, bitmapSticker)
                } ?: run {
                    Toast.makeText(context, "Add sticker failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Needs the text sticker in place and returns quietly without it. The id is id1 + id2:
     * 10000000 + 300 gives 10000300, which StickerDeletedListener maps back to character index 3.
     */
    fun addCharacterSticker(id1: Int, id2: Int, pathAccessory: String) {
        // A sticker with id 7000 that is not a TextSticker throws ClassCastException.
        val textSticker =
            stickerView.getStickerById(7000) as TextSticker? ?: return

        Log.d("EditStickerUtil", "addStickerCharacterFromAsset: $id1")
        val image = pathAccessory.replace(
            "file:///android_asset/",
            ""
        )
        val drawable = BitmapSticker.loadDrawable(context, image)
        drawable?.let {
            val bitmapSticker = BitmapSticker(drawable, pathAccessory).also {
                it.id = id1 + id2
            }

            stickerView.addSticker(bitmapSticker, 0.5f, 1)

            // reorderSticker runs once for each of 7000, 2000 and 6000 that is present, in that
            // order.
            val stickerIds = listOf(7000, 2000, 6000)
            for (id in stickerIds) {
                if (stickerView.indexOfSticker(id) != -1) {
                    stickerView.reorderSticker(id, bitmapSticker)
                }
            }

        } ?: run {
            Toast.makeText(context, "Add sticker failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Does nothing when the id is missing or not a text sticker. Any colour that is neither an Int
     * nor an IntArray throws IllegalArgumentException.
     */
    fun setTextColor(stickerId: Int, color: Any) {
        val stickerText = stickerView.getStickerById(stickerId) as? TextSticker ?: return
        val paint = stickerText.paint
        val textPaint = Rect()
        val text = stickerText.text
        // The bounds of the current text set the end point of the gradient.
        paint.getTextBounds(text, 0, text.length, textPaint)

        when (color) {
            is Int -> {
                // The shader is cleared so the solid colour replaces any earlier gradient.
                paint.shader = null
                stickerText.setTextColor(color)
            }

            is IntArray -> {
                // The gradient runs diagonally from (0, 0) to the text's width and height and
                // mirrors beyond that. With null positions, Android's LinearGradient needs at
                // least two colours.
                paint.shader = LinearGradient(
                    0f, 0f,
                    textPaint.width().toFloat(), textPaint.height().toFloat(), color, null, Shader.TileMode.MIRROR
                )
            }

            else -> throw IllegalArgumentException("Unsupported color data type")
        }

        stickerView.invalidate()
    }

    /**
     * The listener sees the sticker while it is still in the list at its old index. The selection
     * is cleared before the entry is removed.
     */
    fun removeSticker(id: Int) {
        val stickerIndex = stickerView.indexOfSticker(id)
        if (stickerIndex != -1) {
            val mStickers = stickerView.stickers
            val removedSticker = mStickers[stickerIndex]
            stickerView.stickerDeletedListener?.let { listener ->
                listener.onStickerDeleted(removedSticker)
                // A text sticker was removed: notify the listener about it
                if (removedSticker is TextSticker) {
                    listener.onTextStickerRemoved(removedSticker as TextSticker)
                }
            }
            // Compared by identity, so only this exact instance clears the selection.
            if (stickerView.selectedSticker === removedSticker) {
                stickerView.selectedSticker = null
            }
            mStickers.removeAt(stickerIndex)
            stickerView.notifyStickersChanged()
            stickerView.invalidate()
        } else {
            Log.d("StickerView", "remove: the sticker is not in this StickerView")
        }
    }

    /** addSticker under the names the loaders and callbacks use. */
    fun addItem(stickerId: Int, position: Int, path: String, scale: Float) =
        addSticker(stickerId, position, path, scale)

    /**
     * Same as addItem; the name makes no difference.
     */
    fun addTextItem(stickerId: Int, position: Int, path: String, scale: Float) =
        addSticker(stickerId, position, path, scale)

    /** Puts a tab item in its slot, centred at half size (replacing what the slot holds). */
    fun applyItem(stickerId: Int, id: Int, path: String) = addSticker(stickerId, 1, path, 0.5f)

    /**
     * id is not used here, and applyItem does not use it either; both always pass 1 and 0.5f.
     */
    fun update(stickerId: Int, id: Int, path: String) = applyItem(stickerId, id, path)

    /**
     * Same as removeSticker, including the delete listener calls.
     */
    fun clearItem(id: Int) = removeSticker(id)

    fun applyValue(stickerId: Int, color: Any) = setTextColor(stickerId, color)

    /** A photo picked from the device becomes the canvas background. */
    fun setImageSticker(uri: Uri) {
        // What happens with the loaded image is up to BackgroundLoadCallback.
        Glide.with(context).load(uri).into(BackgroundLoadCallback(this))
    }

    /** Saves the canvas as PNG (StickerBitmapSaver); [onImageSaved] gets (saved, path) on Main. */
    fun saveBitmap(prefix: String, onImageSaved: (Boolean, String) -> Any?) {
        // save runs on the calling thread. On success the callback is launched on Main. If an
        // exception is thrown, the callback runs directly with (false, "").
        StickerBitmapSaver(CoroutineScope(Dispatchers.Main), this, prefix) { saved, path ->
            onImageSaved(saved, path)
        }.save()
    }

    /** Shows the canvas snapshot over the editor (EditScreenAction 4); hidePreview goes back (5). */
    fun preview() {
        // The view's context must be an EditActivity, or the cast throws.
        EditScreenAction(context as EditActivity, 4).invoke()
    }

    fun hidePreview() {
        EditScreenAction(context as EditActivity, 5).invoke()
    }
}
