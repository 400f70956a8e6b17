// Stand-in for kotlinx.serialization's enum descriptor under its R8 name (one element per constant).
package td

class b0_2(name: String, elementsCount: Int) : g1_2(name, elementsCount)
