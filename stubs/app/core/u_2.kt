// Stand-in for the R8-merged kotlinx.serialization builder lambda of an enum serializer's
// descriptor (kind 28): one element per enum constant, by name, in declaration order.
package app.core

import td.c0_2
import td.g1_2

class u_2(val serializer: c0_2, kind: Int) : (g1_2) -> Unit {
    override fun invoke(builder: g1_2) {
        for (constant in serializer.c) {
            builder.k(constant.name, false)
        }
    }
}
