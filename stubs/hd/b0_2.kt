// Stand-in for two kotlinx.serialization helpers merged under one R8 name: A encodes a nullable
// value (null as null, else through its serializer); t builds a descriptor with a builder block.
package hd

import qd.c_2
import rd.g_2
import rd.n_2
import sd.d_2
import td.g1_2

object b0_2 {
    @JvmStatic
    fun A(encoder: d_2, serializer: c_2, value: Any?) {
        if (value == null) encoder.r() else encoder.D(serializer, value)
    }

    @JvmStatic
    fun t(serialName: String, kind: n_2, typeParameters: Array<g_2>, builder: (g1_2) -> Unit): g_2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val descriptor = g1_2(serialName, 0)
        builder(descriptor)
        return descriptor
    }
}
