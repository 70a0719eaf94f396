/*
 * Builds a SignalsTracker from real device-info collectors under Robolectric and checks the
 * trackSignals event it returns. The check covers the event header, the verification id in the
 * body, and one mobileSignal entry per section. The secure ANDROID_ID is written before the
 * tracker is built, so the device section has a known value to compare. Koin is stopped after each
 * test.
 */
package app.device

import android.provider.Settings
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
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The trackSignals event that the SDK sends once the verification flow arrives. */
@RunWith(RobolectricTestRunner::class)
class SignalsTrackerTest {

    @After
    fun tearDown() {
        // Runs after every test, so a global Koin context cannot carry over into the next test.
        stopKoin()
    }

    @Test
    fun trackSignalsCarriesTheVerificationAndEverySectionUnderItsWireKey() {
        val app = RuntimeEnvironment.getApplication()
        // Must run before buildTrackSignals, because the device section's identifierForVendor is
        // expected to hold exactly this value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-id-1")
        // The ten collectors and Json are passed by position, so their order must match
        // SignalsTracker's constructor.
        val tracker = SignalsTracker(
            BlueToothInfo(app), DeviceDetails(app), NetworkInfo(app), LocaleInfo(app), CarrierInfo(app),
            SystemInfo(app), SensorInfo(app), DiscInfo(app), BatteryInfo(app), CpuInfo(), Json
        )

        val event = tracker.buildTrackSignals("verification-1")

        assertEquals("trackSignals", event.header)
        assertEquals("verification-1", event.body.getString("verificationId"))
        // The sections sit under mobileSignal, not at the top level of the body.
        val signals = event.body.getJSONObject("mobileSignal")
        // All twelve section keys must be present, whatever their content.
        for (key in listOf("device", "bluetooth", "network", "locale", "carrier", "hardware", "screen",
            "sensors", "audio", "disk", "battery", "application")) {
            // The key is used as the failure message, so a failure names the missing section.
            assertTrue(key, signals.has(key))
        }
        assertEquals("android-id-1", signals.getJSONObject("device").getString("identifierForVendor"))
        val hardware = signals.getJSONObject("hardware")
        assertEquals("Android", hardware.getString("systemName"))
        // The expected value comes from the running JVM, so the test holds on any machine. The
        // comparison is done as text.
        assertEquals("${Runtime.getRuntime().availableProcessors()}", hardware.getString("processorNumber"))
    }
}
