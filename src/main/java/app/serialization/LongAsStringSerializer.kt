/*
 * Lets a Long travel as a string in any kotlinx.serialization format, so 42L is written as "42"
 * and read back as 42L.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes Long values as strings.
 */
object LongAsStringSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeString(value.toString())

    /**
     * toLong throws NumberFormatException for text that is not a whole decimal within Long range,
     * such as "12.5" or "9223372036854775808".
     */
    override fun deserialize(decoder: Decoder): Long = decoder.decodeString().toLong()
}
