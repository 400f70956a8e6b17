/*
 * Holds the background row's binding and both of its selection callbacks. It also keeps the row's
 * selection state and two child adapters, and each adapter is given this holder.
 */
package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditBackgroundBinding
import app.editor.EditCallback

class BackgroundHolder(
    val binding: LayoutDetailEditBackgroundBinding,
    val onSelectBackground: EditCallback,
    val onSelectCustomerBgColor: EditCallback
) : RecyclerView.ViewHolder(binding.root) {
    var selectedPosition = 0
    var selection = Pair(true, 0)
    val gradientAdapter = GradientAdapter(this, ArrayList())
    val photoAdapter = DetailEditAdapter(this, mutableListOf())
}
