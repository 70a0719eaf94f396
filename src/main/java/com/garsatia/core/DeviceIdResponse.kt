package com.garsatia.core

import android.os.Parcel
import android.os.Parcelable

/**
 * The device id this app's device id service answers to another app.
 */
class DeviceIdResponse() : Parcelable {
    var deviceId: String? = null
    var deviceIdProvider: String? = null
    var createdAt: Long = 0L

    private constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /** Takes the state the service wrote back into this object. */
    fun readFromParcel(parcel: Parcel) {
        deviceId = parcel.readString()
        deviceIdProvider = parcel.readString()
        createdAt = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceId)
        dest.writeString(deviceIdProvider)
        dest.writeLong(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceIdResponse> = object : Parcelable.Creator<DeviceIdResponse> {
            override fun createFromParcel(parcel: Parcel): DeviceIdResponse = DeviceIdResponse(parcel)
            override fun newArray(size: Int): Array<DeviceIdResponse?> = arrayOfNulls(size)
        }
    }
}
