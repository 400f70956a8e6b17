/*
 * Adapter that shows one leading row from DividerItemHolder, followed by one SpacerItemHolder row
 * per BackgroundEvent. Each of those rows is filled with a single colour or a gradient. Row
 * highlighting reads editFragment.selection, a pair whose first value says whether anything is
 * selected and whose second value is the selected adapter position. A highlighted row gets 4
 * pixels of padding on its selectView. Clicks on the leading row go to ItemClickDispatcher, and
 * clicks on the other rows go to SelectClickListener.
 */
package app.detailedit

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorItemBinding
import app.model.BackgroundEvent
import app.sticker.layer.ItemClickDispatcher
import util.ViewFinder
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.material.imageview.ShapeableImageView

class GradientAdapter(
    val editFragment: BackgroundHolder,
    val items: ArrayList<BackgroundEvent>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val dividerViewType = 0
    val gradientViewType = 1

    /**
     * Only position 0 gets dividerViewType, so the leading row always takes that layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            dividerViewType
        } else {
            gradientViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            dividerViewType -> {
                val binding = ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                DividerItemHolder(this, binding)
            }
            // Children are looked up by hand, so a missing view throws with the resource name of
            // the first id that was not found.
            gradientViewType -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_detail_edit_gradient, parent, false)
                // Id reported when a required child view is missing
                var missingId = R.id.color
                val colorView = ViewFinder.findChildViewById(R.id.color, view) as ShapeableImageView?
                if (colorView != null) {
                    // missingId is moved on before the second lookup, so the error names
                    // select_view only when the colour view was found.
                    missingId = R.id.select_view
                    val selectView = ViewFinder.findChildViewById(R.id.select_view, view) as AppCompatImageView?
                    if (selectView != null) {
                        val binding = ColorItemBinding(view as FrameLayout, colorView, selectView, 1)
                        return SpacerItemHolder(this, binding)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            holder as DividerItemHolder
            val item = holder.item
            val owner = holder.owner
            item.colorView.setBackgroundColor(owner.editFragment.selectedPosition)
            val xx = owner.editFragment.selection
            // A row is highlighted only when a selection exists and its position matches, so at
            // most one row shows padding.
            if (xx.first && holder.adapterPosition == xx.second) {
                item.selectView.setPadding(4, 4, 4, 4)
            } else {
                item.selectView.setPadding(0, 0, 0, 0)
            }
            item.root.setOnClickListener(ItemClickDispatcher(holder, owner.editFragment, owner, 1))
        } else {
            holder as SpacerItemHolder
            // The data index is shifted by one because of the leading row; for example, adapter
            // position 3 binds items[2].
            val position = position - 1
            val model = items[position]
            val size = model.colors.size
            val item = holder.item
            // A one-colour entry gets a plain fill, and every other entry gets a top-to-bottom
            // gradient in list order.
            if (size == 1) {
                item.colorView.setBackgroundColor(model.colors[0])
            } else {
                item.colorView.setBackgroundDrawable(
                    GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        model.colors
                    )
                )
            }
            val owner = holder.owner
            val editFragment1 = owner.editFragment
            val xx = editFragment1.selection
            if (xx.first && holder.adapterPosition == xx.second) {
                item.selectView.setPadding(4, 4, 4, 4)
            } else {
                item.selectView.setPadding(0, 0, 0, 0)
            }
            item.root.setOnClickListener(SelectClickListener(editFragment1, holder, owner, model))
        }
    }

    /**
     * The count includes the leading row, so an empty list still yields 1 row.
     */
    override fun getItemCount() = items.size + 1
}
