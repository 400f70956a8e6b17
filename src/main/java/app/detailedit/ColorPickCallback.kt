package app.detailedit

import androidx.recyclerview.widget.RecyclerView

/**
 * The colour a ColorPickerDialog returns for a custom-colour row. Mode 0: the Background page's
 * custom colour (holder is the BackgroundHolder); mode 1: the Tag page's text colour (holder is the
 * TagHolder). The row becomes the selection and the colour is applied.
 */
class ColorPickCallback(
    private val holder: RecyclerView.ViewHolder,
    private val row: RecyclerView.ViewHolder,
    private val adapter: RecyclerView.Adapter<*>,
    private val mode: Int
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        if (mode == 0) {
            holder as BackgroundHolder
            // The custom row shows its colour from selectedPosition.
            holder.selectedPosition = color
            // True puts the selection in the gradient list; both adapters refresh so the photo row
            // drops its mark.
            holder.selection = Pair(true, row.adapterPosition)
            adapter.notifyDataSetChanged()
            holder.photoAdapter.notifyDataSetChanged()
            holder.onSelectCustomerBgColor(color)
        } else {
            holder as TagHolder
            adapter as ColorPickerAdapter
            holder.colors = color
            // The picked row takes the highlight the adapter's padding reads.
            adapter.selectedPosition = row.adapterPosition
            adapter.notifyDataSetChanged()
            holder.onSelectCustomerTextTagColor(color)
        }
    }
}
