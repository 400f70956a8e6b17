package com.soldadex.catlanguage.diywallpaper.view.custom_sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF

/**
 * One item on the [StickerView]: its content size, a matrix that places it on the view, and the
 * slot id the editor finds it by (1000 cat, 2000 tag background, 3000 face, 4000 accessory, 5000
 * decor, 6000+ free text, 7000 tag text, 10000000+ letters).
 */
abstract class Sticker {
    /** The slot id (see above); a field, so Java callers set it directly. */
    @JvmField
    var id: Int = 0

    /** The id under the name the layer panel reads. */
    val position: Int
        get() = id

    /** What a thumbnail is loaded from (a path or a drawable). */
    open val source: Any?
        get() = null

    val matrix = Matrix()

    /** Scale and placement flag from addSticker, applied once the view has a size. */
    internal var pendingScale = 0f
    internal var pendingPosition = 0

    abstract val width: Int
    abstract val height: Int

    /** Draws the content in its own coordinates (0,0 - width,height); the view applies [matrix]. */
    abstract fun drawContent(canvas: Canvas)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawContent(canvas)
        canvas.restore()
    }

    /** Corners on the view: top-left, top-right, bottom-left, bottom-right (x, y pairs). */
    fun mappedCorners(): FloatArray {
        val w = width.toFloat()
        val h = height.toFloat()
        val points = floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h)
        matrix.mapPoints(points)
        return points
    }

    fun mappedCenter(): PointF {
        val point = floatArrayOf(width / 2f, height / 2f)
        matrix.mapPoints(point)
        return PointF(point[0], point[1])
    }

    /** True when the view point (x, y) falls inside the sticker, rotation included. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] >= 0f && point[0] <= width && point[1] >= 0f && point[1] <= height
    }

    /** Keeps the centre on the view when the content size changes from (oldWidth, oldHeight). */
    internal fun keepCenter(oldWidth: Int, oldHeight: Int) {
        if (oldWidth == width && oldHeight == height) return
        val old = floatArrayOf(oldWidth / 2f, oldHeight / 2f, width / 2f, height / 2f)
        matrix.mapPoints(old)
        matrix.postTranslate(old[0] - old[2], old[1] - old[3])
    }
}
