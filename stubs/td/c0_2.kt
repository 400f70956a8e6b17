// Stand-in for kotlinx.serialization's enum serializer under its R8 name (internal to the served
// library): c holds the enum constants, d an overriding descriptor if one was given.
package td

import kotlinx.serialization.descriptors.SerialDescriptor

class c0_2(val c: Array<out Enum<*>>, val d: SerialDescriptor?)
