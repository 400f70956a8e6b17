// Stand-in for kotlinx.serialization's generated class descriptor under its R8 name (internal to the
// served library): a serial name with named elements; k adds an element.
package td

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

@OptIn(ExperimentalSerializationApi::class)
open class g1_2(override val serialName: String, elementsCount: Int) : SerialDescriptor {
    private val elementNames = ArrayList<String>(elementsCount)

    override val kind: SerialKind get() = StructureKind.CLASS

    override val elementsCount: Int get() = elementNames.size

    fun k(name: String, isOptional: Boolean) {
        elementNames.add(name)
    }

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementIndex(name: String): Int = elementNames.indexOf(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = g1_2(serialName + "." + elementNames[index], 0)

    /**
     * This is always false because k ignores isOptional, whereas the served descriptor records it.
     */
    override fun isElementOptional(index: Int): Boolean = false
}
