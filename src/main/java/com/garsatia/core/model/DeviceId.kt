package com.garsatia.core.model

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.provider.Settings
import com.garsatia.core.util.CryptoUtils
import java.util.UUID

/**
 * The device id of the SDK and the hardware ids it was derived from (null where the platform no
 * longer hands them out). [instance] is the id in use; "0" until one is known.
 */
class DeviceId(
    val deviceId: String,
    val imei: String? = null,
    val imsi: String? = null,
    val bluetoothMAC: String? = null,
    val wiFiMAC: String? = null,
    val androidId: String? = null,
    val mediaDrmId: String? = null,
    val deviceIdProvider: String? = null,
    val createdAt: Long? = null
) {
    val id: String get() = deviceId

    /** A row of the legacy device table: column 0 is the row id, then one..six. */
    constructor(cursor: Cursor) : this(
        cursor.getString(1),
        cursor.getString(2),
        cursor.getString(3),
        cursor.getString(4),
        cursor.getString(5),
        cursor.getString(6)
    )

    companion object {
        @Volatile
        var instance: DeviceId = DeviceId("0")
            private set

        fun updateCurrent(deviceId: DeviceId) {
            instance = deviceId
        }

        /**
         * A new id from the device's ANDROID_ID (SHA-256, hex), or from a random UUID when the
         * device has none. May throw NoSuchAlgorithmException.
         */
        @SuppressLint("HardwareIds")
        fun calculateDeviceId(context: Context): DeviceId {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val seed = androidId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
            return DeviceId(
                deviceId = CryptoUtils.sha256Hex(context.packageName + seed),
                androidId = androidId,
                deviceIdProvider = context.packageName,
                createdAt = System.currentTimeMillis()
            )
        }
    }
}
