package app.common

import android.view.View
import layout.LayoutHelper.onClick

/** The debounced click of LayoutHelper.onClick. */
fun View.setClickAvoidDouble(action: () -> Any?) = onClick(action)
