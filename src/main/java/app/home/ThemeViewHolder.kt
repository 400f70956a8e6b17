package app.home

import androidx.recyclerview.widget.RecyclerView
import app.binding.ThemeItemBaseBinding

/**
 * A theme row of the Home list (item_theme).
 */
class ThemeViewHolder(val owner: HomeAdapter, val binding: ThemeItemBaseBinding) :
    RecyclerView.ViewHolder(binding.root)
