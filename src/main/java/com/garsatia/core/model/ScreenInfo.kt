/*
 * Carries a screen's density, height and width as three immutable ints and moves them across two
 * formats, Android Parcels and kotlinx.serialization. writeToParcel and
 * ScreenInfoCreator.createFromParcel must agree on one int order: density, height, width. The
 * serializer's descriptor fixes element indices 0 to 2, and both deserialize and write rely on
 * them. Decoding needs all three elements and throws MissingFieldException otherwise. equals and
 * hashCode both use all three fields, so instances behave as values in sets and maps.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Holds information about the user screen obtained at point in time.
 *
 * @property screenDpi the screens density.
 * @property screenHeight the screen height.
 * @property screenWidth the screen width.
 */
@Serializable(with = ScreenInfo.ScreenInfoSerializer::class)
class ScreenInfo(
    private val screenDpi: Int,
    private val screenHeight: Int,
    private val screenWidth: Int
): Parcelable {

    /**
     * Two instances are equal only when density, height and width all match, which keeps equality
     * in step with hashCode's use of the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenInfo)
            return false

        if (screenDpi != other.screenDpi)
            return false
        if (screenHeight != other.screenHeight)
            return false
        if (screenWidth != other.screenWidth)
            return false

        return true
    }

    /**
     * Folds the fields with the usual 31 multiplier, and an Int's hash is its own value, so dpi 1,
     * height 2 and width 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = screenDpi.hashCode()
        result = 31 * result + screenHeight.hashCode()
        result = 31 * result + screenWidth.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenInfo(screenDpi=$screenDpi, screenHeight=$screenHeight, screenWidth=$screenWidth)"
    }

    /**
     * Zero tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes three ints in a fixed order that createFromParcel reads back; reordering only one
     * side would silently swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(screenDpi)
        dest.writeInt(screenHeight)
        dest.writeInt(screenWidth)
    }

    @Suppress("unused")
    companion object {

        // Creator that allows for the creation of [ScreenInfo] from a Parcel
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenInfo> = ScreenInfoCreator()

    }

    class ScreenInfoCreator: Parcelable.Creator<ScreenInfo> {
        /**
         * Arguments are evaluated in the order written, so the three reads consume the ints in the
         * same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = ScreenInfo(
            screenDpi = parcel.readInt(),
            screenHeight = parcel.readInt(),
            screenWidth = parcel.readInt()
        )
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<ScreenInfo?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    @OptIn(ExperimentalSerializationApi::class)
    object ScreenInfoSerializer : KSerializer<ScreenInfo> {
        /**
         * The declaration order gives the indices 0, 1 and 2 that deserialize and write use, and
         * the serial name is reported in MissingFieldException.
         */
        override val descriptor = buildClassSerialDescriptor("com.garsatia.core.model.ScreenInfo") {
            element("screenDpi", Int.serializer().descriptor)
            element("screenHeight", Int.serializer().descriptor)
            element("screenWidth", Int.serializer().descriptor)
        }

        override fun deserialize(decoder: Decoder): ScreenInfo {
            return decoder.decodeStructure(descriptor) {

                var screenDpi = 0
                var screenHeight = 0
                var screenWidth = 0
                // Bit mask of decoded elements: bit 0 is dpi, bit 1 is height and bit 2 is width,
                // so 7 means all three were seen.
                var seen = 0

                // When the format promises the elements in declaration order, all three are read
                // directly and counted as seen.
                if (decodeSequentially()) {
                    screenDpi = decodeIntElement(descriptor, 0)
                    screenHeight = decodeIntElement(descriptor, 1)
                    screenWidth = decodeIntElement(descriptor, 2)
                    seen = 7
                } else {

                    // Otherwise elements may arrive in any order, and each index sets its bit
                    // until DECODE_DONE; a repeated element overwrites the earlier value.
                    loop@ while (true) {

                        when (val i = decodeElementIndex(descriptor)) {

                            0 -> {
                                screenDpi = decodeIntElement(descriptor, 0)
                                seen = seen or 1
                            }

                            1 -> {
                                screenHeight = decodeIntElement(descriptor, 1)
                                seen = seen or 2
                            }

                            2 -> {
                                screenWidth = decodeIntElement(descriptor, 2)
                                seen = seen or 4
                            }

                            CompositeDecoder.DECODE_DONE -> {
                                break@loop
                            }

                            else -> {
                                // An index outside 0 to 2 means the input does not match the
                                // descriptor.
                                throw SerializationException("Unknown index $i")
                            }
                        }
                    }
                }

                // Every element is required; report the ones that were not decoded
                if (seen != 7) {
                    // Collects the names of clear bits; for example seen = 5 (binary 101) leaves
                    // bit 1 clear, so the list is [screenHeight].
                    val missingFields = (0 until 3)
                        .filter { (seen and (1 shl it)) == 0 }
                        .map { descriptor.getElementName(it) }
                    throw MissingFieldException(missingFields, descriptor.serialName)
                }

                ScreenInfo(
                    screenDpi = screenDpi,
                    screenHeight = screenHeight,
                    screenWidth = screenWidth
                )
            }
        }

        /**
         * Opens a structure for the descriptor and hands the element writes to write.
         */
        override fun serialize(encoder: Encoder, value: ScreenInfo) {
            encoder.encodeStructure(descriptor) {
                write(value, this, descriptor)
            }
        }

        /**
         * Writes the ints under the same indices that deserialize expects, so this order must stay
         * aligned with the descriptor.
         */
        fun write(self: ScreenInfo, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeIntElement(serialDesc, 0, self.screenDpi)
            output.encodeIntElement(serialDesc, 1, self.screenHeight)
            output.encodeIntElement(serialDesc, 2, self.screenWidth)
        }
    }
}
