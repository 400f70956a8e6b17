// Stand-in for androidx.navigation's NavGraph companion under its R8 name: h finds the start
// destination of a graph, following nested graphs' start destinations.
package ca

import m1.c0_2
import m1.e0_2

object e_2 {
    @JvmStatic
    fun h(graph: e0_2): c0_2 {
        var destination: c0_2 = graph.startDestination
            ?: throw IllegalStateException("The graph has no start destination")
        while (destination is e0_2) {
            destination = destination.startDestination ?: break
        }
        return destination
    }
}
