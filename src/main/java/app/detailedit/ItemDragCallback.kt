package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
import app.sticker.layer.StickerAdapter

class ItemDragCallback(val listener: StickerAdapter) : v_2() {

    init {
        // Set to -1 right after construction; the value comes straight from the code.
        a = -1
    }

    // Packed movement flags
    override fun d(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Fixed constant returned for every holder, so all items report the same flags.
        return 3146547
    }

}
