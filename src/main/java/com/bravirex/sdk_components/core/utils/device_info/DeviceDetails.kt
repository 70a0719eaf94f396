/*
 * Reads device facts for the SDK: the ANDROID_ID secure setting, the first non-loopback IPv4
 * address on the network interfaces, and an emulator guess from Build fields. Each method reads
 * live system state on every call and stores nothing. The companion holds binary size constants
 * that SystemInfo divides by when it formats memory.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

internal class DeviceDetails(private val application: Application) {

    /**
     * Suppresses the lint warning for reading a hardware identifier such as ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        return Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first IPv4 address
     * that is not loopback. IPv6 addresses are passed over, and "unknown" comes back when nothing
     * qualifies.
     */
    fun getIpAddress(): String {
        var result = "unknown"

        for (intf in Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (addr in Collections.list(intf.inetAddresses)) {
                if (addr.isLoopbackAddress.not()) {
                    val sAddr = addr.hostAddress?.uppercase()
                    val isIPv4 = addr is Inet4Address
                    if (isIPv4) {
                        // A null host string ends the search at once, returning "unknown" because
                        // result has not changed yet.
                        result = sAddr ?: return result
                        return result

                    }
                }
            }

        }
        return result
    }

    /**
     * True when any one marker matches, except BRAND and DEVICE, which must both start with
     * "generic". Every comparison ignores case.
     */
    fun isEmulator(): Boolean {
        return (Build.BRAND.startsWith("generic", ignoreCase = true) &&
            Build.DEVICE.startsWith("generic", ignoreCase = true)) ||
            Build.FINGERPRINT.startsWith("generic", ignoreCase = true) ||
            Build.FINGERPRINT.startsWith("unknown", ignoreCase = true) ||
            Build.HARDWARE.contains("goldfish", ignoreCase = true) ||
            Build.HARDWARE.contains("ranchu", ignoreCase = true) ||
            Build.MODEL.contains("google_sdk", ignoreCase = true) ||
            Build.MODEL.contains("Emulator", ignoreCase = true) ||
            Build.MODEL.contains("Android SDK built for x86", ignoreCase = true) ||
            Build.MANUFACTURER.contains("Genymotion", ignoreCase = true) ||
            Build.PRODUCT.contains("sdk_google", ignoreCase = true) ||
            Build.PRODUCT.contains("google_sdk", ignoreCase = true) ||
            Build.PRODUCT.contains("sdk", ignoreCase = true) ||
            Build.PRODUCT.contains("sdk_x86", ignoreCase = true) ||
            Build.PRODUCT.contains("sdk_gphone64_arm64", ignoreCase = true) ||
            Build.PRODUCT.contains("vbox86p", ignoreCase = true) ||
            Build.PRODUCT.contains("emulator", ignoreCase = true) ||
            Build.PRODUCT.contains("simulator", ignoreCase = true)
    }

    /**
     * Powers of 1024 held as Long: terabyteBytes is 1,099,511,627,776, which would overflow Int.
     */
    companion object ByteUnits {
        val kilobyteBytes: Long = 1024L

        val megabyteBytes = kilobyteBytes * 1024

        val gigabyteBytes = megabyteBytes * 1024

        val terabyteBytes: Long = gigabyteBytes * 1024
    }
}
