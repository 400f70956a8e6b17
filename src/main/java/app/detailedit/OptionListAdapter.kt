package app.detailedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDetailEditBodyCatBinding
import app.model.CatModel
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.R

/**
 * The Cat tab's list, one row per cat body. A cat that is not free shows the gift badge; a tap
 * goes to the owner's onSelectCatBody through ClickHandler type 1.
 */
class OptionListAdapter(
    val owner: CatHolder,
    val items: List<CatModel>
) : RecyclerView.Adapter<OptionListAdapter.BodyHolder>() {

    class BodyHolder(val binding: ItemDetailEditBodyCatBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyHolder {
        return BodyHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_detail_edit_body_cat, parent, false))
    }

    override fun onBindViewHolder(holder: BodyHolder, position: Int) {
        val cat = items[position]
        // firstIcon is the gift badge, secondIcon the cat.
        Glide.with(holder.itemView).load(cat.imageUrl).into(holder.binding.secondIcon)
        // Set on every bind so a recycled row doesn't keep another cat's badge.
        holder.binding.firstIcon.isVisible = !cat.isFree
        // A new listener per bind carries this row's cat.
        holder.itemView.setOnClickListener(ClickHandler(1, owner, cat))
    }
}
