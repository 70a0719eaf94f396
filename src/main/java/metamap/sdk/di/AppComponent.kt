/*
 * Declares the application-wide services a component implementation must supply: the Application,
 * crash reporting, location, appearance, network and socket managers, face and document detectors,
 * analytics, prefetch, security status, dispatchers and navigation. Consumers read each one as a
 * read-only property and never construct it themselves.
 */
package metamap.sdk.di

import android.app.Application
import app.device.SignalsTracker
import dispatchers.DispatcherProvider
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import app.security2.SecurityDeviceStatus
import drawables.DrawablePrefetchUtil
import reusage.ReUsageManager
import norrato.NorraToManager
import location.service.LocationSource
import navigation.MetamapDestinationFactory
import prefetch2.PrefetchDataSaver
import registry.AnalyticsRegistry

/**
 * Application-wide dependencies, one property each; the implementation decides whether repeated
 * reads yield the same object.
 */
internal interface AppComponent {
    val application: Application
    val crashReporter: CrashReporter
    val locationSource: LocationSource
    val appearanceManager: AppearanceManager
    val netManager: NetManager
    val socketManager: SocketManager
    val cameraFaceDetector: CameraFaceDetector
    val documentFaceDetector: DocumentFaceDetector
    val analyticsRegistry: AnalyticsRegistry
    val reUsageManager: ReUsageManager
    val drawablePrefetchUtil: DrawablePrefetchUtil
    val norraToManager: NorraToManager
    /**
     * The name rootInfo does not match its type, SecurityDeviceStatus; callers get the security
     * status object through it.
     */
    val rootInfo: SecurityDeviceStatus
    /**
     * Coroutine code should take its dispatchers from this provider rather than naming them
     * directly.
     */
    val coroutineDispatcherProvider: DispatcherProvider
    /**
     * Its type is PrefetchDataSaver, although the property name speaks of a save-state handler.
     */
    val prefetchDataSaveStateHandler: PrefetchDataSaver
    /**
     * signalsManager returns a SignalsTracker, not a type named as a manager.
     */
    val signalsManager: SignalsTracker
    val documentSmartProcessor: DocumentSmartProcessor
    /**
     * VerificationFragmentFactory implements MetamapDestinationFactory, so an implementation can
     * return it here to turn verification steps and errors into destinations.
     */
    val navigationDestinationFactory: MetamapDestinationFactory
}
