/*
 * Converts six nullable device readings to and from a structured format using a hand-written
 * kotlinx.serialization serializer. The Serializer's descriptor gives each field an index and a
 * wire name. deserialize, childSerializers and the companion's writeSelf all address fields by
 * those same indexes, so the four lists must stay in step. Encoding runs serialize, then
 * writeSelf, which emits only the non-null fields unless the format asks for defaults. Decoding
 * leaves any absent field null. The file-level suppression lets the code reference internal
 * library types such as PluginGeneratedSerialDescriptor.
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

@Serializable(with = HardwareData.Serializer::class)
data class HardwareData(
    val systemVersion: String? = null,
    val bootTime: Int? = null,
    val numberOfProcessors: String? = null,
    val systemName: String? = null,
    val isLowPowerModeEnabled: Boolean? = null,
    val physicalMemory: String? = null
) {

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object Serializer : GeneratedSerializer<HardwareData> {
        /**
         * The count 6 sizes the descriptor and must match the six addElement calls. Each element
         * is added as optional (true), so a decoder does not fail when a key is absent.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.bravirex.sdk_components.common.models.api.request.signals.HardwareData", this, 6
        ).apply {
            addElement("systemVersion", true)
            // Index 1 is read and written as "boottime". Input keyed "bootTime" therefore never
            // reaches this field and is left to the format's unknown-key handling.
            addElement("boottime", true)
            // numberOfProcessors travels as "processorNumber", and isLowPowerModeEnabled as
            // "lowPowermodeEnabled" with exactly that casing.
            addElement("processorNumber", true)
            addElement("systemName", true)
            addElement("lowPowermodeEnabled", true)
            addElement("physicalMemory", true)
        }

        /**
         * Collects the six fields in whatever order the decoder supplies them, then builds the
         * object from the locals. For example, {"boottime":120,"processorNumber":"8"} yields
         * bootTime = 120, numberOfProcessors = "8" and null for the other four.
         */
        override fun deserialize(decoder: Decoder): HardwareData {
            with(decoder.beginStructure(descriptor)) {
                var systemVersion: String? = null
                var bootTime: Int? = null
                var numberOfProcessors: String? = null
                var systemName: String? = null
                var isLowPowerModeEnabled: Boolean? = null
                var physicalMemory: String? = null

                // Formats that promise every element in index order take this branch and read
                // indexes 0 through 5 once each, without asking for indexes.
                if (decodeSequentially()) {
                    systemVersion =
                        decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                    bootTime =
                        decodeNullableSerializableElement(descriptor, 1, Int.serializer(), null)
                    numberOfProcessors =
                        decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
                    systemName =
                        decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
                    isLowPowerModeEnabled =
                        decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), null)
                    physicalMemory =
                        decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                } else {
                    while (true) {
                        // Otherwise the decoder reports one index per key until DECODE_DONE. A
                        // repeated key passes the value read so far as previousValue, and for
                        // these plain values the later one replaces it. An index outside 0..5
                        // throws UnknownFieldException.
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> systemVersion =
                                decodeNullableSerializableElement(descriptor, 0, String.serializer(), systemVersion)
                            1 -> bootTime =
                                decodeNullableSerializableElement(descriptor, 1, Int.serializer(), bootTime)
                            2 -> numberOfProcessors =
                                decodeNullableSerializableElement(descriptor, 2, String.serializer(), numberOfProcessors)
                            3 -> systemName =
                                decodeNullableSerializableElement(descriptor, 3, String.serializer(), systemName)
                            4 -> isLowPowerModeEnabled =
                                decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), isLowPowerModeEnabled)
                            5 -> physicalMemory =
                                decodeNullableSerializableElement(descriptor, 5, String.serializer(), physicalMemory)
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                // Must follow the last element read, so the decoder finishes the structure before
                // the object is returned.
                endStructure(descriptor)
                return HardwareData(
                    systemVersion = systemVersion, bootTime = bootTime, numberOfProcessors = numberOfProcessors,
                    systemName = systemName, isLowPowerModeEnabled = isLowPowerModeEnabled, physicalMemory = physicalMemory
                )
            }
        }

        /**
         * writeSelf writes into the composite encoder that beginStructure returns, so it has to
         * run between the begin and end calls.
         */
        override fun serialize(encoder: Encoder, value: HardwareData) {
            val composite = encoder.beginStructure(descriptor)
            val output = composite
            val serialDesc = descriptor
            writeSelf(value, output, serialDesc)
            composite.endStructure(descriptor)
        }

        /**
         * Lists the element serializers in index order, each nullable to match its property. A
         * type change at one index must also be made in deserialize and writeSelf.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer().nullable,
                Int.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
                String.serializer().nullable
            )
        }
    }

    companion object {
        // Null fields are skipped unless the format asks to encode defaults.
        @JvmStatic
        fun writeSelf(self: HardwareData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // With JSON's default settings shouldEncodeElementDefault is false, so a null
            // systemVersion produces no key at all. With encodeDefaults enabled it is written as
            // "systemVersion": null.
            if ((output.shouldEncodeElementDefault(serialDesc, 0)) || (self.systemVersion != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    0,
                    String.serializer(),
                    self.systemVersion
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 1)) || (self.bootTime != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    1,
                    Int.serializer(),
                    self.bootTime
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 2)) || (self.numberOfProcessors != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    2,
                    String.serializer(),
                    self.numberOfProcessors
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 3)) || (self.systemName != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    String.serializer(),
                    self.systemName
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 4)) || (self.isLowPowerModeEnabled != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    4,
                    Boolean.serializer(),
                    self.isLowPowerModeEnabled
                )
            if ((output.shouldEncodeElementDefault(serialDesc, 5)) || (self.physicalMemory != null))
                output.encodeNullableSerializableElement(
                    serialDesc,
                    5,
                    String.serializer(),
                    self.physicalMemory
                )
        }
    }
}
