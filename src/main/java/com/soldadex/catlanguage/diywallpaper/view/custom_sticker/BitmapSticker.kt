package com.soldadex.catlanguage.diywallpaper.view.custom_sticker

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

/** A picture on the canvas; [path] is where it came from (an asset URL, a web URL or a Uri). */
class BitmapSticker(val drawable: Drawable, val path: String) : Sticker() {

    override val source: Any?
        get() = path.ifEmpty { drawable }

    override val width: Int
        get() = drawable.intrinsicWidth.coerceAtLeast(1)

    override val height: Int
        get() = drawable.intrinsicHeight.coerceAtLeast(1)

    override fun drawContent(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }

    companion object {
        /** Reads an image from the app's assets; null when it cannot be read. */
        @JvmStatic
        fun loadDrawable(context: Context, path: String): BitmapDrawable? {
            return try {
                val bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) } ?: return null
                BitmapDrawable(context.resources, bitmap)
            } catch (e: Exception) {
                Log.d("BitmapSticker", "loadDrawable failed: $path", e)
                null
            }
        }
    }
}
