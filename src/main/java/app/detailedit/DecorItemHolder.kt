package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailEditDecorCatBinding

/**
 * Row holder for CategoryAdapter's decor mode.
 */
class DecorItemHolder(
    val adapter: CategoryAdapter,
    val binding: ItemDetailEditDecorCatBinding
) : RecyclerView.ViewHolder(binding.root)
