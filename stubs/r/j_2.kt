// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.SafeFuture under its R8 name:
// c is the future it delegates to.
package r

import v2.g_2

class j_2<T> {
    val c = g_2()
}
