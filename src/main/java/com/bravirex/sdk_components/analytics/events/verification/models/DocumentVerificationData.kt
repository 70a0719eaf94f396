/*
 * Encodes and decodes a record holding a name, an integer group and a list of AcceptedDocumentType
 * entries through kotlinx.serialization. Serializer.serialize opens a structure, lets the
 * companion's write emit the three elements, and closes the structure. deserialize either reads
 * the elements in fixed order or loops over element indices. Along the way it tracks bits 1, 2 and
 * 4 in a mask and throws if any bit is unset. The list element travels through a ListSerializer
 * built around AcceptedDocumentType's own serializer, so each entry is encoded and checked by that
 * type's logic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bravirex.sdk_components.analytics.events.verification.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal class DocumentVerificationData(
    val name: String,
    val group: Int,
    val acceptedDocumentTypes: List<AcceptedDocumentType>
) {
    companion object {

        fun serializer(): KSerializer<DocumentVerificationData> {
            return Serializer
        }

        @JvmStatic
        fun write(
            self: DocumentVerificationData,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            output.encodeStringElement(serialDesc, 0, self.name)
            output.encodeIntElement(serialDesc, 1, self.group)
            // The list is wrapped in ListSerializer so that each entry goes through
            // AcceptedDocumentType's serializer and is written as a nested structure at index 2.
            output.encodeSerializableElement(serialDesc, 2, ListSerializer(AcceptedDocumentType.serializer()), self.acceptedDocumentTypes)
        }
    }

    internal object Serializer : GeneratedSerializer<DocumentVerificationData> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.bravirex.sdk_components.analytics.events.verification.models.DocumentVerificationData", this, 3).apply {
                addElement("name", false)
                addElement("group", false)
                addElement("acceptedDocumentTypes", false)
            }

        override fun deserialize(decoder: Decoder): DocumentVerificationData {
            val serialDesc: SerialDescriptor = descriptor
            val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDesc)
            // bit mask of the fields read so far
            var index = 0
            var name: String? = null
            // group starts at 0 rather than null because it is a primitive Int; since 0 is also a
            // legal group, only the mask tells whether it was actually read.
            var group = 0
            var acceptedDocumentTypes: List<AcceptedDocumentType>? = null
            var readDecodeAll = false
            var markerCurrentIndex = 0
            var readDecodeCurrentIndex = 0
            if (compositeDecoder.decodeSequentially()) {
                name = compositeDecoder.decodeStringElement(serialDesc, 0)
                group = compositeDecoder.decodeIntElement(serialDesc, 1)
                // null is passed as the previous value because nothing has been decoded before
                // this point on the sequential path.
                acceptedDocumentTypes = compositeDecoder.decodeSerializableElement<List<AcceptedDocumentType>>(
                    serialDesc, 2, ListSerializer(
                        AcceptedDocumentType.serializer()
                    ), null
                )
                // 7 is bits 1, 2 and 4 together, marking all three elements as read.
                index = 7
            } else {
                while (!readDecodeAll) {
                    readDecodeCurrentIndex = compositeDecoder.decodeElementIndex(serialDesc)
                    when (readDecodeCurrentIndex) {
                        -1 -> readDecodeAll = true
                        0 -> {
                            name = compositeDecoder.decodeStringElement(serialDesc, 0)
                            index = index or 0x00000001
                        }
                        1 -> {
                            group = compositeDecoder.decodeIntElement(serialDesc, 1)
                            index = index or 0x00000002
                        }
                        2 -> {
                            // Unlike the sequential path, any list already read for this index is
                            // passed as the previous value when the key appears again.
                            acceptedDocumentTypes = compositeDecoder.decodeSerializableElement<List<AcceptedDocumentType>>(
                                serialDesc, 2, ListSerializer(
                                    AcceptedDocumentType.serializer()
                                ), acceptedDocumentTypes
                            )
                            index = index or 0x00000004
                        }
                        else -> throw UnknownFieldException(readDecodeCurrentIndex)
                    }
                }
            }
            markerCurrentIndex = index
            compositeDecoder.endStructure(serialDesc)
            // For example, input with name and the list but no group gives a mask of 5, and 5 and
            // 7 is 5, not 7, so group is reported missing even though its variable already holds
            // 0.
            if (7 != (markerCurrentIndex and 7)) {
                throwMissingFieldException(markerCurrentIndex, 7, serialDesc)
            }
            // group needs no !! because it was never nullable; the mask check above stands in for
            // that.
            return DocumentVerificationData(name!!, group, acceptedDocumentTypes!!)
        }

        override fun serialize(encoder: Encoder, value: DocumentVerificationData) {
            val serialDesc: SerialDescriptor = descriptor
            val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDesc)
            DocumentVerificationData.write(value, compositeEncoder, serialDesc)
            compositeEncoder.endStructure(serialDesc)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // The order String, Int, List must match element indices 0, 1 and 2 used by write and
            // deserialize.
            return arrayOf(String.serializer(), Int.serializer(), ListSerializer(AcceptedDocumentType.serializer()))
        }
    }
}
