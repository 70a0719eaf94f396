package deviceinfo

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Battery charge (percent) and charging state for the battery section of the signals.
 */
class BatteryInfo(private val application: Application) {
    private val batteryStatus: Intent?
        get() = application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** Charge in percent, or -1 when the system reports none. */
    val level: Int
        get() = batteryStatus?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if (level < 0 || scale <= 0) -1 else level * 100 / scale
        } ?: -1

    val state: String
        get() = when (batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "charging"
            BatteryManager.BATTERY_STATUS_FULL -> "full"
            BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "unplugged"
            else -> "unknown"
        }
}
