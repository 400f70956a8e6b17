// Stand-in for kotlinx.serialization's SerializationStrategy under its R8 name.
package qd

import sd.d_2

interface c_2 {
    fun serialize(encoder: d_2, value: Any?)
}
