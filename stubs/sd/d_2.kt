// Stand-in for kotlinx.serialization's Encoder under its R8 name, with the members the repo's copy
// app.billing.AbstractEncoder implements (R8 member names; the comments give the encoder's names).
// The served interface has another shape: beginCollection takes the collection size too, and it
// has no three members like A, q and y.
package sd

import qd.c_2
import kotlinx.serialization.descriptors.SerialDescriptor

interface d_2 {
    /** encodeNull */
    fun r()

    /** encodeBoolean */
    fun t(value: Boolean)

    /** encodeByte */
    fun f(value: Byte)

    /** encodeShort */
    fun s(value: Short)

    /** encodeChar */
    fun x(value: Char)

    /** encodeInt */
    fun G(value: Int)

    /** encodeLong */
    fun o(value: Long)

    /** encodeFloat */
    fun v(value: Float)

    /** encodeDouble */
    fun e(value: Double)

    /** encodeString */
    fun J(value: String)

    /** encodeEnum */
    fun j(enumDescriptor: SerialDescriptor, index: Int)

    /** encodeSerializableValue */
    fun D(serializer: c_2, value: Any?)

    /** encodeInline */
    fun H(descriptor: SerialDescriptor): d_2

    /** beginStructure */
    fun c(descriptor: SerialDescriptor): b_2

    /** beginCollection */
    fun m(descriptor: SerialDescriptor): b_2

    fun A()

    fun q()

    fun y()
}
