// Stand-in for kotlinx.serialization's CompositeEncoder under its R8 name, with the members the
// repo's copy app.billing.AbstractEncoder implements (R8 member names; comments give the real ones).
package sd

import qd.c_2
import rd.g_2
import td.g1_2

interface b_2 {
    /** encodeNullableSerializableElement */
    fun <T : Any> l(descriptor: g_2, index: Int, serializer: c_2, value: T?)

    /** encodeDoubleElement */
    fun B(descriptor: g1_2, index: Int, value: Double)

    /** encodeSerializableElement */
    fun <T : Any> E(descriptor: g_2, index: Int, serializer: c_2, value: T)

    /** encodeShortElement */
    fun F(descriptor: g1_2, index: Int, value: Short)

    /** encodeLongElement */
    fun I(descriptor: g_2, index: Int, value: Long)

    /** endStructure */
    fun b(descriptor: g_2)

    /** shouldEncodeElementDefault */
    fun g(descriptor: g_2): Boolean

    /** encodeIntElement */
    fun h(index: Int, value: Int, descriptor: g_2)

    /** encodeCharElement */
    fun i(descriptor: g1_2, index: Int, value: Char)

    /** encodeInlineElement */
    fun k(descriptor: g1_2, index: Int): d_2

    /** encodeStringElement */
    fun n(index: Int, value: String, descriptor: g_2)

    /** encodeByteElement */
    fun p(descriptor: g1_2, index: Int, value: Byte)

    /** encodeFloatElement */
    fun u(descriptor: g_2, index: Int, value: Float)

    /** encodeBooleanElement */
    fun z(descriptor: g_2, index: Int, value: Boolean)
}
