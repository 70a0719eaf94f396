/*
 * Builds a Fingerprint in one pass from Android system services: display metrics, the default time
 * zone, telephony data, and the injected biometric and emulator checks. When the telephony service
 * is missing, both network and carrier info are null, while screen, time zone and biometric parts
 * are still filled.
 */
package com.garsatia.core.util.fingerprint

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.garsatia.core.location.LocationSource
import com.garsatia.core.model.BiometricProperties
import com.garsatia.core.model.CarrierInfo
import com.garsatia.core.model.Fingerprint
import com.garsatia.core.model.NetworkInfo
import com.garsatia.core.model.ScreenInfo
import com.garsatia.core.model.TimezoneInfo
import com.garsatia.core.repository.GarsatiaRepository
import com.garsatia.core.util.biometrics.BiometricCapability
import com.garsatia.core.util.connectivity.ConnectivityChecker
import com.garsatia.core.util.deviceid.DeviceIdWrapper
import com.garsatia.core.util.permissions.PermissionChecker
import com.garsatia.core.util.security.DeviceSecurityChecks
import com.garsatia.core.util.systemsettings.SystemSettingsProvider
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Builds the fingerprint from the screen, the time zone, the network and SIM, the biometric
 * support and the emulator check. A part that can't be read is left null.
 */
class FingerprintCollector(
    private val app: Application,
    private val eventTracker: GarsatiaRepository,
    private val securityManager: DeviceSecurityChecks,
    private val deviceIdWrapper: DeviceIdWrapper,
    private val permissionsManager: PermissionChecker,
    private val locationManager: LocationSource,
    private val connectivityManager: ConnectivityChecker,
    private val biometricSupport: BiometricCapability,
    private val systemSettingsProvider: SystemSettingsProvider
) : FingerprintProvider {

    override suspend fun generate(): Fingerprint {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return Fingerprint(
            screenInfo = screenInfo(),
            timezoneInfo = timezoneInfo(),
            networkInfo = telephony?.let { networkInfo(it) },
            carrierInfo = telephony?.let { carrierInfo(it) },
            biometricProperties = BiometricProperties(biometricSupport.isAvailable, biometricSupport.supportedTypes),
            isEmulator = securityManager.isProbablyEmulator()
        )
    }

    private fun screenInfo(): ScreenInfo {
        val metrics = app.resources.displayMetrics
        return ScreenInfo(metrics.densityDpi, metrics.heightPixels, metrics.widthPixels)
    }

    private fun timezoneInfo(): TimezoneInfo {
        val zone = TimeZone.getDefault()
        // The offset at the current instant includes daylight saving.
        val offsetMillis = zone.getOffset(System.currentTimeMillis()).toLong()
        // Minutes is the whole offset, not the rest after hours: UTC+5:30 gives 19800000 ms, so 5
        // hours and 330 minutes; UTC−3:30 gives −3 and −210.
        return TimezoneInfo(
            TimeUnit.MILLISECONDS.toHours(offsetMillis).toInt(),
            zone.id,
            TimeUnit.MILLISECONDS.toMinutes(offsetMillis).toInt()
        )
    }

    /** The network type needs READ_PHONE_STATE; without it that field is null. */
    @Suppress("MissingPermission", "DEPRECATION")
    private fun networkInfo(telephony: TelephonyManager): NetworkInfo {
        // Without the permission the type is null; with it, runCatching turns a SecurityException
        // or other failure into null as well.
        val networkType = if (permissionsManager.hasPermission(app, PermissionChecker.Permission.ReadPhoneState())) {
            runCatching { telephony.networkType.toString() }.getOrNull()
        } else {
            null
        }
        // These other telephony fields are read without a permission check.
        return NetworkInfo(
            telephony.networkCountryIso,
            networkType,
            telephony.networkOperator,
            telephony.networkOperatorName,
            telephony.phoneType.toString()
        )
    }

    /**
     * simCarrierId exists only from API 28 (P), so older devices send null there; the last field
     * is always null.
     */
    private fun carrierInfo(telephony: TelephonyManager): CarrierInfo = CarrierInfo(
        telephony.simOperatorName,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) telephony.simCarrierId.toString() else null,
        telephony.simCountryIso,
        telephony.simOperator,
        null
    )
}
