/*
 * Encodes and decodes a record with two required strings, name and biometryType, through
 * kotlinx.serialization. Serializer.serialize opens a structure, hands the field writes to the
 * companion's write, and closes the structure. deserialize either reads both fields in order or
 * loops over element indices, setting bit 1 for name and bit 2 for biometryType. It throws unless
 * both bits are set before it builds the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal class BiometricVerificationData(
    val name: String,
    val biometryType: String
) {
    companion object {
        fun serializer(): KSerializer<BiometricVerificationData> {
            return Serializer
        }

        @JvmStatic
        fun write(self: BiometricVerificationData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Indices 0 and 1 follow the order of the addElement calls in the descriptor, so
            // swapping these lines would attach each value to the other field's name.
            output.encodeStringElement(serialDesc, 0, self.name)
            output.encodeStringElement(serialDesc, 1, self.biometryType)
        }
    }

    object Serializer : GeneratedSerializer<BiometricVerificationData> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.BiometricVerificationData", this, 2).apply {
                addElement("name", false)
                addElement("biometryType", false)
            }

        override fun deserialize(decoder: Decoder): BiometricVerificationData {
            val serialDesc = descriptor

            val compositeDecoder = decoder.beginStructure(serialDesc)
            var name: String? = null
            var biometryType: String? = null

            var readAll = false
            // bit mask of the fields read so far
            var seen = 0

            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(serialDesc, 0)
                biometryType = compositeDecoder.decodeStringElement(serialDesc, 1)
                // Both fields were read in declaration order, so the mask is 3, that is bit 1 for
                // name plus bit 2 for biometryType.
                seen = 3
            } else {
                while (!readAll) {
                    // Fields may arrive in any order here; a repeated index overwrites the earlier
                    // value while its bit simply stays set.
                    when (val elementIndex = compositeDecoder.decodeElementIndex(serialDesc)) {
                        -1 -> {
                            readAll = true
                        }

                        else -> {
                            if (elementIndex == 0) {
                                name = compositeDecoder.decodeStringElement(serialDesc, 0)
                                seen = seen or 1
                            } else {
                                // Only index 1 is left as a valid field at this point, so anything
                                // else is an element the descriptor does not know.
                                if (elementIndex != 1) {
                                    throw UnknownFieldException(elementIndex)
                                }

                                biometryType = compositeDecoder.decodeStringElement(serialDesc, 1)
                                seen = seen or 2
                            }
                        }
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc)
            // For example, if only name arrives, seen is 1, and 1 and 3 gives 1, not 3, so the
            // call reports biometryType as missing before the !! below can throw.
            if (3 != (seen and 3)) {
                throwMissingFieldException(seen, 3, serialDesc)
            }
            return BiometricVerificationData(name!!, biometryType!!)
        }

        override fun serialize(encoder: Encoder, value: BiometricVerificationData) {
            val serialDesc = descriptor
            val compositeEncoder = encoder.beginStructure(serialDesc)

            BiometricVerificationData.write(value, compositeEncoder,  serialDesc)
            compositeEncoder.endStructure(serialDesc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // One String serializer instance serves both elements, in descriptor order.
            val stringSerializer = String.serializer()
            return arrayOf(stringSerializer, stringSerializer)
        }
    }
}
