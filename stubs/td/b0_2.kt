// Stand-in for kotlinx.serialization's enum descriptor under its R8 name (internal to the served
// library; one element per constant).
package td

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
class b0_2(name: String, elementsCount: Int) : g1_2(name, elementsCount) {
    override val kind: SerialKind get() = SerialKind.ENUM
}
