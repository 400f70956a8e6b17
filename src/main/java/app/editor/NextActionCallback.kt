/*
 * When onNextAction is called, picks its follow-up by type. Type 0 treats target as an
 * EditActivity and passes its R.string.result text and the data string to showResultMessage. Any
 * other type treats target as a HomeFragment and data as a ThemeItem, and calls openAppPage on the
 * fragment's context. A target or data of the wrong type throws ClassCastException.
 */
package app.editor

import com.welvora.ads.callback.InterCallback
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import app.home.HomeFragment
import model.ThemeItem

internal class NextActionCallback(
    private val type: Int,
    private val target: Any,
    private val data: Any,
) : InterCallback() {
    override fun onNextAction() {
        when (type) {
            0 -> showResultMessage(
                target as EditActivity,
                target.getString(R.string.result),
                data as String,
            )
            else -> {
                val fragment = target as HomeFragment
                val item = data as ThemeItem
                // A null name for an item other than "FreeStyle" throws at the !! below.
                if (item.name != "FreeStyle") {
                    fragment.requireContext().openAppPage(
                        item.name!!,
                    )
                } else {
                    fragment.requireContext()
                        .openAppPage("FreeStyle")
                }
            }
        }
    }
}
