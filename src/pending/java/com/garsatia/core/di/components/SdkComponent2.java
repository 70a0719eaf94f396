package com.garsatia.core.di.components;

import android.app.Application;

import com.garsatia.core.GarsatiaSDK;
import com.garsatia.core.GarsatiaSdkInjector;
import com.garsatia.core.di.modules.AppDatabaseFactory;
import com.garsatia.core.di.modules.BaseRepositoryFactory;
import com.garsatia.core.di.modules.BiometricsFactory;
import com.garsatia.core.di.modules.BroadcastsDatabaseFactory;
import com.garsatia.core.di.modules.BroadcastsDatabaseModule;
import com.garsatia.core.di.modules.CallClientFactory;
import com.garsatia.core.di.modules.ConnectivityManagerFactory;
import com.garsatia.core.di.modules.CoroutineDispatchersFactory;
import com.garsatia.core.di.modules.CryptoManagerFactory;
import com.garsatia.core.di.modules.DeviceDatabaseApplicationModule;
import com.garsatia.core.di.modules.DeviceIdFactory;
import com.garsatia.core.di.modules.FingerprintFactory;
import com.garsatia.core.di.modules.HttpClientFactory;
import com.garsatia.core.di.modules.LocationManagerFactory;
import com.garsatia.core.di.modules.LoggedNetworkClientFactory;
import com.garsatia.core.di.modules.NetworkModule3;
import com.garsatia.core.di.modules.OkHttpClientFactory;
import com.garsatia.core.di.modules.PayloadFactory;
import com.garsatia.core.di.modules.PermissionsManagerFactory;
import com.garsatia.core.di.modules.ProvidersModule;
import com.garsatia.core.di.modules.RandomGeneratorFactory;
import com.garsatia.core.di.modules.RateLimiterFactory;
import com.garsatia.core.di.modules.GarsatiaRepositoryFactory;
import com.garsatia.core.di.modules.RemoteRepositoryFactory;
import com.garsatia.core.di.modules.RepositoryFactory;
import com.garsatia.core.di.modules.RetrofitClientFactory;
import com.garsatia.core.di.modules.SecureStorageFactory;
import com.garsatia.core.di.modules.SecurityModuleFactory;
import com.garsatia.core.di.modules.ServicesFactory;
import com.garsatia.core.di.modules.ServicesRepositoryFactory;
import com.garsatia.core.di.modules.SessionManagerFactory;
import com.garsatia.core.di.modules.SessionRepositoryFactory;
import com.garsatia.core.di.modules.SharedPreferencesFactory;
import com.garsatia.core.di.modules.SystemSettingsFactory;
import com.garsatia.core.repository.GarsatiaRepository;
import com.garsatia.core.repository.GarsatiaRequestManager;
import com.garsatia.core.repository.remote.FingerprintApi;
import com.garsatia.core.util.coroutines.CoroutineContextProvider;
import com.garsatia.core.util.deviceid.DeviceIdWrapper;
import com.garsatia.core.util.fingerprint.FingerprintProvider;
import com.garsatia.core.util.payload.PayloadGenerator;
import com.garsatia.core.util.permissions.PermissionChecker;
import com.garsatia.core.util.ratelimit.ActionRegistry;
import com.garsatia.core.util.rng.RandomNumberGenerator;

public abstract class SdkComponent2 {

    public static final class SdkComponentFactory implements SdkComponent.Builder {
        @Override
        public SdkComponent build(Application application, String apiKey) {
            vw.d_2.b(application);
            vw.d_2.b(apiKey);
            // Each build makes fresh modules and a fresh implementation. Two components built for
            // the same application and key therefore hold separate bindings.
            final SdkComponent sdkComponent = new SdkComponentImpl(new ProvidersModule(), new NetworkModule3(), new DeviceDatabaseApplicationModule(), new BroadcastsDatabaseModule(), application, apiKey, null);
            return sdkComponent;
        }

        private SdkComponentFactory() {}

        // The marker parameter only distinguishes this constructor overload.
        public SdkComponentFactory(UnusedMarkerFactory marker) {
            this();
        }
    }

    /**
     * The marker is never read, so null is enough to select the public constructor.
     */
    public static SdkComponent.Builder factory() {
        return new SdkComponentFactory(null);
    }

    public static final class SdkComponentImpl implements SdkComponent {
        private final Application application;
        private final String apiKey;
        private final SdkComponentImpl nativeComponent = this;
        private final ProvidersModule module;
        private vw.e_2 randomProvider;
        private vw.e_2 cryptoHelper;
        private vw.e_2 permissionChecker;
        private vw.e_2 appKey;
        private vw.e_2 ioExecutor;
        private vw.e_2 sessionStore;
        private vw.e_2 remoteService;
        private vw.e_2 repository;
        private vw.e_2 dataCollector;
        private vw.e_2 payloadBuilder;
        private vw.e_2 deviceIdProvider;
        private vw.e_2 deviceStore;
        private vw.e_2 sharedPrefs;
        private vw.e_2 applicationContext;
        private vw.e_2 keyStore;
        private vw.e_2 fingerprintProvider;
        private vw.e_2 eventQueue;
        private vw.e_2 networkClient;
        private vw.e_2 aux;
        private vw.e_2 sessionManager;
        private vw.e_2 rateLimiter;
        private vw.e_2 scheduler;
        private vw.e_2 payloadSigner;
        private vw.e_2 lockProvider;
        private vw.e_2 appLifecycle;
        private vw.e_2 logger;
        private vw.e_2 threadPool;
        private vw.e_2 networkInfo;
        private vw.e_2 payloadProvider;
        private vw.e_2 coroutineScope;
        private vw.e_2 cacheStore;

        /**
         * Built on each call rather than kept, and remoteService is read at that moment. Each
         * injected SDK gets whatever this call returns.
         */
        private GarsatiaRequestManager provideRepository() {
            return BaseRepositoryFactory.provideRepository(module, application, apiKey, (FingerprintApi) remoteService.get());
        }

        private SdkComponentImpl(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys) {
            this.module = modules;
            this.application = applications;
            this.apiKey = apiKeys;
            // Early bindings must run first. The late ones read fields that are still null before
            // that: repository, sessionStore, deviceIdProvider, permissionChecker, payloadBuilder,
            // sharedPrefs, sessionManager and coroutineScope.
            initEarlyBindings(modules, modules2, modules3, modules4, applications, apiKeys);
            initLateBindings(modules, modules2, modules3, modules4, applications, apiKeys);
        }

        /**
         * Factories receive field values at the moment they are called. Every field must be
         * assigned before a later line passes it on, or that factory gets null.
         */
        private void initEarlyBindings(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys) {
            coroutineScope = vw.a_2.d(CoroutineDispatchersFactory.create(modules));
            applicationContext = vw.c_2.a(applications);
            appKey = vw.c_2.a(apiKeys);
            // lockProvider holds the OkHttp client provider. The network client in cacheStore is
            // built from it.
            lockProvider = vw.a_2.d(OkHttpClientFactory.provideOkHttpClient(modules2, applicationContext));
            ioExecutor = vw.a_2.d(HttpClientFactory.create(modules2));
            threadPool = vw.a_2.d(CallClientFactory.create(modules2));
            // cacheStore combines the OkHttp client, ioExecutor and threadPool. keyStore builds on
            // it with the API key, and remoteService builds on keyStore.
            cacheStore = vw.a_2.d(LoggedNetworkClientFactory.provideNetworkClient(modules2, applicationContext, lockProvider, ioExecutor, threadPool));
            keyStore = vw.a_2.d(RetrofitClientFactory.provideRetrofitClient(modules2, cacheStore, appKey));
            remoteService = vw.a_2.d(RemoteRepositoryFactory.create(modules, keyStore));
            // eventQueue, networkClient, networkInfo and appLifecycle are stored as the factory
            // returns them. They skip the vw.a_2.d wrap that the other bindings get.
            eventQueue = SessionRepositoryFactory.provideSessionRepository(modules, applicationContext, appKey, remoteService);
            // The Garsatia repository binding is kept in networkClient. The same object goes to
            // RepositoryFactory below, alongside eventQueue.
            final GarsatiaRepositoryFactory garsatiaRepositoryFactory = (GarsatiaRepositoryFactory) (networkClient = GarsatiaRepositoryFactory.provideGarsatiaRepository(modules, applicationContext, appKey, remoteService));
            repository = vw.a_2.d(RepositoryFactory.provideRepository(modules, appKey, applicationContext, eventQueue, garsatiaRepositoryFactory));
            aux = vw.a_2.d(SecurityModuleFactory.create(modules));
            payloadSigner = vw.a_2.d(CryptoManagerFactory.provideCryptoManager(modules, applicationContext, aux));
            cryptoHelper = vw.a_2.d(SharedPreferencesFactory.provideSharedPreferences(modules, applicationContext));
            // sessionStore needs payloadSigner, which is built on aux, and the shared preferences
            // held in cryptoHelper. All three lines must come before it.
            sessionStore = vw.a_2.d(SecureStorageFactory.provideSecureStorage(modules, payloadSigner, cryptoHelper));
            networkInfo = AppDatabaseFactory.provideAppDatabase(modules3, applicationContext);
            appLifecycle = BroadcastsDatabaseFactory.provideBroadcastsDatabase(modules4, applicationContext);
            logger = vw.a_2.d(ServicesFactory.create(modules));
            // dataCollector and deviceIdProvider both take networkInfo, repository and
            // cryptoHelper. deviceIdProvider also takes dataCollector, so it must follow.
            dataCollector = vw.a_2.d(ServicesRepositoryFactory.create(modules, networkInfo, appLifecycle, logger, cryptoHelper, repository));
            deviceIdProvider = vw.a_2.d(DeviceIdFactory.create(modules, networkInfo, repository, dataCollector, cryptoHelper));
            permissionChecker = vw.a_2.d(PermissionsManagerFactory.create(modules));
            payloadBuilder = vw.a_2.d(LocationManagerFactory.provideLocationManager(modules, applicationContext));
            sharedPrefs = vw.a_2.d(ConnectivityManagerFactory.provideConnectivity(modules, applicationContext, permissionChecker));
            sessionManager = vw.a_2.d(BiometricsFactory.provideBiometrics(modules, applicationContext));
        }

        private void initLateBindings(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys) {
            final vw.e_2 provider;

            scheduler = vw.a_2.d(SystemSettingsFactory.provideSystemSettings(modules, applicationContext));
            // Takes ten inputs drawn from both init methods. scheduler is assigned just above
            // because it is one of them.
            fingerprintProvider = vw.a_2.d(FingerprintFactory.create(modules, applicationContext, repository, sessionStore, deviceIdProvider, permissionChecker, payloadBuilder, sharedPrefs, sessionManager, scheduler));
            // One random-generator provider is stored in randomProvider and also handed to
            // SessionManagerFactory. The SDK and deviceStore therefore use the same provider.
            provider = vw.a_2.d(RandomGeneratorFactory.create(modules));
            randomProvider = provider;
            deviceStore = vw.a_2.d(SessionManagerFactory.create(modules, provider));
            payloadProvider = vw.a_2.d(PayloadFactory.create(modules, deviceStore));
            // Depends on coroutineScope, the first early binding.
            rateLimiter = vw.a_2.d(RateLimiterFactory.create(modules, coroutineScope));
        }

        /**
         * Each cast must match what the provider yields. A mismatch appears here as
         * ClassCastException, not during construction.
         */
        private GarsatiaSDK injectSdk(GarsatiaSDK sdk) {
            GarsatiaSdkInjector.setCoroutineContextProvider(sdk, (CoroutineContextProvider) coroutineScope.get());
            GarsatiaSdkInjector.setFingerprintProvider(sdk, (FingerprintProvider) fingerprintProvider.get());
            GarsatiaSdkInjector.setPayloadGenerator(sdk, (PayloadGenerator) payloadProvider.get());
            GarsatiaSdkInjector.setDeviceIdWrapper(sdk, (DeviceIdWrapper) deviceIdProvider.get());
            GarsatiaSdkInjector.setRandomNumberGenerator(sdk, (RandomNumberGenerator) randomProvider.get());
            GarsatiaSdkInjector.setPermissionChecker(sdk, (PermissionChecker) permissionChecker.get());
            GarsatiaSdkInjector.setActionRegistry(sdk, (ActionRegistry) rateLimiter.get());
            GarsatiaSdkInjector.setFingerprintRequest(sdk, provideRepository());
            GarsatiaSdkInjector.setEventTracker(sdk, (GarsatiaRepository) repository.get());
            return sdk;
        }

        @Override
        public void inject(GarsatiaSDK sdk) {
            injectSdk(sdk);
        }

        // The marker parameter only distinguishes this constructor overload.
        public SdkComponentImpl(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys, UnusedMarkerSdk marker) {
            this(modules, modules2, modules3, modules4, applications, apiKeys);
        }
    }
}
