package app.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object EditUtils {
    /** After a text sticker is added: closes the keyboard the text was typed with. */
    fun onStickerAdded(activity: Activity) {
        // With nothing focused there is no window token to close the keyboard from, so it returns
        // early.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
