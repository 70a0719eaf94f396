/*
 * Defines the stored row of device_ids, in which most identifiers live in columns named one to
 * seven rather than after their properties, and converts the in-memory DeviceId model into such a
 * row.
 */
package com.garsatia.core.repository.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.garsatia.core.model.DeviceId
import com.garsatia.core.util.RateLimitUtils

@Entity(tableName = "device_ids")
data class DeviceIds(
    @PrimaryKey val id: Int? = 0,

    @ColumnInfo(name = "one") var deviceId: String? = "",

    @ColumnInfo(name = "two") var imei: String? = null,

    @ColumnInfo(name = "three") var imsi: String? = null,

    @ColumnInfo(name = "four") var bluetoothMAC: String? = null,

    @ColumnInfo(name = "five") var wiFiMAC: String? = null,

    @ColumnInfo(name = "six") var androidId: String? = null,

    @ColumnInfo(name = "seven") var mediaDrmId: String? = null,

    @ColumnInfo(name = "deviceIdProvider") var deviceIdProvider: String? = "",

    @ColumnInfo(name = "createdAt") var createdAt: Long? = null

) {
    companion object {
        /**
         * Nulls for imei, imsi, bluetoothMAC and deviceIdProvider become empty strings, while
         * wiFiMAC, androidId and mediaDrmId keep null; createdAt is passed through
         * RateLimitUtils.orZero.
         */
        fun fromDeviceId(deviceId: DeviceId): DeviceIds {
            return DeviceIds(
                deviceId = deviceId.deviceId,
                imei = deviceId.imei ?: "",
                imsi = deviceId.imsi ?: "",
                bluetoothMAC = deviceId.bluetoothMAC ?: "",
                wiFiMAC = deviceId.wiFiMAC,
                androidId = deviceId.androidId,
                mediaDrmId = deviceId.mediaDrmId,
                deviceIdProvider = deviceId.deviceIdProvider ?: "",
                createdAt = RateLimitUtils.orZero(deviceId.createdAt)
            )
        }
    }
}
