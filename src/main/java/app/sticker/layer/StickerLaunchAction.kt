/*
 * Works as a two-argument callback with two roles. Variant 0 treats its arguments as adapter
 * indices, finds each sticker's layer in the view off the main thread, and then hands both layers
 * to swapStickers on the main thread. Other variants write a coroutine context element into a
 * shared array slot chosen by a counter.
 */
package app.sticker.layer

import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class StickerLaunchAction(val variant: Int, val primary: Any?, val secondary: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val from = (first as Number).toInt()
                val to = (second as Number).toInt()
                val dialog = primary as StickerListFragment
                val registry = secondary as StickerAdapter

                // The index lookups run on the IO dispatcher, and withContext moves the swap back
                // to Main for the view change.
                CoroutineScope(Dispatchers.IO).launch {
                    // Both indices must lie within registry.items, and each sticker's position
                    // field is the key that indexOfSticker resolves.
                    val position1 = dialog.stickerView.indexOfSticker((registry.items[from] as Sticker).position)
                    val position2 = dialog.stickerView.indexOfSticker((registry.items[to] as Sticker).position)

                    withContext(Dispatchers.Main) { swapStickers(position1, position2, dialog, registry) }
                }
            }
            else -> {
                // Stores the element in the array at the counter's next index
                @Suppress("UNCHECKED_CAST")
                val elements = primary as Array<CoroutineContext>
                // The post-increment writes at the counter's current index and then advances it,
                // so a counter at 0 fills slot 0 and becomes 1.
                elements[(secondary as Ref.IntRef).element++] = second as CoroutineContext.Element
            }
        }
    }
}
