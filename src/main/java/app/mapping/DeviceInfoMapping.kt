/*
 * Converts device-info readers (battery, network, Bluetooth, disk, sensors, carrier, locale,
 * system and device details) into the signal data classes of an API request, by calling each
 * reader's getters and copying the results into matching fields. Each extension stands alone:
 * there is no shared state and no call order to keep. Numeric values such as battery level, volume
 * and screen size are turned into strings with string templates. The hardware and device mappers
 * also read platform Build constants and take a second info object as a parameter.
 */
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
import com.bravirex.sdk_components.core.utils.device_info.DeviceDetails
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import deviceinfo.BatteryInfo
import deviceinfo.CpuInfo

/**
 * The level is stringified, so a level of 85 becomes "85", while state is copied as it is; unlike
 * the other mappers here, this one is public.
 */
fun BatteryInfo.toBatteryData() = BatteryData(
    level = "$level",
    state = this.state
)

/**
 * Each flag comes from its own check on NetworkInfo, so the two are set independently of each
 * other.
 */
internal fun NetworkInfo.toNetworkData() = NetworkData(
    isConnectedViaCellular = isCellularConnected(),
    isConnectedViaWiFi = isWifiConnected()
)

internal fun BlueToothInfo.toBlueToothData() = BlueToothData(
    isAvailable = isBluetoothEnabled()
)

/**
 * All three sizes come from DiscInfo's formatted getters, so the request carries formatted values
 * rather than raw byte counts.
 */
internal fun DiscInfo.toDiscData() = DiscData(
    usedSpace = getUsedSpaceFormatted(),
    totalSpace = getTotalSpaceFormatted(),
    freeSpace = getFreeSpaceFormatted()
)

/**
 * Device motion availability is taken from hasMotionDetector.
 */
internal fun SensorInfo.toSensorsData() = SensorsData(
    isAccelerometerAvailable = hasAccelerometer(),
    isGyroAvailable = hasGyroscope(),
    isMagnetometerAvailable = hasMagnetometer(),
    isDeviceMotionAvailable = hasMotionDetector()
)

/**
 * The VoIP flag comes from the SIP phone check, and the country code is read from the SIM.
 */
internal fun CarrierInfo.toCarrierData() = CarrierData(
    isVoip = isSipPhone(),
    name = getNetworkOperatorName(),
    isoCountryCode = getSimCountryCode()
)

/**
 * The country field is filled from the network country code, while language, time zone, currency
 * and the metric flag come from LocaleInfo's own getters.
 */
internal fun LocaleInfo.toLocalData() = LocalData(
    language = getLanguage(),
    timeZone = getTimeZoneId(),
    timeZoneName = getTimeZoneName(),
    country = getNetworkCountryCode(),
    currency = getCurrencyCode(),
    currentCurrencySymbol = getCurrencySymbol(),
    usesMetricSystem = isMetricSystem()
)

/**
 * The volume level is stringified, so a level of 7 becomes "7".
 */
internal fun SystemInfo.toAudioData() = AudioData(
    currentAudioOutputVolume = "$volumeLevel"
)

/**
 * The OS release and the name "Android" come from the platform, not SystemInfo. uptimeSeconds fills
 * bootTime. The processor count is stringified, so 8 becomes "8".
 */
internal fun SystemInfo.toHardwareData(cpuInfo: CpuInfo) = HardwareData(
    systemVersion = Build.VERSION.RELEASE,
    bootTime = uptimeSeconds,
    numberOfProcessors = "${cpuInfo.numberOfProcessors}",
    systemName = "Android",
    isLowPowerModeEnabled = isPowerSaveEnabled,
    physicalMemory = totalMemoryText
)

/**
 * Width, height and brightness are all stringified, so a width of 1080 becomes "1080".
 */
internal fun SystemInfo.toScreenData() = ScreenData(
    width = "$screenWidth",
    height = "$screenHeight",
    brightness = "$screenBrightness"
)

/**
 * Manufacturer and model are read from Build, the Android id fills identifierForVendor, and orientation
 * comes from the passed SystemInfo.
 */
internal fun DeviceDetails.toDeviceData(systemInfo: SystemInfo): DeviceData {
    return DeviceData(
        manufacturer = Build.MANUFACTURER,
        model = Build.MODEL,
        identifierForVendor = getAndroidId(),
        isSimulator = isEmulator(),
        currentDeviceOrientation = systemInfo.orientationName,
    )
}
