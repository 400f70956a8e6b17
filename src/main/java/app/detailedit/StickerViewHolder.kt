/*
 * Holds the sticker panel's binding and the selection callback that LoadStickersContinuation
 * passes into the adapter.
 */
package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditStickerBinding
import app.sticker.layer.StickerEntry

class StickerViewHolder(
    val binding: LayoutDetailEditStickerBinding,
    val onSelect: (StickerEntry) -> Any?
) : RecyclerView.ViewHolder(binding.root)
