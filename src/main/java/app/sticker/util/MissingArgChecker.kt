/*
 * Reports whether a Bundle lacks a key: invoke delegates to isKeyAbsent, which returns true when
 * containsKey is false, the same for every variant.
 */
package app.sticker.util

import android.os.Bundle

class MissingArgChecker(val variant: Int, val bundle: Bundle) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean {
        return when (variant) {
            0 -> isKeyAbsent(key)
            else -> isKeyAbsent(key)
        }
    }

    fun isKeyAbsent(key: String): Boolean {
        return when (variant) {
            0 -> !bundle.containsKey(key)
            else -> !bundle.containsKey(key)
        }
    }

}
