/*
 * Connectivity holds an optional transport type and an optional HTTP proxy string, and it can be
 * carried both as an Android Parcel and through kotlinx.serialization. The serializer is written
 * in the form the serialization plugin generates. serialize opens a structure and hands the fields
 * to writeSelf. deserialize gathers the fields and a bitmask of which ones were present, then
 * passes both to the secondary constructor. Parcel writing and reading must use the same field
 * order: transportType first, then httpProxy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

@Serializable(with = Connectivity.ConnectivitySerializer::class)
data class Connectivity(
    private var transportType: String? = null,
    private var httpProxy: String? = null
) : Parcelable {

    // Bits of seen0 tell which fields were present in the decoded input
    constructor(
        seen0: Int,
        transportType: String?,
        httpProxy: String?,
        serializationConstructorMarker: SerializationConstructorMarker?
    ) : this(
        if ((seen0 and 1) == 0) null else transportType,
        if ((seen0 and 2) == 0) null else httpProxy
    )

    companion object {
        // Android finds the creator through a static field named CREATOR, so JvmField exposes it
        // as one instead of as a getter.
        @JvmField
        val CREATOR: Parcelable.Creator<Connectivity> = ParcelCreator()

        @JvmStatic
        fun writeSelf(self: Connectivity, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A field is written if the format asks for defaults or if the field is non-null. When
            // defaults are skipped, a null field is left out entirely, and deserialize reads it
            // back as null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.transportType != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, self.transportType)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.httpProxy != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer, self.httpProxy)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<Connectivity> {
        override fun createFromParcel(source: Parcel): Connectivity {
            // The reads follow the order writeToParcel writes in. Swapping either side would put
            // the proxy into transportType.
            return Connectivity(source.readString(),source.readString())
        }

        override fun newArray(size: Int): Array<Connectivity?> {
            return arrayOfNulls(size)
        }
    }

    fun setHttpProxy(httpProxy: String?) {
        this.httpProxy = httpProxy
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transportType)
        dest.writeString(httpProxy)
    }

    object ConnectivitySerializer : GeneratedSerializer<Connectivity> {

        /**
         * Element indices 0 and 1 must match the indices used in writeSelf and deserialize. Both
         * elements are marked optional, so a missing key decodes to null instead of failing.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.garsatia.core.model.Connectivity", ConnectivitySerializer, 2).apply {
                addElement("transportType", true)
                addElement("httpProxy", true)
            }

        override fun serialize(encoder: Encoder, obj: Connectivity) {
            return encodeValue(encoder, obj)
        }

        fun encodeValue(encoder: Encoder, obj: Connectivity) {
            val descriptor = descriptor
            encoder.beginStructure(descriptor).apply {
                writeSelf(obj, this, descriptor)
                endStructure(descriptor)
            }
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            val stringSerializer = StringSerializer
            // This holds one nullable String serializer per element, in index order.
            return arrayOf<KSerializer<*>>(stringSerializer.nullable, stringSerializer.nullable
            )
        }

        override fun deserialize(decoder: Decoder): Connectivity {
            val descriptor = descriptor
            var transportType: String? = null
            var httpProxy: String? = null
            val decoder = decoder.beginStructure(descriptor)
            var bitMask0 = 0

            // In sequential mode the format supplies every element in index order, so both are
            // read directly and the mask becomes 3, with both bits set.
            if (decoder.decodeSequentially()) {
                transportType = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
                httpProxy = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                bitMask0 = 3
            } else {
                loop@ while (true) {
                    // An index of -1 marks the end of the structure. If a key repeats, the later
                    // value wins, and the earlier value is passed in as the previous value.
                    val index = decoder.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> break@loop
                        0 -> {
                            transportType = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, transportType)
                            bitMask0 = bitMask0 or (1)
                        }
                        1 -> {
                            httpProxy = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, httpProxy)
                            bitMask0 = bitMask0 or (2)
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            decoder.endStructure(descriptor)

            // For example, input that holds only httpProxy gives a mask of 2, so the constructor
            // keeps httpProxy and sets transportType to null.
            return Connectivity(bitMask0, transportType, httpProxy, null)
        }
    }
}
