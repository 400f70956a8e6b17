// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer under its R8 name: a
// tag, b future, c cancel future, d result tried; a(value) completes the future and clears a, b, c.
package r

class h_2<T> {
    var a: Any? = null
    var b: j_2<T>? = null
    var c: Any? = null
    var d: Boolean = false

    fun a(value: T): Boolean {
        d = true
        val future = b
        val set = future != null && future.c.complete(value)
        if (set) {
            a = null
            b = null
            c = null
        }
        return set
    }
}
