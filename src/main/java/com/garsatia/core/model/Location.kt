/*
 * Holds a device position as strings plus an optional mock flag, so it can be serialized to JSON,
 * with the provider written under eventName, and passed through Android Parcels. The secondary
 * constructor copies a platform location. createFromParcel must read fields in the same order that
 * writeToParcel writes them: nine strings, then a presence int, then the flag int only when it is
 * present.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location(

	val accuracy: String?,

	val altitude: String?,

	val bearing: String?,
	
	val elapsedRealtimeNanos: String?,

	val latitude: String?,

	val longitude: String?,

	@SerialName("eventName")
	val provider: String?,
	
	val speed: String?,
	
	val time: String?,
	
	val isMockLocation: Boolean?,

) : Parcelable {
	/**
	 * Each field goes through Kotlin's nullable toString. A latitude of 48.85 becomes "48.85". A
	 * null platform location puts the text "null" in every string field and leaves the mock flag
	 * null.
	 */
	constructor(location: android.location.Location?) : this(
		location?.accuracy.toString(),
		location?.altitude.toString(),
		location?.bearing.toString(),
		location?.elapsedRealtimeNanos.toString(),
		location?.latitude.toString(),
		location?.longitude.toString(),
		location?.provider.toString(),
		location?.speed.toString(),
		location?.time.toString(),
		location?.isFromMockProvider
	)

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(accuracy)
		dest.writeString(altitude)
        dest.writeString(bearing)
        dest.writeString(elapsedRealtimeNanos)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(provider)
        dest.writeString(speed)
        dest.writeString(time)
        // Presence flag, then the value only when present
        dest.writeInt(isMockLocation?.let {
            1
        } ?: 0);
        isMockLocation?.let {
            dest.writeInt(if (it) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // A presence flag of 0 gives null. Any other flag reads one more int, and a
                // nonzero value becomes true. For example, the writes 1 then 0 come back as false.
                return Location(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()?.let {if(it == 0) null else parcel.readInt() != 0}
                )
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }
        }
    }
}
