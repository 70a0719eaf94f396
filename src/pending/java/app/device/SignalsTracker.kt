package app.device

import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.CommonInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import mappers.toAudioData
import mappers.toBatteryData
import mappers.toBlueToothData
import mappers.toCarrierData
import mappers.toDeviceData
import mappers.toDiscData
import mappers.toHardwareData
import mappers.toLocalData
import mappers.toNetworkData
import mappers.toScreenData
import mappers.toSensorsData
import org.json.JSONObject
import events.RecordingEvent
import hardware.BatteryInfo
import hardware.CpuInfo

/**
 * Gathers readings from the device info providers into one trackSignals recording event.
 */
internal class SignalsTracker(
    val blueToothInfo: BlueToothInfo,
    val commonInfo: CommonInfo,
    val networkInfo: NetworkInfo,
    val localeInfo: LocaleInfo,
    val carrierInfo: CarrierInfo,
    val systemInfo: SystemInfo,
    val sensorInfo: SensorInfo,
    val discInfo: DiscInfo,
    val batteryInfo: BatteryInfo,
    val cpuInfo: CpuInfo,
    val json: Json,
) {

    /**
     * Each call reads every provider again, so the event reflects the device state at that moment.
     */
    fun buildTrackSignals(verificationId: String): RecordingEvent {
        val signalsDataBody = SignalsDataBody(
            verificationId = verificationId,
            signalsData = collectSignals(),
        )

        // Serializes the body with the serializer looked up for SignalsDataBody, then turns the
        // result into text for parsing below.
        val signalDataJson =
            json
                .encodeToJsonElement(
                    json.serializersModule.serializer(typeOf<SignalsDataBody>()),
                    signalsDataBody,
                )
                .toString()

        // Throws JSONException if that text is not a JSON object.
        val fields = JSONObject(signalDataJson)
        return RecordingEvent("trackSignals", fields)
    }

    /**
     * systemInfo feeds device, hardware, screen and audio; cpuInfo is used only for hardware.
     */
    private fun collectSignals(): SignalsData {
        // ApplicationData is built from its defaults, not from any provider.
        return SignalsData(
            device = commonInfo.toDeviceData(systemInfo),
            network = networkInfo.toNetworkData(),
            blueTooth = blueToothInfo.toBlueToothData(),
            locale = localeInfo.toLocalData(),
            carrier = carrierInfo.toCarrierData(),
            hardware = systemInfo.toHardwareData(cpuInfo),
            screen = systemInfo.toScreenData(),
            sensors = sensorInfo.toSensorsData(),
            audio = systemInfo.toAudioData(),
            disc = discInfo.toDiscData(),
            battery = batteryInfo.toBatteryData(),
            application = ApplicationData(),
        )
    }
}
