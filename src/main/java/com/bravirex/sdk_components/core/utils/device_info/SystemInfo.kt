/*
 * Gathers a snapshot of device state for the SDK: volume, uptime, orientation, screen size and
 * brightness, total memory and power-save mode. System services are fetched lazily once and may be
 * null, so each getter that uses one falls back to a default. Every property reads current state
 * again on each access.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.ActivityManager
import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class SystemInfo(private val application: Application) {

    val powerManager by lazy { ContextCompat.getSystemService(application, PowerManager::class.java) }
    val activityManager by lazy { ContextCompat.getSystemService(application, ActivityManager::class.java) }
    val audioManager by lazy { ContextCompat.getSystemService(application, AudioManager::class.java) }

    /**
     * Music stream volume over its maximum, e.g. 7 of 15 gives about 0.47, or 0f when there is no
     * AudioManager.
     */
    val volumeLevel: Float
        get() = audioManager?.let {
            val maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.div(maxVolume)
        } ?: 0f

    val uptimeSeconds: Int
        get() {
            val uptimeMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            return TimeUnit.MILLISECONDS.toSeconds(uptimeMillis).toInt()
        }

    val orientationName: String
        get() = when (application.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "ORIENTATION_LANDSCAPE"
            Configuration.ORIENTATION_PORTRAIT -> "ORIENTATION_PORTRAIT"
            else -> "UNKNOWN"
        }

    val screenWidth: Int
        get() = displayMetrics.widthPixels

    val screenHeight: Int
        get() = displayMetrics.heightPixels

    val totalMemoryText: String
        get() {
            val mi = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(mi)
            // Without an ActivityManager, totalMem stays 0 and this gives "0.00 GB". 4,294,967,296
            // bytes gives "4.00 GB", and Locale.US keeps the decimal separator a period.
            return String.format(Locale.US, "%.2f GB", mi.totalMem.toDouble() / DeviceDetails.gigabyteBytes)
        }

    val isPowerSaveEnabled: Boolean
        get() = powerManager?.isPowerSaveMode ?: false

    val screenBrightness: Float?
        get() {
            return runCatching {
                // The raw setting runs from 0 to 255, so 128 maps to about 0.50. A missing setting
                // throws, and runCatching turns that into null.
                val brightness: Float = Settings.System.getInt(application.contentResolver, Settings.System.SCREEN_BRIGHTNESS).toFloat()
                brightness / 255
            }.getOrNull()
        }

    /**
     * Comes from Resources.getSystem(), not the application's resources, so screenWidth and
     * screenHeight follow the system display metrics.
     */
    val displayMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics
}
