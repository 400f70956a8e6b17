package app.detailedit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.editor.EditCallback
import app.font.TypefaceLoader
import app.sticker.layer.ItemClickDispatcher
import com.soldadex.catlanguage.diywallpaper.R

/**
 * The Tag page's fonts (font resource ids), each row a sample in its font. A tap hands the font
 * id, as text, to onSelectFont (ItemClickDispatcher mode 2); selectedPosition starts on the first
 * font, the one the tag text gets on open.
 */
class FontAdapter(
    val items: List<Int>,
    val onSelect: EditCallback
) : RecyclerView.Adapter<FontHolder>() {
    var selectedPosition = 0

    fun onSelectFont(font: String) {
        // The rows pass font.toString(), so this gives back the resource id; text that isn't a
        // number would throw.
        onSelect(font.toInt())
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        return FontHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag_font, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val font = items[position]
        // Each row loads its own typeface, so the sample shows the font it selects.
        holder.text.typeface = TypefaceLoader.load(font, holder.text.context)
        // Set on every bind, so a recycled row cannot keep an old highlight.
        holder.text.isSelected = position == selectedPosition
        holder.text.setOnClickListener(ItemClickDispatcher(this, holder, font.toString(), 2))
    }
}

/** One font row of FontAdapter. */
class FontHolder(val text: TextView) : RecyclerView.ViewHolder(text)
