package extension

import android.view.View
import app.utils.setOnClick as setClick

fun setOnClick(view: View, action: (View) -> Any?) = view.setClick(action)
