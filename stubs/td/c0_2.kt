// Stand-in for kotlinx.serialization's enum serializer under its R8 name: c holds the enum
// constants, d an overriding descriptor if one was given.
package td

import rd.g_2

class c0_2(val c: Array<out Enum<*>>, val d: g_2?)
