package app.detailedit

import app.model.ModelData

/**
 * Fills the Tag page on the main thread: the tag backgrounds from [primary], the text colours from
 * [secondary] and the fonts from [tertiary]; a missing one leaves its list empty.
 */
internal fun LayoutUpdateJob(
    primary: ModelData?,
    holder: TagHolder,
    secondary: ModelData?,
    tertiary: ModelData?
) {
    // The tag adapter is refilled in place; the colour and font lists get new adapters, which
    // resets their selections.
    holder.tagAdapter.items.apply {
        clear()
        addAll(primary?.primary.orEmpty())
    }
    holder.tagAdapter.notifyDataSetChanged()
    holder.binding.rcvTagColor.adapter =
        ColorPickerAdapter(secondary?.secondary.orEmpty(), holder, holder.onSelectTagTextColor)
    holder.binding.rcvTagFont.adapter = FontAdapter(tertiary?.tertiary.orEmpty(), holder.onSelectTagTextFontFamily)
}
