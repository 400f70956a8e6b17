package app.sticker.layer

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseDialogFragment
import app.binding.LayerEditBaseBinding
import app.common.setClickAvoidDouble
import app.detailedit.ItemDragCallback
import app.model.Sticker
import app.model.StickerItem
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.StickerView
import java.util.Collections

/**
 * Layer panel over a StickerView. onDestroyView writes savedStickers back into the view: the
 * tick button first copies the new order into it (kept); closing any other way undoes the changes.
 */
class StickerListFragment(private val sticker: StickerView) :
    BaseDialogFragment<LayerEditBaseBinding>() {
    val savedStickers = arrayListOf<Sticker>()
    val stickerView: StickerView
        get() = sticker

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): LayerEditBaseBinding {
        return LayerEditBaseBinding.inflate(inflater, parent, false)
    }

    override fun bindViews() {
        binding.icTickBtsLayer.setClickAvoidDouble {
            StickerDialogHandler(this, 0).invoke(null)
        }

        val adapter = StickerAdapter()
        binding.layerList.adapter = adapter

        // Cleared first so a second bindViews on the same fragment does not append a duplicate
        // snapshot.
        savedStickers.clear()

        // Snapshot of the full list, including the stickers filtered out below; onDestroyView
        // restores exactly this order.
        savedStickers.addAll(sticker.stickers)

        // Stickers with id 7000 or an id in the 6000 range are not listed as layers
        val listSticker = sticker.stickers.filter {
            it.id != 7000 && it.id / 1000 != 6
        }

        adapter.replaceItems(listSticker)



        Log.d("xxxxxxxdqwe", "listSticker: " + sticker.stickers.filter {
            it.id != 7000 && it.id != 6000
        }.size+" " )



        adapter.onStickerSelected = {
            if (it is StickerItem) {
                sticker.hasLayerSticker = true
            }
        }

        // Drag reordering swaps the adapter's list and the two stickers on the StickerView.
        adapter.onItemChanged = { from, to ->
            StickerLaunchAction(0, this, adapter).invoke(from, to)
            Collections.swap(adapter.items, from, to)
            adapter.notifyItemMoved(from, to)
        }

        adapter.onIncrement = {
            StickerMoveHandler(this, adapter, 1).invoke(it)
        }

        adapter.onDecrement = {
            StickerMoveHandler(this, adapter, 0).invoke(it)
        }


        val dr = ItemTouchHelper(ItemDragCallback(adapter))
        dr.attachToRecyclerView(binding.layerList)

    }

    override fun onDestroyView() {
        // Writes savedStickers back: the order the tick kept, or the order at opening.
        sticker.stickers.clear()
        sticker.stickers.addAll(savedStickers)
        // Redraw so the restored order becomes visible.
        sticker.invalidate()
        super.onDestroyView()
    }

}
