/*
 * Carries a timezone snapshot and moves it across Android Parcels and kotlinx.serialization. The
 * snapshot holds an offset, a zone name and an offset in minutes, and each of them may be null.
 * When written to a Parcel, each nullable int is preceded by a presence int, and
 * TimezoneInfoCreator must read the same sequence back. The serializer's descriptor fixes indices
 * 0 to 2 in both directions, and every element must appear in the input, though its value may be
 * null. equals and hashCode treat null as an ordinary value, so two instances whose fields are all
 * null are equal.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Holds timezone information obtained at point in time
 *
 * @property timeOffset offset from UTC.
 * @property timeZone time zone name.
 * @property timeOffsetMinutes offset in minutes from UTC.
 */
@Serializable(with = TimezoneInfo.TimezoneInfoSerializer::class)
class TimezoneInfo(
    private val timeOffset: Int?,
    private val timeZone: String?,
    private val timeOffsetMinutes: Int?
): Parcelable {

    /**
     * Compares all three fields, with null equal only to null, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimezoneInfo) return false

        if (timeOffset != other.timeOffset) return false
        if (timeZone != other.timeZone) return false
        if (timeOffsetMinutes != other.timeOffsetMinutes) return false

        return true
    }

    /**
     * Nulls hash as 0 before folding with 31, so offset 2, a null zone and minutes 120 give
     * (2*31+0)*31+120 = 2042.
     */
    override fun hashCode(): Int {
        var result = timeOffset?.hashCode() ?: 0
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (timeOffsetMinutes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimezoneInfo(timeOffset=$timeOffset, timeZone=$timeZone, timeOffsetMinutes=$timeOffsetMinutes)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable int is written as a flag followed by its value: 60 becomes 1, 60 and null
     * becomes a single 0, so the reader can tell null apart from any int value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        timeOffset?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

        // writeString accepts null itself, so the zone name needs no presence flag.
        dest.writeString(timeZone)

        timeOffsetMinutes?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    @Suppress("unused")
    companion object {

        // Creator that allows for the creation of [TimezoneInfo] from a Parcel
        @JvmField
        val CREATOR: Parcelable.Creator<TimezoneInfo> = TimezoneInfoCreator()

    }

    class TimezoneInfoCreator: Parcelable.Creator<TimezoneInfo> {
        /**
         * Arguments are evaluated in the order written, so each flag read comes right before its
         * value read, and a 0 flag skips the value read and yields null, matching the single 0
         * that writeToParcel emits.
         */
        override fun createFromParcel(parcel: Parcel) = TimezoneInfo(
            timeOffset = if (parcel.readInt() == 0) null else parcel.readInt(),
            timeZone = parcel.readString(),
            timeOffsetMinutes = if (parcel.readInt() == 0) null else parcel.readInt()
        )
        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<TimezoneInfo?> = arrayOfNulls(size)
    }

    @Suppress("unused")
    @OptIn(ExperimentalSerializationApi::class)
    object TimezoneInfoSerializer : KSerializer<TimezoneInfo> {
        /**
         * Nullable element descriptors allow null values to be encoded, and the indices 0 to 2
         * given here must match deserialize and write.
         */
        override val descriptor = buildClassSerialDescriptor("com.garsatia.core.model.TimezoneInfo") {
            element("timeOffset", Int.serializer().nullable.descriptor)
            element("timeZone", String.serializer().nullable.descriptor)
            element("timeOffsetMinutes", Int.serializer().nullable.descriptor)
        }

        override fun deserialize(decoder: Decoder): TimezoneInfo {
            return decoder.decodeStructure(descriptor) {

                var timeOffset: Int? = null
                var timeZone: String? = null
                var timeOffsetMinutes: Int? = null
                // Bit mask of the elements met in the input, where bits 0, 1 and 2 stand for
                // timeOffset, timeZone and timeOffsetMinutes.
                var seen = 0

                // Sequential decoding reads all three elements in order, each possibly null, and
                // marks them all as seen.
                if (decodeSequentially()) {
                    timeOffset = decodeNullableSerializableElement(descriptor, 0, Int.serializer())
                    timeZone = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                    timeOffsetMinutes = decodeNullableSerializableElement(descriptor, 2, Int.serializer())
                    seen = 7
                } else {

                    // Out-of-order decoding sets a bit for each index it meets, so an explicit
                    // null still counts as present, while a missing key leaves its bit clear.
                    loop@ while (true) {

                        when (val i = decodeElementIndex(descriptor)) {

                            0 -> {
                                // The current value is passed as the previous value, which the
                                // decoder may use if the element appears more than once.
                                timeOffset = decodeNullableSerializableElement(descriptor, 0, Int.serializer(), timeOffset)
                                seen = seen or 1
                            }

                            1 -> {
                                timeZone = decodeNullableSerializableElement(descriptor, 1, String.serializer(), timeZone)
                                seen = seen or 2
                            }

                            2 -> {
                                timeOffsetMinutes = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), timeOffsetMinutes)
                                seen = seen or 4
                            }

                            CompositeDecoder.DECODE_DONE -> {
                                break@loop
                            }

                            else -> {
                                // Any index beyond the three declared elements stops decoding with
                                // an error.
                                throw SerializationException("Unknown index $i")
                            }
                        }
                    }
                }

                // Every element is required; report the ones that were not decoded
                if (seen != 7) {
                    // For example, an input holding only timeZone gives seen = 2, so bits 0 and 2
                    // are clear and the list is [timeOffset, timeOffsetMinutes].
                    val missingFields = (0 until 3)
                        .filter { (seen and (1 shl it)) == 0 }
                        .map { descriptor.getElementName(it) }
                    throw MissingFieldException(missingFields, descriptor.serialName)
                }

                TimezoneInfo(
                    timeOffset = timeOffset,
                    timeZone = timeZone,
                    timeOffsetMinutes = timeOffsetMinutes
                )
            }
        }

        /**
         * Wraps the element writes in a structure for the descriptor.
         */
        override fun serialize(encoder: Encoder, value: TimezoneInfo) {
            encoder.encodeStructure(descriptor) {
                write(value, this, descriptor)
            }
        }

        /**
         * Encodes each field under its descriptor index through the nullable path, so a null field
         * is passed to the encoder as a null value rather than being skipped here.
         */
        fun write(self: TimezoneInfo, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.timeOffset)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.timeZone)
            output.encodeNullableSerializableElement(serialDesc, 2, Int.serializer(), self.timeOffsetMinutes)
        }
    }
}
