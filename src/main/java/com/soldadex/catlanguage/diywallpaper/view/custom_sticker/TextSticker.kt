package com.soldadex.catlanguage.diywallpaper.view.custom_sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Text on the canvas, laid out in a box as wide as [drawable] (drawn behind the text) or
 * [BOX_WIDTH] without one. The tag text (id 7000) and free texts (6000+) are TextStickers.
 */
class TextSticker(context: Context, val drawable: Drawable?, text: String) : Sticker() {

    constructor(context: Context, text: String) : this(context, null, text)

    /** The paint the text is drawn with: colour, shader and typeface go here. */
    @JvmField
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TEXT_SIZE
    }

    @JvmField
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER

    /** The chosen font; callers set it on [paint] too, which is what lays out and draws. */
    @JvmField
    var typeface: Typeface? = null

    /** True while the text is the initial one, which the first typed letter replaces. */
    var isPlaceholder = true

    var text: String = text
        @JvmName("assignText") set

    fun setText(text: String) {
        this.text = text
    }

    private var layout: StaticLayout? = null
    private var layoutKey: List<Any?>? = null
    private var boxHeight = 0

    val bounds: Rect
        get() = Rect(0, 0, width, height)

    override val width: Int
        get() = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: BOX_WIDTH

    override val height: Int
        get() {
            relayout(false)
            return contentHeight()
        }

    private fun contentHeight(): Int =
        drawable?.intrinsicHeight?.takeIf { it > 0 }?.coerceAtLeast(boxHeight) ?: boxHeight

    fun setTextColor(color: Int) {
        paint.color = color
    }

    fun applyColor(color: Int) = setTextColor(color)

    /** Lays the text out again after a change of text, font or alignment. */
    fun refresh() = relayout(true)

    fun refreshText() = refresh()

    fun render() = refresh()

    /** Rebuilds the layout when something it depends on changed, keeping the centre in place. */
    private fun relayout(force: Boolean) {
        val key = listOf(text, paint.typeface, alignment, paint.textSize)
        if (!force && layout != null && key == layoutKey) return
        val oldHeight = if (layout == null) -1 else contentHeight()
        val innerWidth = (width - 2 * PADDING).coerceAtLeast(1)
        layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, innerWidth)
            .setAlignment(alignment)
            .build()
        layoutKey = key
        boxHeight = layout!!.height + 2 * PADDING
        if (oldHeight >= 0) keepCenter(width, oldHeight)
    }

    override fun drawContent(canvas: Canvas) {
        relayout(false)
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
        val textLayout = layout ?: return
        canvas.save()
        canvas.translate(PADDING.toFloat(), (height - textLayout.height) / 2f)
        textLayout.draw(canvas)
        canvas.restore()
    }

    companion object {
        const val BOX_WIDTH = 1000
        const val PADDING = 24
        const val TEXT_SIZE = 96f
    }
}
