/*
 * Handles a selected sticker's step buttons. Mode 0 calls the adapter's onIncrement and any other
 * mode calls onDecrement, passing the sticker's id. It then shifts selectedPosition by one in the
 * same direction and rebinds the row it now points at. Nothing happens if the matching callback is
 * null.
 */
package app.sticker.layer

import android.util.Log
import android.view.View
import app.model.StickerItem

class SelectionStepListener(
    private val adapter: StickerAdapter,
    private val data: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            adapter.onIncrement?.let { onIncrement ->
                data as StickerItem
                onIncrement(data.id)
                adapter.notifyItemChanged(++adapter.selectedPosition)
                Log.d("lastIndexSelected", "index +: " + adapter.selectedPosition)
                Log.d("lastIndexSelected", "id +: " + data.id)
            }
        } else {
            adapter.onDecrement?.let { onDecrement ->
                data as StickerItem
                onDecrement(data.id)
                adapter.notifyItemChanged(--adapter.selectedPosition)
                Log.d("lastIndexSelected", "index -: " + adapter.selectedPosition)
                Log.d("lastIndexSelected", "id +: " + data.id)
            }
        }
    }
}
