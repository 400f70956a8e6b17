package app.detailedit

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorItemBinding
import app.editor.EditCallback
import app.sticker.layer.ItemClickDispatcher
import com.soldadex.catlanguage.diywallpaper.R

/**
 * The Tag page's text colours. The first row picks a custom colour (the holder's colors, through
 * ItemClickDispatcher mode 3); each other row is a colour (an Int) or a gradient (an IntArray)
 * handed to onSelect. selectedPosition is the highlighted row; it starts on the first colour, the
 * one the tag text gets on open.
 */
class ColorPickerAdapter(
    val items: List<Any>,
    val holder: TagHolder,
    val onSelect: EditCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Position 1 is items[0], since row 0 is the custom-colour header.
     */
    var selectedPosition = 1

    fun onSelectColor(data: Any) {
        onSelect(data)
    }

    /**
     * One extra row for the header; with no items the list still shows the custom-colour row.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) {
            return HeaderItemHolder(this, ColorItemBinding.inflate(inflater, parent))
        }
        // Colour rows are built by hand from item_detail_edit_gradient, whose root must be a
        // FrameLayout.
        val view = inflater.inflate(R.layout.item_detail_edit_gradient, parent, false) as FrameLayout
        return ColorItemHolder(this, ColorItemBinding(view, view.findViewById(R.id.color), view.findViewById(R.id.select_view), 1))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = if (holder is HeaderItemHolder) holder.item else (holder as ColorItemHolder).item
        // The selected row's select view gets 4px padding, like the Background page's rows.
        val padding = if (position == selectedPosition) 4 else 0
        binding.selectView.setPadding(padding, padding, padding, padding)
        if (holder is HeaderItemHolder) {
            // The header shows the latest custom colour, held by the TagHolder.
            binding.colorView.setBackgroundColor(this.holder.colors)
            binding.root.setOnClickListener(ItemClickDispatcher(holder, this.holder, this, 3))
        } else {
            // Offset by one for the header: position 3 shows items[2].
            val data = items[position - 1]
            if (data is IntArray) {
                binding.colorView.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, data)
            } else {
                // Anything not an IntArray must be an Int, or this cast throws.
                binding.colorView.setBackgroundColor(data as Int)
            }
            binding.root.setOnClickListener(ItemClickDispatcher(this, holder, data, 4))
        }
    }
}
