/*
 * Installs a CategoryAdapter of face models on a face row and shows its content. It touches views,
 * so it must run on the main thread.
 */
package app.detailedit

import android.view.View
import app.model.FaceModel
import app.util.Views

fun loadFace(
    holder: FaceHolder,
    filterFaceModels: List<FaceModel>
) {
    holder.binding.recycler.adapter =
        CategoryAdapter(holder, filterFaceModels, holder.onSelectFace)
    Views.hide(holder.binding.layoutLoading)
    holder.binding.layoutContent.visibility = View.VISIBLE
}
