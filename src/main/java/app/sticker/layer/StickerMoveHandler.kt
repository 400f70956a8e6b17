package app.sticker.layer

import android.util.Log
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A handler class that implements the [Function1] interface for handling the movement of stickers in the sticker layer.
 * Variant 0 moves the sticker one layer down, any other variant moves it one layer up.
 */
class StickerMoveHandler(val dialog: StickerListFragment, val registry: StickerAdapter, val variant: Int) : Function1<Int, Unit> {

    /**
     * Invokes the handler and moves the sticker.
     *
     * @param to The value looked up in the sticker view to find the sticker's layer.
     */
    override fun invoke(to: Int) {
        when (variant) {
            // Both branches call moveSticker, and the direction is picked there from variant.
            0 -> moveSticker(to)
            else -> moveSticker(to)
        }
    }

    fun moveSticker(to: Int) {
        when (variant) {
            // Moving down lowers the layer index by one; index 0 is already the bottom.
            0 -> CoroutineScope(Dispatchers.IO).launch {
                // Find the sticker position based on the 'to' parameter
                val position = dialog.stickerView.indexOfSticker(to)
                // This logs a second lookup, which may differ from position if the stickers change
                // in between.
                Log.d("layerxxxxx", "Down: ${dialog.stickerView.indexOfSticker(to)}" )
                Log.d("layerxxxxx", "Down:${position}" )
                // Check if the position is greater than 0 before moving down
                if (position > 0) {
                    // Swap sticker positions
                    withContext(Dispatchers.Main) {
                        // Perform the move down action for the sticker
                        dialog.stickerView.swapLayers(position, position - 1)

                        // Leave out the tag text 7000 and the 6000-range stickers, as the panel does
                        val tempStickers = dialog.stickerView.stickers
                            .filterNot { it.position == 7000 }
                            .filterNot { it.position / 1000 == 6 }

                        // Update the adapter items with the modified list
                        registry.replaceItems(tempStickers as MutableList<Sticker>)
                    }
                }
            }
            else -> CoroutineScope(Dispatchers.IO).launch {
                // Find the sticker position based on the 'to' parameter
                val position = dialog.stickerView.indexOfSticker(to)
                Log.d("layerxxxxx", "Up: ${dialog.stickerView.indexOfSticker(to)}" )
                Log.d("layerxxxxx", "Up:${position}" )
                // Taken before the switch to the main dispatcher; the size could change before the
                // swap runs.
                val stickers = dialog.stickerView.stickers
                // Only move up when the sticker was found and is not already on top
                if (position < stickers.lastIndex && position > -1) {
                    // Swap sticker positions
                    withContext(Dispatchers.Main) {
                        // Perform the move up action for the sticker
                        dialog.stickerView.swapLayers(position, position + 1)

                        // Leave out the tag text 7000 and the 6000-range stickers, as the panel does
                        val tempStickers = dialog.stickerView.stickers
                            .filterNot { it.position == 7000 }
                            .filterNot { it.position / 1000 == 6 }

                        // Update the adapter items with the modified list
                        registry.replaceItems(tempStickers as MutableList<Sticker>)
                    }
                }
            }
        }
    }
}
