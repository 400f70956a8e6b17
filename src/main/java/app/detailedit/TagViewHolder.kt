package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.TagViewBinding

class TagViewHolder(
    val binding: TagViewBinding,
    selectedIndex: Int,
    val onSelectTagBackground: (BackgroundEvent) -> Unit,
    val onSelectTagTextColor: (String) -> Unit,
    val onSelectTagTextFontFamily: (FooterEvent) -> Unit,
    val onSelectCustomerTextTagColor: (CoreConstants.TAGS) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val tagAdapter: TagAdapter

    var selectedIndex = 0

    /**
     * The adapter starts empty and highlights the constructor's selectedIndex; the selectedIndex
     * property itself stays 0.
     */
    init {
        tagAdapter = TagAdapter(arrayListOf(), onSelectTagBackground, 0)
        tagAdapter.selectedPosition = selectedIndex
    }

}
