/*
 * Holds an error record: a timestamp, an optional trace id, a source, the error text and optional
 * SDK metadata. It is serialized to JSON with the last two fields under error and metadata. The
 * secondary constructor takes the timestamp, trace id and error text from a GarsatiaJSONError, and
 * the caller supplies the source and metadata. writeToParcel writes a long, three strings, a
 * presence int and then the metadata's own parcel data, and createFromParcel reads them back in
 * that order.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileError(

    val timestamp: Long,

    val traceId: String? = null,

    val source: String?,

    @SerialName("error")
    val platformError: String?,
    
    @SerialName("metadata")
    val sdkError: ErrorMetadata? = null,

    ) : Parcelable {

	constructor(garsatiaJSONError: GarsatiaJSONError, source: String?, sdkError: ErrorMetadata?) : this(
		garsatiaJSONError.timestamp,
		garsatiaJSONError.traceId,
		source,
		garsatiaJSONError.error,
		sdkError
	)

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeString(traceId)
        dest.writeString(source)
        dest.writeString(platformError)
        // Presence flag, then the metadata only when present
        dest.writeInt(sdkError?.let {
            1
        } ?: 0);
        sdkError?.let{
            it.writeToParcel(dest, flags);
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MobileError> = object : Parcelable.Creator<MobileError> {
            override fun createFromParcel(parcel: Parcel): MobileError {
                // A zero flag gives null metadata. Otherwise ErrorMetadata.CREATOR reads the
                // nested data from the current position in the parcel.
                return MobileError(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()?.let {if(it == 0) null else ErrorMetadata.CREATOR.createFromParcel(parcel)}
                )
            }

            override fun newArray(size: Int): Array<MobileError?> {
                return arrayOfNulls(size)
            }
        }
    }
 }
