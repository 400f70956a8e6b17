/*
 * Routes a click to one of five behaviours chosen by mode, casting the untyped adapter, holder and
 * data to the types that mode expects, so a wrong pairing throws ClassCastException. Mode 0, mode
 * 2 and the default mode move the adapter's single selection to the clicked row, rebind the old
 * and new rows, then report the item. Modes 1 and 3 open a ColorPickerDialog whose
 * ColorPickCallback receives the same objects plus a flag, 0 or 1.
 */
package app.sticker.layer

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerDialog
import app.detailedit.BackgroundHolder
import app.detailedit.ColorItemHolder
import app.detailedit.ColorPickCallback
import app.detailedit.ColorPickerAdapter
import app.detailedit.DividerItemHolder
import app.detailedit.FontAdapter
import app.detailedit.FontHolder
import app.detailedit.GradientAdapter
import app.detailedit.HeaderItemHolder
import app.detailedit.TagHolder
import app.model.StickerItem

class ItemClickDispatcher(
    private val adapter: Any,
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val mode: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            adapter as StickerAdapter
            holder as StickerHolder
            // Clicking the already selected row does nothing. Otherwise the old row is notified
            // before selectedPosition changes so it rebinds as unselected; moving from 2 to 5
            // notifies 2, then 5.
            if (adapter.selectedPosition != holder.adapterPosition) {
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                // onStickerSelected is optional, and the selection still moves when it is unset.
                adapter.onStickerSelected?.invoke(data)
                adapter.notifyDataSetChanged()
                data as StickerItem
                Log.d("Dataxxxx", "select id: " + data.id + " ")
            }
        } else if (mode == 1) {
            // Open color pick dialog
            adapter as DividerItemHolder
            holder as BackgroundHolder
            data as GradientAdapter

            ColorPickerDialog(
                adapter.binding.root.context,
                holder.selectedPosition,
                ColorPickCallback(holder, adapter, data, 0)
            ).dialog.show()
        } else if (mode == 2) {
            adapter as FontAdapter
            holder as FontHolder
            data as String
            if (adapter.selectedPosition != holder.adapterPosition) {
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.adapterPosition
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.onSelectFont(data)
            }
        } else if (mode == 3) {
            adapter as HeaderItemHolder
            holder as TagHolder
            data as ColorPickerAdapter
            ColorPickerDialog(
                adapter.binding.root.context,
                holder.colors,
                ColorPickCallback(holder, adapter, data, 1)
            ).dialog.show()
        } else {
            adapter as ColorPickerAdapter
            holder as ColorItemHolder
            // This mode compares holder.position rather than adapterPosition, unlike the other
            // modes.
            if (adapter.selectedPosition != holder.position) {
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.selectedPosition = holder.position
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.onSelectColor(data)

            }
        }
    }
}
