// Stand-in for a kotlinx.serialization helper under its R8 name: A encodes a nullable value (null as
// null, else through its serializer) on the repo's stand-in Encoder.
package hd

import qd.c_2
import sd.d_2

object b0_2 {
    @JvmStatic
    fun A(encoder: d_2, serializer: c_2, value: Any?) {
        if (value == null) encoder.r() else encoder.D(serializer, value)
    }
}
