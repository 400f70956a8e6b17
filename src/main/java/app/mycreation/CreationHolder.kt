package app.mycreation

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.detailedit.CategoryAdapter

/**
 * A row of the My creation list (item_creation).
 */
class CreationHolder(val adapter: CategoryAdapter, val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root)
