package metamap.sdk.di

import android.app.Application
import app.device.SignalsTracker
import dispatcher.DispatcherProvider
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.crash_reporter.reporter.CrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import drawable.DrawablePrefetchUtil
import reusage.ReUsageManager
import norrato.NorraToManager
import location.service.LocationSource
import api.LrApi
import navigation.MetamapDestinationFactory
import prefetch2.PrefetchDataSaver
import root.RootInfo

/**
 * Application-wide dependencies. Only application, appearanceManager and netManager are
 * properties; the rest are functions, so this contract does not say whether repeated calls yield
 * the same object.
 */
interface AppComponent {
    val application: Application
    internal fun crashReporter(): CrashReporter
    internal fun locationSource(): LocationSource
    internal val appearanceManager: AppearanceManager
    internal val netManager: NetManager
    fun socketManager(): SocketManager
    fun cameraFaceDetector(): CameraFaceDetector
    fun documentFaceDetector(): DocumentFaceDetector
    fun lrApi(): LrApi
    fun reUsageManager(): ReUsageManager
    fun drawablePrefetchUtil(): DrawablePrefetchUtil
    fun norraToManager(): NorraToManager
    fun rootInfo(): RootInfo
    fun dispatcherProvider(): DispatcherProvider
    fun prefetchDataSaver(): PrefetchDataSaver
    fun signalsTracker(): SignalsTracker
    fun documentSmartProcessor(): DocumentSmartProcessor
    /**
     * VerificationFragmentFactory implements this contract, turning verification steps, progress,
     * completion and errors into destinations.
     */
    internal fun destinationFactory(): MetamapDestinationFactory
}
