package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditAccessoriesBinding
import app.editor.EditCallback

/**
 * The Accessories tab page; CategoryAdapter hands each accessory row's tap to clickCallback.
 */
class AccessoryHolder(
    val binding: LayoutDetailEditAccessoriesBinding,
    val clickCallback: EditCallback
) : RecyclerView.ViewHolder(binding.root)
