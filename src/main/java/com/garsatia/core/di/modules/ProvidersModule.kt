/*
 * Builds the SDK's collaborators by hand. Each provide method returns its companion-object cache
 * field when that field is non-null, and otherwise constructs a new implementation from the
 * arguments it is given. The methods do not call one another to get their dependencies, so the
 * caller wires them in order. The random generator feeds the session generator, which feeds the
 * payload generator. The endpoint service feeds the request managers, which feed the event
 * tracker. The databases, preferences, service binder and event tracker feed the device-ID helper,
 * then the wrapper, and finally the fingerprint collector.
 */
package com.garsatia.core.di.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.garsatia.core.location.LocationProvider
import com.garsatia.core.location.LocationSource
import com.garsatia.core.repository.BaseRepository
import com.garsatia.core.repository.MobileReporterImpl
import com.garsatia.core.repository.GarsatiaRepository
import com.garsatia.core.repository.GarsatiaRequestManager
import com.garsatia.core.repository.SendFingerprintWork
import com.garsatia.core.repository.TokenRepository
import com.garsatia.core.repository.broadcastsdb.BroadcastsDatabase
import com.garsatia.core.repository.db.AppDatabase
import com.garsatia.core.repository.remote.FingerprintApi
import com.garsatia.core.repository.remote.ReportApiClient
import com.garsatia.core.repository.services.DeviceIdResolver
import com.garsatia.core.repository.services.DeviceIdServiceHelperImpl
import com.garsatia.core.repository.services.ServiceBinder
import com.garsatia.core.repository.services.ServiceConnectionManager
import com.garsatia.core.util.biometrics.BiometricCapabilities
import com.garsatia.core.util.biometrics.BiometricCapability
import com.garsatia.core.util.connectivity.ConnectivityChecker
import com.garsatia.core.util.connectivity.NetworkTypeMonitor
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.coroutines.DefaultDispatcherProvider
import com.garsatia.core.util.deviceid.DeviceIdWrapper
import com.garsatia.core.util.deviceid.DeviceIdWrapperImpl
import com.garsatia.core.util.fingerprint.FingerprintCollector
import com.garsatia.core.util.fingerprint.FingerprintProvider
import com.garsatia.core.util.payload.DefaultPayloadGenerator
import com.garsatia.core.util.payload.PayloadGenerator
import com.garsatia.core.util.permissions.PermissionChecker
import com.garsatia.core.util.permissions.PermissionsManagerImpl
import com.garsatia.core.util.ratelimit.ActionRegistry
import com.garsatia.core.util.ratelimit.RateLimiter
import com.garsatia.core.util.retrofit.RetrofitClient
import com.garsatia.core.util.rng.RandomNumberGenerator
import com.garsatia.core.util.rng.SecureByteGenerator
import com.garsatia.core.util.security.DeviceIntegrityChecker
import com.garsatia.core.util.security.DeviceSecurityChecks
import com.garsatia.core.util.security.NativeRootCheck
import com.garsatia.core.util.security.RootChecker
import com.garsatia.core.util.security.RootDetector
import com.garsatia.core.util.security.RootCheckerNative
import com.garsatia.core.util.session.SessionGenerator
import com.garsatia.core.util.session.SessionIdProvider
import com.garsatia.core.util.systemsettings.SystemSettingsProvider
import com.garsatia.core.util.systemsettings.SystemSettingsReader
import java.io.File
import dagger.Lazy
/**
 * All cache fields live in the companion object, so every ProvidersModule instance reads the same
 * values; while a field is null, each call constructs a fresh object.
 */
class ProvidersModule {

    /**
     * Call of this method creates [SharedPreferences]
     */
    private fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("my_com.garsatia.core_shared_pref_data", Context.MODE_PRIVATE)

    /**
     * Removes the preferences stored under the older secret file name in two steps: first through
     * the SharedPreferences API, then by deleting the backing XML file.
     */
    private fun clearLegacySecretPrefs(application: Application) {
        // Android keeps shared preferences XML files in the shared_prefs directory beside the
        // files directory, so the path is built from the parent of filesDir.
        val backupFiledir = File("${application.filesDir.parent}/shared_prefs/")
        // Clearing with commit runs synchronously and also empties the in-memory copy Android
        // keeps for this name; deleting only the file would leave that cached copy readable for
        // the rest of the process. The Boolean returned by commit is ignored.
        application.getSharedPreferences("my_secret_shared_pref_data", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .commit()
        // Removes the file left on disk after the clear; delete returns false without throwing
        // when the file is already gone, and that result is ignored too.
        File(backupFiledir, "my_secret_shared_pref_data.xml").delete()
    }

    /**
     * The generator returned here is the input that provideSessionGenerator expects.
     */
    fun provideRandomNumbersGenerator(): RandomNumberGenerator = cachedRandomNumbersGenerator ?: SecureByteGenerator()

    /**
     * Its result reaches provideRootChecker wrapped in dagger Lazy, so RootChecker receives a
     * handle and gets the native check only when it asks for it.
     */
    fun provideNativeRootCheck(): NativeRootCheck = cachedNativeRootCheck ?: RootCheckerNative()

    /**
     * This has the same fallback as the method in NetworkModule2, but it reads this companion's
     * own field, so the two modules do not share a cached provider.
     */
    fun provideCoroutineContextProvider(): CoroutineContextProvider = cachedCoroutineContextProvider ?: DefaultDispatcherProvider()

    /**
     * Runs the legacy cleanup on every call before returning the regular preferences; any
     * Exception is caught and the same preferences are returned, so a failed cleanup does not
     * reach callers.
     */
    fun provideSafeSharedPreferences(context: Application): SharedPreferences {
        return try {
            clearLegacySecretPrefs(context)
            provideSharedPreferences(context)
        } catch (e: Exception) {
            // Reached when the cleanup or the first lookup threw; the lookup is simply repeated,
            // and an exception thrown here propagates to the caller.
            provideSharedPreferences(context)
        }
    }

    /**
     * Unlike provideLocationManager, which always builds a new LocationProvider from the
     * application context, this reader is reused whenever its cache field is set.
     */
    fun provideSystemSettingsProvider(context: Application): SystemSettingsProvider =
        cachedSystemSettingsProvider ?: SystemSettingsReader(context)

    /**
     * Call of this method creates [LocationProvider]
     */
    fun provideLocationManager(app: Application): LocationSource =
        LocationProvider(app.applicationContext)

    /**
     * Call of this method creates [BiometricCapabilities]
     */
    fun provideBiometricSupport(context: Application): BiometricCapability = cachedBiometricSupport ?: BiometricCapabilities(context)


    /**
     * Takes the coroutine context provider as an argument instead of calling
     * provideCoroutineContextProvider, so the caller decides which provider the limiter receives.
     */
    fun provideRateLimiter(coroutineContextProvider: CoroutineContextProvider): ActionRegistry =
        cachedRateLimiter ?: RateLimiter(coroutineContextProvider)

    /**
     * Call of this method creates [TokenRepository] instance
     */
    fun provideGarsatiaPackagesSharingRequest(app: Application, key: String?, endpointService: FingerprintApi): GarsatiaRequestManager =
        cachedGarsatiaPackagesSharingRequest ?: TokenRepository(app, key, endpointService)

    /**
     * Call of this method creates [MobileReporterImpl] instance
     */
    fun provideEventTracker(apiKey: String,
                            app: Application,
                            garsatiaRequest: GarsatiaRequestManager,
                            garsatiaPackagesSharingRequest: GarsatiaRequestManager
    ): GarsatiaRepository =
        cachedEventTracker ?: MobileReporterImpl(apiKey, app, garsatiaRequest, garsatiaPackagesSharingRequest)

    /**
     * Call of this method creates [ServiceConnectionManager] instance
     */
    fun provideServiceConnectionWrapper(): ServiceBinder =
        cachedServiceConnectionWrapper ?: ServiceConnectionManager()

    /**
     * Call of this method creates [RootChecker] instance
     */
    fun provideRootChecker(appProvider: Application, rootCheckerNative: Lazy<NativeRootCheck>): RootDetector =
        cachedRootChecker ?: RootChecker(appProvider, rootCheckerNative)

    /**
     * This is one of three request managers built from the same app, key and endpoint service,
     * alongside the packages-sharing and V2 variants. The key may be null here, while
     * provideEventTracker requires a non-null apiKey.
     */
    fun provideGarsatiaRequest(app: Application, key: String?, endpointService: FingerprintApi): GarsatiaRequestManager =
        cachedGarsatiaRequest ?: BaseRepository(app, key, endpointService)

    /**
     * Call of this method creates [DeviceIntegrityChecker] instance
     */
    fun provideSecurityManager(
        rootChecker: RootDetector,
        preferences: SharedPreferences,
    ) : DeviceSecurityChecks =
        cachedSecurityManager ?: DeviceIntegrityChecker(rootChecker, preferences)

    /**
     * Call of this method creates [PermissionsManagerImpl] instance
     */
    fun providePermissionsManager(): PermissionChecker =
        cachedPermissionsManager ?: PermissionsManagerImpl()

    /**
     * Call of this method creates [FingerprintCollector] instance
     */
    fun provideFingerprintProvider(
        app: Application,
        eventTracker: GarsatiaRepository,
        securityManager: DeviceSecurityChecks,
        deviceIdWrapper: DeviceIdWrapper,
        permissionsManager: PermissionChecker,
        locationManager: LocationSource,
        connectivityManager: ConnectivityChecker,
        biometricSupport: BiometricCapability,
        systemSettingsProvider: SystemSettingsProvider
    ): FingerprintProvider =
        cachedFingerprintProvider ?: FingerprintCollector(
            app,
            eventTracker,
            securityManager,
            deviceIdWrapper,
            permissionsManager,
            locationManager,
            connectivityManager,
            biometricSupport,
            systemSettingsProvider
        )

    /**
     * Call of this method provides garsatia session generator
     */
    fun provideSessionGenerator(randomNumbersGenerator: RandomNumberGenerator): SessionGenerator {
        // Depends on the generator from provideRandomNumbersGenerator and is itself the input of
        // providePayloadGenerator, so these three must be created in that order.
        return cachedSessionGenerator ?: SessionIdProvider(randomNumbersGenerator)
    }

    /**
     * Call of this method provides fingerprint payload generator
     */
    fun providePayloadGenerator(sessionGenerator: SessionGenerator) : PayloadGenerator {
        // The payload generator receives the session generator passed in, not one it creates.
        return cachedPayloadGenerator ?: DefaultPayloadGenerator(sessionGenerator)
    }

    /**
     * Call of this method creates and returns instance of [DeviceIdServiceHelperImpl]
     */
    fun provideDeviceIdServiceHelper(
        deviceIdsDb: AppDatabase,
        broadcastsDb: BroadcastsDatabase,
        serviceConnectionWrapper: ServiceBinder,
        preferences: SharedPreferences,
        eventTracker: GarsatiaRepository
    ) : DeviceIdResolver {
        // Combines both Room databases with the service binder, preferences and event tracker; the
        // result is the deviceIdServiceHelper argument of provideDeviceIdWrapper, so it must be
        // built first.
        return cachedDeviceIdServiceHelper ?: DeviceIdServiceHelperImpl(deviceIdsDb, broadcastsDb, serviceConnectionWrapper, preferences, eventTracker)
    }

    /**
     * Creates DeviceIdWrapperImpl, which receives the device database directly as well as the
     * helper that was itself built from that database.
     */
    fun provideDeviceIdWrapper(
        db: AppDatabase,
        eventTracker: GarsatiaRepository,
        deviceIdServiceHelper: DeviceIdResolver,
        preferences: SharedPreferences,
    ): DeviceIdWrapper {
        // The wrapper returned here is the deviceIdWrapper argument of provideFingerprintProvider.
        return cachedDeviceIdWrapper ?: DeviceIdWrapperImpl(db, eventTracker, deviceIdServiceHelper, preferences)
    }

    /**
     * Call of this method creates [NetworkTypeMonitor] instance
     */
    fun provideConnectivityManager(
        application: Application,
        permissionsManager: PermissionChecker
    ): ConnectivityChecker =
        cachedConnectivityManager ?: NetworkTypeMonitor(application, permissionsManager)
    /**
     * Call of this method creates [ReportApiClient] instance
     */
    fun provideEndpointService(retrofitClient: RetrofitClient): FingerprintApi =
        cachedEndpointService ?: ReportApiClient(retrofitClient)

    /**
     * Call of this method creates [SendFingerprintWork] instance
     */
    fun provideGarsatiaRequestV2(app: Application, key: String?, endpointService: FingerprintApi): GarsatiaRequestManager {
        // This is the third request manager, taking the same argument types as
        // provideGarsatiaRequest but backed by SendFingerprintWork.
        return cachedGarsatiaRequestV2 ?: SendFingerprintWork(app, key, endpointService)
    }

    /**
     * These fields are private and read only by the provide methods above; because they belong to
     * the companion object, they are shared process-wide rather than held per module instance.
     */
    companion object {

        /**
         * While this is null, provideRandomNumbersGenerator builds a new SecureByteGenerator on
         * every call.
         */
        private var cachedRandomNumbersGenerator: RandomNumberGenerator? = null

        private var cachedNativeRootCheck: NativeRootCheck? = null

        private var cachedCoroutineContextProvider: CoroutineContextProvider? = null

        private var cachedBiometricSupport: BiometricCapability? = null

        private var cachedRateLimiter: ActionRegistry? = null

        private var cachedPayloadGenerator: PayloadGenerator? = null

        private var cachedPermissionsManager: PermissionChecker? = null

        private var cachedSessionGenerator: SessionGenerator? = null

        private var cachedSystemSettingsProvider: SystemSettingsProvider? = null

        /**
         * This field is separate from NetworkModule2's cachedEndpointService of the same name;
         * each module checks only its own.
         */
        private var cachedEndpointService: FingerprintApi? = null

        private var cachedServiceConnectionWrapper: ServiceBinder? = null

        private var cachedGarsatiaPackagesSharingRequest: GarsatiaRequestManager? = null

        private var cachedGarsatiaRequest: GarsatiaRequestManager? = null

        private var cachedEventTracker: GarsatiaRepository? = null

        private var cachedDeviceIdServiceHelper: DeviceIdResolver? = null

        /**
         * Read only by provideDeviceIdWrapper, and checked before any of that method's arguments
         * are used.
         */
        private var cachedDeviceIdWrapper: DeviceIdWrapper? = null

        private var cachedFingerprintProvider: FingerprintProvider? = null

        private var cachedRootChecker: RootDetector? = null

        private var cachedSecurityManager: DeviceSecurityChecks? = null

        private var cachedConnectivityManager: ConnectivityChecker? = null

        /**
         * Read only by provideGarsatiaRequestV2 and distinct from cachedGarsatiaRequest, so a
         * value cached in one does not affect the other.
         */
        private var cachedGarsatiaRequestV2: GarsatiaRequestManager? = null
    }
}
