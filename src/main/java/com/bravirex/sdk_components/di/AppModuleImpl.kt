/*
 * Builds the SDK's shared managers, device probes and factories from the application, a
 * CoreComponent and a NetworkComponent, and exposes them through AppComponent. Almost every member
 * is a Kotlin lazy property, so nothing is built until first read, and then the same instance is
 * returned on each later read. Reading one member can build others: socketManager pulls in
 * merlinManager, prsManager and reUsageManager, and signalsManager builds all nine device-info
 * probes. Many members take toolsModule.prefetchDataHolder, so they all read from one shared
 * holder. Only documentFaceDetector and locationSource are built as soon as the module is
 * constructed.
 */
package com.bravirex.sdk_components.di

import android.app.Application
import analytics.Analytics
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.appearance_data.AppearanceData
import com.bravirex.sdk_components.core.utils.device_info.BlueToothInfo
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import com.bravirex.sdk_components.core.utils.device_info.DiscInfo
import com.bravirex.sdk_components.core.utils.device_info.LocaleInfo
import com.bravirex.sdk_components.core.utils.device_info.NetworkInfo
import com.bravirex.sdk_components.core.utils.device_info.SensorInfo
import com.bravirex.sdk_components.core.utils.device_info.SystemInfo
import com.bravirex.sdk_components.crash_reporter.reporter.SentryCrashReporter
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.CameraFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.face_detection.DocumentFaceDetector
import com.bravirex.sdk_components.featue_common.ui.camera.smart_capture.DocumentSmartProcessor
import dispatchers.DispatcherProvider
import deviceinfo.BatteryInfo
import deviceinfo.CpuInfo
import app.security2.SecurityDeviceStatus
import drawables.DrawablePrefetchUtil
import location.service.AndroidLocationSource
import location.service.LocationSource
import verification.steps.WebVerificationStepBuilder
import metamap.sdk.di.AppComponent
import metamap.sdk.di.CoreComponent
import metamap.sdk.di.NetworkComponent
import metamap.sdk.di.VerificationFragmentFactory
import prefetch2.PrefetchDataSaver
import preferences.SharedPreferenceManager
import prs.PrsManager
import registry.AnalyticsRegistry
import reusage.ReUsageManager
import app.device.SignalsTracker
import norrato.NorraToManager

internal class AppModuleImpl(
    override val application: Application,
    private val toolsModule: CoreComponent,
    private val apiModule: NetworkComponent
) : AppComponent {

    /**
     * First read builds merlinManager, prsManager and reUsageManager if they do not exist yet. The
     * socket manager then shares those instances, and the prefetch holder, with every other
     * reader.
     */
    override val socketManager: SocketManager by lazy {
        SocketManager(
            toolsModule.prefetchDataHolder,
            merlinManager,
            prsManager,
            reUsageManager,
            toolsModule.parser,
            application
        )

    }

    /**
     * Reading netManager first also builds socketManager and its whole chain, because the lazy
     * block reads socketManager.
     */
    override val netManager: NetManager by lazy {
        NetManager(socketManager, toolsModule.prefetchDataHolder)
    }

    /**
     * Uses the same apiRequestManager from apiModule as prsManager below.
     */
    val merlinManager: WebVerificationStepBuilder by lazy {
        WebVerificationStepBuilder(apiModule.apiRequestManager)
    }

    override val reUsageManager: ReUsageManager by lazy {
        ReUsageManager(toolsModule.prefetchDataHolder)
    }

    val prsManager: PrsManager by lazy {
        PrsManager(apiModule.apiRequestManager)
    }

    override val drawablePrefetchUtil: DrawablePrefetchUtil by lazy {
        DrawablePrefetchUtil(application)
    }

    val sharedPreferenceManager: SharedPreferenceManager by lazy {
        SharedPreferenceManager(application)
    }

    override val crashReporter: SentryCrashReporter by lazy {
        SentryCrashReporter(
            application,
            toolsModule.prefetchDataHolder
        )
    }

    /**
     * Analytics is used here as a value, not constructed, so the lazy block only hands back that
     * existing reference.
     */
    private val analytics: Analytics by lazy { Analytics }

    override val prefetchDataSaveStateHandler: PrefetchDataSaver by lazy {
        PrefetchDataSaver()
    }

    /**
     * Shares the single coroutineDispatcherProvider instance that this module exposes.
     */
    override val cameraFaceDetector: CameraFaceDetector by lazy {
        CameraFaceDetector(application, coroutineDispatcherProvider)
    }

    /**
     * norraToManager is the NorraToManager object itself, so every processor here gets that same
     * instance.
     */
    override val documentSmartProcessor: DocumentSmartProcessor by lazy {
        DocumentSmartProcessor(application, norraToManager)
    }

    override val norraToManager: NorraToManager by lazy { NorraToManager }

    override val coroutineDispatcherProvider: DispatcherProvider by lazy {
        DispatcherProvider()
    }

    /**
     * Takes eleven arguments. Nine are probes built in this module, and the other two, deviceInfo
     * and parser, come from toolsModule.
     */
    override val signalsManager: SignalsTracker by lazy {
        SignalsTracker(
            blueToothInfo,
            toolsModule.deviceInfo,
            networkInfo,
            localeInfo,
            carrierInfo,
            systemInfo,
            sensorInfo,
            discInfo,
            batteryInfo,
            cpuInfo,
            toolsModule.parser
        )
    }
    /**
     * Read from the prefetch holder once on first access; that value is kept for the rest of this module's
     * lifetime.
     */
    private val appearanceData: AppearanceData by lazy { toolsModule.prefetchDataHolder.getAppearanceData() }
    /**
     * Gets the prefetch holder itself rather than the cached appearanceData, so it can read
     * whatever the holder holds when it asks.
     */
    override val appearanceManager: AppearanceManager by lazy {
        AppearanceManager(
            application,
            toolsModule.prefetchDataHolder
        )
    }

    /**
     * These probes are public, but each one is built only when signalsManager or another caller
     * first reads it. All except cpuInfo take the application.
     */
    val blueToothInfo: BlueToothInfo by lazy { BlueToothInfo(application) }
    val networkInfo: NetworkInfo by lazy { NetworkInfo(application) }
    val localeInfo: LocaleInfo by lazy { LocaleInfo(application) }
    val carrierInfo: CarrierInfo by lazy { CarrierInfo(application) }
    val systemInfo: SystemInfo by lazy { SystemInfo(application) }
    val sensorInfo: SensorInfo by lazy { SensorInfo(application) }
    val discInfo: DiscInfo by lazy { DiscInfo(application) }
    val batteryInfo: BatteryInfo by lazy { BatteryInfo(application) }
    val cpuInfo: CpuInfo by lazy { CpuInfo() }
    /**
     * The device's root and tamper checks.
     */
    override val rootInfo: SecurityDeviceStatus by lazy { SecurityDeviceStatus(application) }

    /**
     * Combines local preference storage with the shared prefetch holder.
     */
    override val analyticsRegistry: AnalyticsRegistry by lazy {
        AnalyticsRegistry(
            sharedPreferenceManager,
            toolsModule.prefetchDataHolder
        )
    }
    /**
     * Gets the countries repository and the prefetch holder from toolsModule.
     */
    override val navigationDestinationFactory: VerificationFragmentFactory by lazy {
        VerificationFragmentFactory(
            toolsModule.countriesRepo,
            toolsModule.prefetchDataHolder
        )
    }

    /**
     * Not lazy, so it is built during construction. Property initializers run in declaration
     * order, so it is built before locationSource.
     */
    override val documentFaceDetector: DocumentFaceDetector = DocumentFaceDetector()

    /**
     * Built during construction and exposed only through the LocationSource type.
     */
    override val locationSource: LocationSource = AndroidLocationSource(
        application
    )
}
