/*
 * Lists sticker layers in a RecyclerView and tracks one selected position. The holders' click
 * listeners change that selection and call the adapter's optional callbacks. Each bind draws the
 * sticker image with Glide, marks the selected row, and shows that row's step buttons only where a
 * move is possible. Entries that are not StickerItem are left unbound.
 */
package app.sticker.layer

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.StickerItemBaseBinding
import app.model.StickerItem
import com.bumptech.glide.Glide

class StickerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<Any> = arrayListOf()
    /**
     * NO_POSITION (-1) means nothing is selected, so no row matches it in onBindViewHolder.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    var onItemChanged: ((Int, Int) -> Unit)? = null
    var onIncrement: ((Int) -> Unit)? = null
    var onDecrement: ((Int) -> Unit)? = null
    var onStickerSelected: ((Any) -> Unit)? = null
    /**
     * Replaces the contents in place, keeping the same list instance, and rebinds every row.
     */
    fun replaceItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StickerHolder
        val d = items[position]
        if (d is StickerItem) {
            holder.binding.tvCharacter.visibility = if (d.id < 10000000) View.GONE else View.VISIBLE
            if (d.id >= 10000000) {
                holder.binding.tvCharacter.isVisible = true
                // The last two digits of the id pick a letter from 'a' to 'z'
                val alphabet = ('a'..'z').toList()
                // For example, id 10000003 gives 3 % 100 = 3, so the letter is 'd'; values 26 to
                // 99 clear the label.
                val value = (d.id % 10000000) % 100
                if (value < alphabet.size) {
                    val script = alphabet[value]
                    holder.binding.tvCharacter.text = script.toString()
                } else {
                    holder.binding.tvCharacter.text = ""
                }

            }
            Log.d("Dataxxxx", "id: " + d.id + " ")
            // New listeners are attached on every bind, so each one captures the item currently in
            // this row.
            holder.binding.addStep.setOnClickListener(SelectionStepListener(holder.stickerAdapter, d, 0))
            holder.binding.delStep.setOnClickListener(SelectionStepListener(holder.stickerAdapter, d, 1))
            holder.binding.root.setOnClickListener(ItemClickDispatcher(holder.stickerAdapter, holder, d, 0))

            if (holder.stickerAdapter.selectedPosition == holder.adapterPosition) {
                holder.binding.image.isSelected = true
                // The add button shows only before the last row and the remove button only after
                // the first; with 4 items, row 3 shows remove but not add.
                if (holder.adapterPosition < holder.stickerAdapter.items.lastIndex)
                    holder.binding.addStep.visibility = View.VISIBLE
                else
                    holder.binding.addStep.visibility = View.INVISIBLE
                if (holder.adapterPosition > 0)
                    holder.binding.delStep.visibility = View.VISIBLE
                else
                    holder.binding.delStep.visibility = View.INVISIBLE
            } else {
                holder.binding.image.isSelected = false
                holder.binding.addStep.visibility = View.INVISIBLE
                holder.binding.delStep.visibility = View.INVISIBLE
            }
            Glide.with(holder.binding.root.context)
                .load(d.source)
                .into(holder.binding.image)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StickerHolder(this, StickerItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
