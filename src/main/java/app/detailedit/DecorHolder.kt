/*
 * Wraps the decor row's binding with the callback that its category adapter reports selections
 * through.
 */
package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditDecorBinding
import app.editor.EditCallback

class DecorHolder(
    val binding: LayoutDetailEditDecorBinding,
    val onSelectDecor: EditCallback
) : RecyclerView.ViewHolder(binding.root)
