/*
 * Reports which biometric hardware the device declares and whether strong biometric authentication
 * can be used now. Three feature probes each ask the package manager about one sensor kind, and
 * getSupportedTypes gathers their answers into string labels. isAvailable works apart from those
 * probes: it asks BiometricManager directly.
 */
package com.garsatia.core.util.biometrics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager

internal class BiometricCapabilities(private val appContext: Context) : BiometricCapability {

    override fun getSupportedTypes(): Array<String> {
        val list = arrayListOf<String>()
        if (hasFingerprintFeature()) list.add("fingerprint")
        if (hasFaceFeature()) list.add("face")
        if (hasIrisFeature()) list.add("iris")
        // Adds "none" only when no probe matched, so the returned array is never empty.
        if (list.isEmpty().takeIf { it } != null) {
            list.add("none")
        }
        return list.toTypedArray()
    }

    override fun isAvailable(): Boolean {
        return try {
            val biometricManager = BiometricManager.from(appContext)
            // Needs both API level R or higher and a BIOMETRIC_STRONG success status. Any
            // exception from BiometricManager yields false instead of propagating.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            ) == BiometricManager.BIOMETRIC_SUCCESS
        } catch (e: Exception) {
            false
        }
    }

    fun hasFingerprintFeature(): Boolean {
        // Below API level R this returns false even when the hardware exists, so older devices
        // always report "none".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return appContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                ?: false
        }
        return false
    }

    fun hasFaceFeature(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return appContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_FACE)
                ?: false
        }
        return false
    }

    fun hasIrisFeature(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return appContext.packageManager?.hasSystemFeature(PackageManager.FEATURE_IRIS)
                ?: false
        }
        return false
    }
}
