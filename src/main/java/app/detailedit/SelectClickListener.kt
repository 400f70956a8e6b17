package app.detailedit

import android.view.View
import app.model.BackgroundEvent

/**
 * A tap on a gradient row: the row becomes the selection (clearing the photo row's) and the
 * background is applied.
 */
class SelectClickListener(
    private val editFragment: BackgroundHolder,
    private val holder: SpacerItemHolder,
    private val adapter: GradientAdapter,
    private val model: BackgroundEvent
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // adapterPosition at click time, since the row may have moved after binding.
        editFragment.selection = Pair(true, holder.adapterPosition)
        adapter.notifyDataSetChanged()
        editFragment.photoAdapter.notifyDataSetChanged()
        // Applied after the marks move whatever the result, unlike photo rows.
        editFragment.onSelectBackground(model)
    }
}
