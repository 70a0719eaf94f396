package com.garsatia.core.util

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.Payload
import com.scottyab.rootbeer.RootBeer

/**
 * This class contains bunch of utils used it in different scenarios
 * completely different to each other.
 */
class GarsatiaUtils {

    @Keep
    companion object {
        /**
         * @param libVer Version of the SDK
         * @param deviceId SDK unique identifier or customer id.
         * @param customerId Id of the customer as a metadata.
         * @param tempCustomerId Temporary id of the customer.
         * @param callback Optional callback that receives the created [Payload].
         * @return [Payload] to be sent in a request to the server.
         */
        fun createPayload(
            libVer: String,
            deviceId: String,
            customerId: String? = null,
            tempCustomerId: String? = null,
            callback: GarsatiaCallback<Payload>? = null
        ): Payload {
            // The payload's userId takes customerId, and its customerId takes tempCustomerId.
            @Suppress("DEPRECATION")
            val payload = Payload(
                libVer = libVer,
                deviceId = deviceId,
                platform = StringUtils.source,
                session = randomSession(),
                userId = customerId,
                customerId = tempCustomerId
            )

            // The callback receives the same instance that is returned.
            callback?.success(payload)

            return payload
        }

        /**
         * Heuristic to find out if the device is an emulator or not.
         * @return true if the device is probably an emulator, otherwise null.
         */
        fun isProbablyEmulator(): Boolean? = (Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.BOARD == "QC_Reference_Phone"
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HOST.startsWith("Build")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT
            ).also {
                // takeIf turns false into null, so callers only ever see true or null. Because &&
                // binds tighter than ||, the brand and device checks must both start with
                // "generic" to count.
                LogUtils.log("IsProbablyEmulator", it)
            }.takeIf { it }

        /**
         * Checks with [RootBeer] whether the device is rooted.
         * @param context [Context] of the application.
         * @return Whether the device is rooted or not, or null if the check failed.
         */
        fun isProbablyRooted(context: Context): Boolean? {
            // Any exception from RootBeer yields null, so null means the check did not complete,
            // which is distinct from false.
            return try {
                with(RootBeer(context)) {
                    // Stops RootBeer from writing its own log output.
                    setLogging(false)

                    val rooted: Boolean = isRooted
                    LogUtils.log("IsProbablyRooted", rooted)
                    rooted
                }
            } catch (exception: Exception) {
                LogUtils.log(exception)
                LogUtils.log("IsProbablyRooted", null)
                null
            }
        }

        /**
         * Session id made of 10 random bytes as a hexa string.
         */
        fun randomSession(): String =
            ByteUtils.getSomeBytes(10).let {
                // 10 random bytes give a 20-character upper-case hex session id.
                ByteUtils.bytesToHexString(it)
            }
    }
}
