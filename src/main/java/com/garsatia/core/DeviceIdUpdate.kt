/*
 * Carries a device id, its provider name and a creation time through a Parcel to this app's device
 * id service. CREATOR rebuilds instances with the private constructor, which reads back what
 * writeToParcel wrote.
 */
package com.garsatia.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A device id another app of the device hands to this app's device id service.
 */
class DeviceIdUpdate() : Parcelable {
    var deviceId: String? = null
    var deviceIdProvider: String? = null
    var createdAt: Long = 0L

    /**
     * Reads two strings, then a long, in writeToParcel's order. Changing either order alone makes
     * each field read another's data.
     */
    private constructor(parcel: Parcel) : this() {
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
        val CREATOR: Parcelable.Creator<DeviceIdUpdate> = object : Parcelable.Creator<DeviceIdUpdate> {
            override fun createFromParcel(parcel: Parcel): DeviceIdUpdate = DeviceIdUpdate(parcel)
            override fun newArray(size: Int): Array<DeviceIdUpdate?> = arrayOfNulls(size)
        }
    }
}
