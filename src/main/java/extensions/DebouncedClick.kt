package extensions

import android.view.View
import layout.LayoutHelper.onClick

/** The debounced click of LayoutHelper.onClick. */
fun View.setDebouncedClick(action: () -> Any?) = onClick(action)
