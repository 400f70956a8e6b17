// Stand-in for kotlinx.serialization's generated class descriptor under its R8 name: a serial name
// with named elements; k adds an element, h gives the descriptor of element index.
package td

import rd.g_2

open class g1_2(private val serialName: String, elementsCount: Int) : g_2 {
    private val elementNames = ArrayList<String>(elementsCount)

    fun k(name: String, isOptional: Boolean) {
        elementNames.add(name)
    }

    fun h(index: Int): g_2 = g1_2(serialName + "." + elementNames[index], 0)
}
