package app.sticker.layer

import androidx.recyclerview.widget.RecyclerView
import app.binding.StickerItemBaseBinding

/** One row of the layers panel. */
class StickerHolder(val stickerAdapter: StickerAdapter, val binding: StickerItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
