package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.sticker.layer.StickerAdapter

class ItemDragCallback(val listener: StickerAdapter) : ItemTouchHelper.Callback() {

    // Packed movement flags
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Fixed constant returned for every holder, so all items report the same flags.
        return 3146547
    }

    /**
     * A drag over another row hands both positions to the adapter's onItemChanged.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        listener.onItemChanged?.invoke(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    /**
     * Nothing is removed on a swipe; the row is drawn back in place.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.notifyItemChanged(viewHolder.adapterPosition)
    }

}
