// Stand-in for androidx.navigation's NavController under its R8 name (the members are internal to
// the served library): g is the back stack, c the graph, a(...) adds an entry to the back stack.
package m1

import android.os.Bundle

class v_2 {
    val g = ArrayDeque<k_2>()
    var c: e0_2? = null

    fun a(destination: c0_2, arguments: Bundle?, entry: k_2, restoredEntries: List<*>) {
        // This only appends entry and ignores the other arguments; NavController also adds entries
        // for parent graphs not yet on the back stack.
        g.addLast(entry)
    }
}
