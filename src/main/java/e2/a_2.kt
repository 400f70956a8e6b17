package e2

import android.content.Context
import remote.RemoteFlags

/** The remote flag store's long values, under the name the theme click handler uses. */
object a_2 {
    fun l(context: Context, key: String): Long = RemoteFlags.getLong(context, key)
}
