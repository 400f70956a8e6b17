/*
 * Lays out a tag-background list after an optional leading row: leadingRows is 1 in mode 0 and 0
 * otherwise, and every row count and index is shifted by it. A tap moves selectedPosition to the
 * tapped row, rebinds the old and new rows so isSelected follows, and passes the row's path to
 * onSelect.
 */
package app.detailedit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.AvatarTagBinding
import app.binding.ColorItemBinding
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.R

/**
 * The Tag page's tag backgrounds (image paths). In mode 0 the list starts with a row that removes
 * the tag background (onSelect gets an empty path). selectedPosition is the highlighted row.
 */
class TagAdapter(
    val items: ArrayList<String>,
    val onSelect: (String) -> Any?,
    val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedPosition = 0

    private val leadingRows: Int
        get() = if (mode == 0) 1 else 0

    /**
     * Example: mode 0 with three paths gives four rows; position 0 is the none row and position 2
     * shows items[1].
     */
    override fun getItemCount(): Int = items.size + leadingRows

    override fun getItemViewType(position: Int): Int = if (position < leadingRows) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_tag_none, parent, false) as ConstraintLayout
            ActionItemHolder(this, ColorItemBinding(view, view.findViewById<FrameLayout>(R.id.fl_tag_none), view.findViewById<TextView>(R.id.tv_tag_none)))
        } else {
            FrameItemHolder(this, DataBindingUtil.inflate<AvatarTagBinding>(inflater, R.layout.item_tag_background, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The none row keeps this initial path, so its tap hands it to onSelect unchanged. path is
        // captured when the row is bound.
        var path = ""
        if (holder is FrameItemHolder) {
            path = items[position - leadingRows]
            Glide.with(holder.itemView).load(path).into(holder.item.avatarTagView)
        }
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The old row is refreshed before selectedPosition changes. The new position is read
            // from the holder at tap time rather than at bind time, so it still matches the row
            // after rows move.
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.adapterPosition
            notifyItemChanged(selectedPosition)
            onSelect(path)
        }
    }
}
