package app.detailedit

import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutDetailEditFaceBinding
import app.editor.EditCallback

/**
 * The Face tab page; CategoryAdapter hands each face row's tap to onSelectFace.
 */
class FaceHolder(
    val binding: LayoutDetailEditFaceBinding,
    val onSelectFace: EditCallback
) : RecyclerView.ViewHolder(binding.root)
