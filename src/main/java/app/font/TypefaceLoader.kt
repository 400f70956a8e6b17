/*
 * Static font loading for Java callers; ResourcesCompat.getFont does the actual resource lookup.
 */
package app.font

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (R.font.*). */
object TypefaceLoader {
    @JvmStatic
    fun load(fontId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontId)
}
