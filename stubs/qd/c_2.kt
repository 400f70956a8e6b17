// Stand-in for kotlinx.serialization's SerializationStrategy under its R8 name; it serializes to the
// stand-in Encoder sd.d_2.
package qd

import sd.d_2

interface c_2 {
    fun serialize(encoder: d_2, value: Any?)
}
