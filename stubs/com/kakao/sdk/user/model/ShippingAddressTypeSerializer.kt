// Stand-in for the Kakao SDK v2 serializer of ShippingAddressType (com.kakao.sdk:v2-user, not
// served): writes the enum by name and reads an unknown name as UNKNOWN (the @UnknownValue entry).
package com.kakao.sdk.user.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ShippingAddressTypeSerializer : KSerializer<ShippingAddressType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.kakao.sdk.user.model.ShippingAddressType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ShippingAddressType) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): ShippingAddressType {
        val name = decoder.decodeString()
        return ShippingAddressType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: ShippingAddressType.UNKNOWN
    }
}
