package m1

import android.os.Bundle

/**
 * Marks the navigation as done and adds the entry to the back stack.
 */
class t_2(
    val b: kotlin.jvm.internal.Ref.BooleanRef,
    val c: v_2,
    val d: c0_2,
    val f: Bundle?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val entry: k_2 = p1 as k_2

        // b.b is already true when c.a runs with the entry.
        b.element = true

        c.a(d, f, entry, emptyList<Any?>())
        return Unit
    }
}
