package app.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ads.BaseBottomSheetFragment

/**
 * The bottom-sheet base with the hook names of the wallpaper and layer sheets: inflateBinding
 * creates the binding, bindViews then wires it.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : BaseBottomSheetFragment<VB>() {
    abstract fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): VB
    abstract fun bindViews()

    /**
     * Final: the container goes to inflateBinding, which decides whether to attach.
     */
    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        inflateBinding(inflater, container)

    /**
     * Final: subclasses wire their views in bindViews only.
     */
    final override fun initViews() = bindViews()
}
