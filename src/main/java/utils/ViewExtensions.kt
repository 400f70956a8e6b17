package utils

import android.view.View
import layout.LayoutHelper.onClick

/**
 * A plain-function form of LayoutHelper's onClick extension.
 */
object ViewExtensions {
    /** The debounced click of LayoutHelper.onClick. */
    fun setClickAction(view: View, action: () -> Any?) = view.onClick(action)
}
