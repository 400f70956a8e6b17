// Stand-in for the R8-merged lambdas of androidx.navigation's deep-link navigation options: i sets
// no enter/exit animation, j pops up with the state saved, k steps from a destination to its parent.
package m1

object b_2 {
    @JvmStatic
    fun i(anim: d_2) {
        anim.a = 0
        anim.b = 0
    }

    @JvmStatic
    fun j(popUpTo: v0_2) {
        popUpTo.a = true
    }

    @JvmField
    val k: (c0_2) -> c0_2? = { it.c }
}
