/*
 * Encodes and decodes a record with a single required string field, id, through
 * kotlinx.serialization. The companion's serializer() returns the Serializer object. Its serialize
 * opens a structure, lets the companion's write emit the field, and then closes the structure. Its
 * deserialize reads the field either in fixed order or by element index, records in a bit mask
 * whether id arrived, and throws if it did not. The file suppresses visibility checks and opts
 * into the internal API because it uses library-internal types such as
 * PluginGeneratedSerialDescriptor and throwMissingFieldException.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal class AcceptedDocumentType(
    val id: String
) {
    companion object {

        fun serializer(): KSerializer<AcceptedDocumentType> {
            return Serializer
        }

        @JvmStatic
        fun write(self: AcceptedDocumentType, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index 0 must match the position of "id" in the descriptor below, since formats that
            // write field names look the name up by this index.
            output.encodeStringElement(serialDesc, 0, self.id)
        }
    }

    internal object Serializer : GeneratedSerializer<AcceptedDocumentType> {
        /**
         * The element count 1 must equal the number of addElement calls, and false marks id as
         * required rather than optional.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.AcceptedDocumentType", this, 1).apply {
                addElement("id", false)
            }
        override fun deserialize(decoder: Decoder): AcceptedDocumentType {
            val serialDesc: SerialDescriptor = descriptor
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
            // bit mask of the fields read so far
            var index = 0
            var id: String? = null
            var readDecodeAll = false
            var markerCurrentIndex = 0
            // When the format promises fields in declaration order, the index loop is skipped, and
            // the mask is set straight to 1 because the only field has been read.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeStringElement(serialDesc, 0)
                index = 1
            } else {
                while (!readDecodeAll) {
                    val readDecodeCurrentIndex = compositeDecoder.decodeElementIndex(serialDesc)
                    when (readDecodeCurrentIndex) {
                        -1 -> readDecodeAll = true
                        0 -> {
                            id = compositeDecoder.decodeStringElement(serialDesc, 0)
                            index = index or 0x00000001
                        }
                        else -> throw UnknownFieldException(readDecodeCurrentIndex)
                    }
                }
            }
            markerCurrentIndex = index
            compositeDecoder.endStructure(serialDesc)
            // For example, input without id leaves the mask at 0, and 0 and 1 gives 0, not 1, so
            // the missing field is reported here; this check is what keeps id!! below from ever
            // seeing null.
            if (1 != (markerCurrentIndex and 1)) {
                throwMissingFieldException(markerCurrentIndex, 1, serialDesc)
            }
            return AcceptedDocumentType(id!!)
        }

        override fun serialize(encoder: Encoder, value: AcceptedDocumentType) {
            val serialDesc: SerialDescriptor = descriptor
            val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
            AcceptedDocumentType.write(value, compositeEncoder, serialDesc)
            compositeEncoder.endStructure(serialDesc)
        }

        /**
         * Serializers are listed one per element in descriptor order, here only String for id.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer()
            )
        }
    }
}
