// Stand-in for kotlinx.serialization's CompositeEncoder under its R8 name, with the members the
// repo's copy app.billing.AbstractEncoder implements (R8 member names; comments give the real ones).
// The served interface has another shape: shouldEncodeElementDefault takes the element index too,
// and the int and string element encoders take the descriptor first.
package sd

import qd.c_2
import kotlinx.serialization.descriptors.SerialDescriptor
import td.g1_2

interface b_2 {
    /** encodeNullableSerializableElement */
    fun <T : Any> l(descriptor: SerialDescriptor, index: Int, serializer: c_2, value: T?)

    /** encodeDoubleElement */
    fun B(descriptor: g1_2, index: Int, value: Double)

    /** encodeSerializableElement */
    fun <T : Any> E(descriptor: SerialDescriptor, index: Int, serializer: c_2, value: T)

    /** encodeShortElement */
    fun F(descriptor: g1_2, index: Int, value: Short)

    /** encodeLongElement */
    fun I(descriptor: SerialDescriptor, index: Int, value: Long)

    /** endStructure */
    fun b(descriptor: SerialDescriptor)

    /** shouldEncodeElementDefault */
    fun g(descriptor: SerialDescriptor): Boolean

    /** encodeIntElement */
    fun h(index: Int, value: Int, descriptor: SerialDescriptor)

    /** encodeCharElement */
    fun i(descriptor: g1_2, index: Int, value: Char)

    /** encodeInlineElement */
    fun k(descriptor: g1_2, index: Int): d_2

    /** encodeStringElement */
    fun n(index: Int, value: String, descriptor: SerialDescriptor)

    /** encodeByteElement */
    fun p(descriptor: g1_2, index: Int, value: Byte)

    /** encodeFloatElement */
    fun u(descriptor: SerialDescriptor, index: Int, value: Float)

    /** encodeBooleanElement */
    fun z(descriptor: SerialDescriptor, index: Int, value: Boolean)
}
