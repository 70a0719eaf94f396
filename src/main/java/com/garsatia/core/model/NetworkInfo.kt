/*
 * NetworkInfo holds five nullable strings describing a phone network and can be moved two ways: as
 * an Android Parcel through writeToParcel and CREATOR, and through kotlinx.serialization through
 * the hand-written NetworkInfoSerializer. Serializing goes from serialize to writeSelf, which
 * encodes each property at a fixed element index from 0 to 4. Deserializing reads those same
 * indices back, records which ones arrived in a bitmask, and rejects input that lacks any of them.
 * The parcel code and the serializer both depend on one field order: country, type, operator id,
 * operator name, phone type. The descriptor, childSerializers, writeSelf, deserialize and both
 * parcel methods must change together when a field is added or reordered.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The with argument makes kotlinx.serialization use NetworkInfoSerializer instead of a
 * plugin-generated serializer, and NetworkInfo.serializer() below returns that same object.
 */
@Serializable(with = NetworkInfoSerializer::class)
data class NetworkInfo(
    val networkCountry: String?,
    val networkType: String?,
    val networkOperatorId: String?,
    val networkOperatorName: String?,
    val phoneType: String?
) : Parcelable {

    /**
     * No content flags are reported because the parcel holds only strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel stores values by position with no names, so createFromParcel must read the strings in
     * exactly this order. writeString accepts null, so null properties come back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(networkCountry)
        dest.writeString(networkType)
        dest.writeString(networkOperatorId)
        dest.writeString(networkOperatorName)
        dest.writeString(phoneType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkInfo> = object : Parcelable.Creator<NetworkInfo> {
            override fun createFromParcel(parcel: Parcel): NetworkInfo {
                return NetworkInfo(
                    networkCountry = parcel.readString(),
                    networkType = parcel.readString(),
                    networkOperatorId = parcel.readString(),
                    networkOperatorName = parcel.readString(),
                    phoneType = parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<NetworkInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

@OptIn(InternalSerializationApi::class)
internal object NetworkInfoSerializer : GeneratedSerializer<NetworkInfo> {

    /**
     * The names and indices here must match the indices used in writeSelf and deserialize.
     * isOptional = false means each key is required even when its value is null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.garsatia.core.model.NetworkInfo") {
            element("networkCountry", String.serializer().nullable.descriptor, isOptional = false)
            element("networkType", String.serializer().nullable.descriptor, isOptional = false)
            element("networkOperatorId", String.serializer().nullable.descriptor, isOptional = false)
            element("networkOperatorName", String.serializer().nullable.descriptor, isOptional = false)
            element("phoneType", String.serializer().nullable.descriptor, isOptional = false)
        }

    /**
     * Returns one nullable String serializer for each element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val string = String.serializer().nullable
        return arrayOf(string, string, string, string, string)
    }

    /**
     * writeSelf does the per-field work between beginStructure and endStructure. Calling
     * endStructure lets the format close the object.
     */
    override fun serialize(encoder: Encoder, value: NetworkInfo) {
        val serialDescriptor = descriptor
        val output = encoder.beginStructure(serialDescriptor)
        NetworkInfo.writeSelf(value, output, serialDescriptor)
        output.endStructure(serialDescriptor)
    }

    override fun deserialize(decoder: Decoder): NetworkInfo {
        val serialDescriptor = descriptor
        val input = decoder.beginStructure(serialDescriptor)
        // One bit per decoded property; all five must be present.
        var bitMask = 0
        var networkCountry: String? = null
        var networkType: String? = null
        var networkOperatorId: String? = null
        var networkOperatorName: String? = null
        var phoneType: String? = null

        // When the format decodes sequentially, all five elements are read in index order without
        // asking for indices. The mask is then set to 31 (binary 11111) in one step.
        if (input.decodeSequentially()) {
            val string = String.serializer()
            networkCountry = input.decodeNullableSerializableElement(serialDescriptor, 0, string)
            networkType = input.decodeNullableSerializableElement(serialDescriptor, 1, string)
            networkOperatorId = input.decodeNullableSerializableElement(serialDescriptor, 2, string)
            networkOperatorName = input.decodeNullableSerializableElement(serialDescriptor, 3, string)
            phoneType = input.decodeNullableSerializableElement(serialDescriptor, 4, string)
            bitMask = 31
        } else {
            // Otherwise elements can arrive in any order, and each index sets its own bit:
            // networkCountry sets 0x1 and phoneType sets 0x10. The previous value is passed to the
            // decoder in case a key repeats. Any index outside 0 to 4 throws.
            loop@ while (true) {
                when (val index = input.decodeElementIndex(serialDescriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        networkCountry = input.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), networkCountry)
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        networkType = input.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), networkType)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        networkOperatorId = input.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), networkOperatorId)
                        bitMask = bitMask or 0x4
                    }
                    3 -> {
                        networkOperatorName = input.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), networkOperatorName)
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        phoneType = input.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), phoneType)
                        bitMask = bitMask or 0x10
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        input.endStructure(serialDescriptor)

        // Example: input with only networkCountry and phoneType gives a mask of 0x1 or 0x10, which
        // is 17 and not 31, so the exception reports the three absent elements. A key with an
        // explicit null still sets its bit.
        if (bitMask != 31) {
            throwMissingFieldException(bitMask, 31, serialDescriptor)
        }

        return NetworkInfo(networkCountry, networkType, networkOperatorId, networkOperatorName, phoneType)
    }

}

/**
 * Encodes each property at its descriptor index. Null values are written through the nullable
 * element call rather than skipped, so every key appears in the output.
 */
internal fun NetworkInfo.Companion.writeSelf(self: NetworkInfo, output: CompositeEncoder, serialDescriptor: SerialDescriptor) {
    val string = String.serializer()
    output.encodeNullableSerializableElement(serialDescriptor, 0, string, self.networkCountry)
    output.encodeNullableSerializableElement(serialDescriptor, 1, string, self.networkType)
    output.encodeNullableSerializableElement(serialDescriptor, 2, string, self.networkOperatorId)
    output.encodeNullableSerializableElement(serialDescriptor, 3, string, self.networkOperatorName)
    output.encodeNullableSerializableElement(serialDescriptor, 4, string, self.phoneType)
}

/**
 * Lets callers get the serializer as NetworkInfo.serializer(), and it returns the same object
 * named in the with argument above.
 */
fun NetworkInfo.Companion.serializer(): KSerializer<NetworkInfo> {
    return NetworkInfoSerializer
}
