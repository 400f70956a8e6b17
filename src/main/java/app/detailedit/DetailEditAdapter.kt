package app.detailedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailEditBackgroundBinding
import app.model.BackgroundEvent
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.R

/**
 * The Background tab's photo row (template photos and the local photo picker). A template photo
 * that onSelectBackground applies becomes the selection; the other list's selection is cleared.
 */
class DetailEditAdapter(
    val editFragment: BackgroundHolder,
    val items: MutableList<BackgroundEvent>
) : RecyclerView.Adapter<ListItemHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemHolder {
        val binding: ItemDetailEditBackgroundBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_detail_edit_background, parent, false)
        return ListItemHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ListItemHolder, position: Int) {
        val model = items[position]
        // Glide replaces any load still pending on a recycled row's image.
        Glide.with(holder.itemView).load(model.image).into(holder.item.avatarImage)
        val selection = editFragment.selection
        // The pair's first value is true while the selection is in the gradient list.
        holder.item.selectView.isVisible = !selection.first && selection.second == position
        holder.itemView.setOnClickListener {
            // Only a background that was applied moves the selection; otherwise both lists keep
            // their marks.
            if (editFragment.onSelectBackground(model) == true) {
                // adapterPosition, not position, since the row may have moved after it was bound.
                editFragment.selection = Pair(false, holder.adapterPosition)
                // Both lists refresh so the gradient list clears its mark.
                editFragment.gradientAdapter.notifyDataSetChanged()
                notifyDataSetChanged()
            }
        }
    }
}
