// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.Completer under its R8 name
// (fields package-private in the served library): a is the tag, b the future, c the cancellation
// future, d whether a result was attempted; a(value) completes the future and releases the fields.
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
