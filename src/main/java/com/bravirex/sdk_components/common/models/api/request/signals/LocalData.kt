/*
 * Converts seven nullable fields, six strings and one Boolean, to and from a structured format
 * using a hand-written kotlinx.serialization serializer. The descriptor assigns each field an
 * index and a wire name. deserialize, childSerializers and writeSelf in the companion must use the
 * same index for the same field. serialize opens a structure, hands it to writeSelf and closes it.
 * deserialize gathers values into locals and constructs the data class only after the structure is
 * closed. Any field the input omits, or sends as null, ends up null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = LocalData.Serializer::class)
data class LocalData(
    val language: String? = null,
    val timeZone: String? = null,
    val timeZoneName: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val currentCurrencySymbol: String? = null,
    val usesMetricSystem: Boolean? = null
) {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<LocalData> {
        /**
         * The count 7 sizes the descriptor and must equal the number of addElement calls that
         * follow.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.bravirex.sdk_components.common.models.api.request.signals.LocalData", this, 7
        ).apply {
            // Five of the seven wire names differ from their properties: language is
            // "currentLanguage", timeZone "currentTZ", timeZoneName "currentTZName", country
            // "currentCountry" and currency "currentCurrency". Only indexes 5 and 6 keep the
            // property name. Every element is optional, so a missing key is accepted.
            addElement("currentLanguage", true)
            addElement("currentTZ", true)
            addElement("currentTZName", true)
            addElement("currentCountry", true)
            addElement("currentCurrency", true)
            addElement("currentCurrencySymbol", true)
            addElement("usesMetricSystem", true)
        }

        /**
         * Each field is resolved by its descriptor index, never by name. The wire names above are
         * the only link between input keys and properties.
         */
        override fun deserialize(decoder: Decoder): LocalData {
            with(decoder.beginStructure(descriptor)) {
                // Each local starts as null, which is the value a field keeps when its key never
                // appears. This matches the constructor defaults.
                var language: String? = null
                var timeZone: String? = null
                var timeZoneName: String? = null
                var country: String? = null
                var currency: String? = null
                var currentCurrencySymbol: String? = null
                var usesMetricSystem: Boolean? = null

                // The sequential path reads all seven indexes in order exactly once. It is taken
                // only when the format guarantees that order, so the previous value passed is
                // always null.
                if (decodeSequentially()) {
                    language =
                        decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                    timeZone =
                        decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                    timeZoneName =
                        decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                    country =
                        decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                    currency =
                        decodeNullableSerializableElement(descriptor, 4, String.serializer(), null)
                    currentCurrencySymbol =
                        decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                    usesMetricSystem =
                        decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), null)
                } else {
                    while (true) {
                        // For input {"currentTZ":"UTC","usesMetricSystem":true} the loop sees
                        // index 1 and then 6, sets timeZone = "UTC" and usesMetricSystem = true,
                        // then receives DECODE_DONE. A repeated key overwrites the earlier value.
                        // An index outside 0..6 throws UnknownFieldException.
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> language =
                                decodeNullableSerializableElement(descriptor, 0, String.serializer(), language)
                            1 -> timeZone =
                                decodeNullableSerializableElement(descriptor, 1, String.serializer(), timeZone)
                            2 -> timeZoneName =
                                decodeNullableSerializableElement(descriptor, 2, String.serializer(), timeZoneName)
                            3 -> country =
                                decodeNullableSerializableElement(descriptor, 3, String.serializer(), country)
                            4 -> currency =
                                decodeNullableSerializableElement(descriptor, 4, String.serializer(), currency)
                            5 -> currentCurrencySymbol =
                                decodeNullableSerializableElement(descriptor, 5, String.serializer(), currentCurrencySymbol)
                            6 -> usesMetricSystem =
                                decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), usesMetricSystem)
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                // Closing the structure before construction means an error at the structure's end
                // is thrown before any LocalData is returned.
                endStructure(descriptor)
                // Values are passed by name, so reordering the constructor parameters does not
                // change which decoded value lands in which property.
                return LocalData(
                    language = language, timeZone = timeZone, timeZoneName = timeZoneName, country = country,
                    currency = currency, currentCurrencySymbol = currentCurrencySymbol, usesMetricSystem = usesMetricSystem
                )
            }
        }

        /**
         * Every value goes through the same three steps: begin the structure, call writeSelf, end
         * the structure. The aliases only rename the encoder and descriptor for the writeSelf
         * call.
         */
        override fun serialize(encoder: Encoder, value: LocalData) {
            val composite = encoder.beginStructure(descriptor)
            val output = composite
            val serialDesc = descriptor
            writeSelf(value, output, serialDesc)
            composite.endStructure(descriptor)
        }

        /**
         * Lists the serializers in index order: nullable strings at 0 through 5 and the nullable
         * Boolean at 6. usesMetricSystem is the only non-string element, and its type here must
         * match both decode branches and writeSelf.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable
            )
        }
    }

    /**
     * writeSelf neither begins nor ends a structure. Its caller must already hold a
     * CompositeEncoder opened with this descriptor, as serialize does.
     */
    companion object {
        // Null fields are skipped unless the format asks to encode defaults.
        @JvmStatic
        fun writeSelf(self: LocalData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // With default JSON settings, a value whose only non-null field is language = "en"
            // encodes as the single key "currentLanguage".
            if ((output.shouldEncodeElementDefault(serialDesc, 0)) || (self.language != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    0,
                    String.serializer(),
                    self.language
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 1)) || (self.timeZone != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    1,
                    String.serializer(),
                    self.timeZone
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 2)) || (self.timeZoneName != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    2,
                    String.serializer(),
                    self.timeZoneName
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 3)) || (self.country != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    String.serializer(),
                    self.country
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 4)) || (self.currency != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    4,
                    String.serializer(),
                    self.currency
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 5)) || (self.currentCurrencySymbol != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    String.serializer(),
                    self.currentCurrencySymbol
                )
            // A false usesMetricSystem is non-null and is therefore always written. Only null is
            // skipped as a default.
            if ((output.shouldEncodeElementDefault(serialDesc, 6)) || (self.usesMetricSystem != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    6,
                    Boolean.serializer(),
                    self.usesMetricSystem
                )
        }
    }
}
