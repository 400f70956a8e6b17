/*
 * Holds the cat-body row's context, binding and callback, the option adapter that each bind
 * replaces, and the default span indexes whose selection the bind adjusts.
 */
package app.detailedit

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditCatBinding
import app.editor.EditCallback

class CatHolder(
    val context: Context,
    val binding: LayoutDetailEditCatBinding,
    val onSelectCatBody: EditCallback
) : RecyclerView.ViewHolder(binding.root) {
    var catAdapter = OptionListAdapter(this, ArrayList())
    val defaultSpanIndexes = arrayListOf(1, 2, 5)
}
