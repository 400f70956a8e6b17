package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditTagBinding
import app.editor.EditCallback

class TagHolder(
    val binding: LayoutDetailEditTagBinding,
    selectedIndex: Int,
    val onSelectTagBackground: EditCallback,
    val onSelectTagTextColor: EditCallback,
    val onSelectTagTextFontFamily: EditCallback,
    val onSelectCustomerTextTagColor: EditCallback
) : RecyclerView.ViewHolder(binding.root) {
    val tagAdapter: TagAdapter

    /**
     * This is separate from the constructor parameter of the same name; only the adapter's
     * selectedPosition carries the starting highlight.
     */
    var selectedIndex = 0

    /**
     * The custom text colour, shown by the colour list's first row and offered by its picker.
     */
    var colors = 0

    /**
     * The adapter starts empty and highlights the constructor's selectedIndex; the selectedIndex
     * property itself stays 0.
     */
    init {
        // Mode 0 puts the remove-background row first, so even an empty list shows one row.
        tagAdapter = TagAdapter(arrayListOf(), onSelectTagBackground, 0)
        tagAdapter.selectedPosition = selectedIndex
        binding.rcvTagBackground.adapter = tagAdapter
    }

}
