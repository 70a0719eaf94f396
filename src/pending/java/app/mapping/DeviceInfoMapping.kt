package app.mapping

import android.os.Build
import com.bravirex.sdk_components.common.models.api.request.signals.AudioData
import com.bravirex.sdk_components.common.models.api.request.signals.BatteryData
import com.bravirex.sdk_components.common.models.api.request.signals.BlueToothData
import com.bravirex.sdk_components.common.models.api.request.signals.CarrierData
import com.bravirex.sdk_components.common.models.api.request.signals.DeviceData
import com.bravirex.sdk_components.common.models.api.request.signals.DiscData
import com.bravirex.sdk_components.common.models.api.request.signals.HardwareData
import com.bravirex.sdk_components.common.models.api.request.signals.LocalData
import com.bravirex.sdk_components.common.models.api.request.signals.NetworkData
import com.bravirex.sdk_components.common.models.api.request.signals.ScreenData
import com.bravirex.sdk_components.common.models.api.request.signals.SensorsData
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DeviceInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import deviceinfo.BatteryInfo
import deviceinfo.CpuInfo

/**
 * The level is sent as text, so 85 becomes "85". The state passes through unchanged.
 */
fun BatteryInfo.toBatteryData() = BatteryData(
    level = "$level",
    state = this.state
)

internal fun NetworkInfo.toNetworkData() = NetworkData(
    cellular = isConnectedViaCellular,
    wifi = isConnectedViaWiFi
)

internal fun BlueToothInfo.toBlueToothData() = BlueToothData(
    available = isAvailable
)

internal fun DiscInfo.toDiscData() = DiscData(
    usedSpace = usedSpace,
    totalSpace = totalSpace,
    freeSpace = freeSpace
)

internal fun SensorInfo.toSensorsData() = SensorsData(
    isAccelerometerAvailable = isAccelerometerAvailable,
    isGyroAvailable = isGyroAvailable,
    isMagnetometerAvailable = isMagnetometerAvailable,
    isDeviceMotionAvailable = isDeviceMotionAvailable
)

internal fun CarrierInfo.toCarrierData() = CarrierData(
    isVoip = isVoip,
    name = name,
    isoCountryCode = isoCountryCode
)

internal fun LocaleInfo.toLocalData() = LocalData(
    language = language,
    timeZone = timeZone,
    timeZoneName = timeZoneName,
    country = country,
    currency = currency,
    currentCurrencySymbol = currentCurrencySymbol,
    usesMetricSystem = usesMetricSystem
)

/**
 * The volume is sent as its string form, so 0.5 becomes "0.5".
 */
internal fun SystemInfo.toAudioData() = AudioData(
    currentAudioOutputVolume = "$currentAudioOutputVolume"
)

/**
 * The OS release and the name "Android" come from the platform, not SystemInfo. bootTime fills
 * systemUptime. The processor count is stringified, so 8 becomes "8".
 */
internal fun SystemInfo.toHardwareData(cpuInfo: CpuInfo) = HardwareData(
    systemVersion = Build.VERSION.RELEASE,
    systemUptime = bootTime,
    processorCount = "${cpuInfo.numberOfProcessors}",
    systemName = "Android",
    isLowerPowerModeEnabled = isLowPowerModeEnabled,
    physicalMemory = physicalMemory
)

/**
 * All three values are sent as strings, so a width of 1080 becomes "1080".
 */
internal fun SystemInfo.toScreenData() = ScreenData(
    width = "$width",
    height = "$height",
    brightness = "$brightness"
)

/**
 * Manufacturer and model are read from Build, deviceId fills identifierForVendor, and orientation
 * comes from the passed SystemInfo.
 */
internal fun DeviceInfo.toDeviceData(systemInfo: SystemInfo): DeviceData {
    return DeviceData(
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        identifierForVendor = deviceId,
        isSimulator = isSimulator,
        currentDeviceOrientation = systemInfo.orientation,
    )
}
