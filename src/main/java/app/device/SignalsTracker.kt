/*
 * Gathers device signals from the injected info sources into one SignalsData, pairs it with a
 * verification id and returns it as a "trackSignals" RecordingEvent. buildTrackSignals calls
 * collectSignals, encodes the body with the kotlinx Json instance, then reparses the text as an
 * org.json JSONObject for the event's fields. systemInfo feeds four sections: device, hardware,
 * screen and audio. Nothing is cached, so every call runs each mapping again.
 */
package app.device

import com.bravirex.sdk_components.common.models.api.request.signals.ApplicationData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsData
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DeviceDetails
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf
import app.mapping.toAudioData
import app.mapping.toBatteryData
import app.mapping.toBlueToothData
import app.mapping.toCarrierData
import app.mapping.toDeviceData
import app.mapping.toDiscData
import app.mapping.toHardwareData
import app.mapping.toLocalData
import app.mapping.toNetworkData
import app.mapping.toScreenData
import app.mapping.toSensorsData
import org.json.JSONObject
import events.RecordingEvent
import deviceinfo.BatteryInfo
import deviceinfo.CpuInfo

internal class SignalsTracker(
    val blueToothInfo: BlueToothInfo,
    val commonInfo: DeviceDetails,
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

    fun buildTrackSignals(verificationId: String): RecordingEvent {
        val signalsDataBody = SignalsDataBody(
            verificationId = verificationId,
            signalsData = collectSignals(),
        )

        // The serializer is looked up by runtime type through this Json instance's serializers
        // module, so the encoding follows that instance's configuration rather than a default one.
        val signalDataJson =
            json
                .encodeToJsonElement(
                    json.serializersModule.serializer(typeOf<SignalsDataBody>()),
                    signalsDataBody,
                )
                .toString()

        // The round trip through a string converts the kotlinx JsonElement into the org.json type
        // that RecordingEvent takes; a body that fails to encode throws before this point.
        val fields = JSONObject(signalDataJson)
        return RecordingEvent("trackSignals", fields)
    }

    private fun collectSignals(): SignalsData {
        // Each section comes from its own source's mapping function, and some of those functions
        // also take a second source: hardware reads cpuInfo, device reads systemInfo.
        return SignalsData(
            deviceData = commonInfo.toDeviceData(systemInfo),
            networkData = networkInfo.toNetworkData(),
            bluetoothData = blueToothInfo.toBlueToothData(),
            localData = localeInfo.toLocalData(),
            carrierData = carrierInfo.toCarrierData(),
            hardwareData = systemInfo.toHardwareData(cpuInfo),
            screenData = systemInfo.toScreenData(),
            sensorsData = sensorInfo.toSensorsData(),
            audioData = systemInfo.toAudioData(),
            discData = discInfo.toDiscData(),
            batteryData = batteryInfo.toBatteryData(),
            applicationData = ApplicationData(),
        )
    }
}
