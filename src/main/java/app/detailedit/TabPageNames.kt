/*
 * Gives the face, decor and panel bindings the layoutLoading, layoutContent, recycler, image and
 * colorView names that other bindings declare as fields. Each name is a read-only extension
 * property that returns the binding's own view, read again on every call. A member with the same
 * name on a binding would win over these extensions.
 */
package app.detailedit

import android.view.View
import app.binding.AccessoryItemBinding
import app.binding.CatFaceBaseBinding
import app.binding.ColorItemBinding
import app.binding.DecorOptionsBinding
import app.binding.FaceOptionsBinding
import app.binding.ImageBaseBinding
import app.binding.RecyclerPanelBaseBinding

/* The tab page classes and binding views under the names the pages' code reads them by. */

typealias FacePanel = FaceHolder
typealias DecorPanel = DecorHolder

val FaceOptionsBinding.recycler get() = optionsList
val FaceOptionsBinding.layoutLoading: View get() = optionsBar
val FaceOptionsBinding.layoutContent: View get() = rootLayout

val DecorOptionsBinding.recycler get() = optionsList
val DecorOptionsBinding.layoutLoading: View get() = optionsBar
val DecorOptionsBinding.layoutContent: View get() = rootLayout

val RecyclerPanelBaseBinding.layoutLoading: View get() = footerContainer
val RecyclerPanelBaseBinding.layoutContent: View get() = contentLayout

val AccessoryItemBinding.image get() = accessoryImage
val ImageBaseBinding.image get() = iconView
val CatFaceBaseBinding.image get() = iconView

val ColorItemBinding.colorView get() = color
