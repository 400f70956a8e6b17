// Stand-in for the R8-merged kotlinx.serialization builder lambda of an enum serializer's
// descriptor (kind 28): one element per enum constant, by name, in declaration order, each an
// object descriptor named after the enum and the constant.
package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import td.c0_2

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class u_2(val serializer: c0_2, kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        for (constant in serializer.c) {
            builder.element(constant.name, buildSerialDescriptor(builder.serialName + "." + constant.name, StructureKind.OBJECT))
        }
    }
}
