// Stand-in for androidx.navigation's NavDestination under its R8 name (the members are internal to
// the served library): c is the parent graph, j the destination id.
package m1

open class c0_2 {
    var c: e0_2? = null
    var j: Int = 0
}
