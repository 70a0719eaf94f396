/*
 * Derives language, time zone, measurement system and currency from the default locale combined
 * with the network country code reported by telephony.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

internal class LocaleInfo(private val application: Application) {

    private val telephonyManagerLazy by lazy { ContextCompat.getSystemService(application, TelephonyManager::class.java) }

    fun getTelephonyManager() = telephonyManagerLazy

    fun getLanguage(): String = Locale.getDefault().language

    fun getTimeZoneId(): String = TimeZone.getDefault().id

    fun getTimeZoneName(): String = TimeZone.getDefault().displayName

    fun getNetworkCountryCode(): String? = getTelephonyManager()?.networkCountryIso

    /**
     * LocaleData.getMeasurementSystem needs API 28, so older devices get null.
     */
    fun isMetricSystem(): Boolean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val uLocale =
            ULocale(getLanguage(), getNetworkCountryCode())
        val measurementSystem = LocaleData.getMeasurementSystem(uLocale)
        measurementSystem == LocaleData.MeasurementSystem.SI
    } else null

    fun getCurrencyCode(): String? =
        runCatching { Currency.getInstance(Locale(getLanguage(), getNetworkCountryCode() ?: return null)).currencyCode }.getOrNull()

    fun getCurrencySymbol(): String? =
        runCatching { Currency.getInstance(Locale(getLanguage(), getNetworkCountryCode() ?: return null)).symbol }.getOrNull()
}
