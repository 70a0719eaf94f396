/*
 * Builds the SDK's object graph from an Application and an API key, and hands the finished objects
 * to a GarsatiaSDK instance. factory() returns a stateless SdkComponentFactory whose create()
 * makes fresh module instances and an SdkComponentImpl. The constructor wires providers in two
 * steps, initEarlyBindings then initLateBindings, and the late step reads fields the early step
 * set. Most bindings are wrapped in DoubleCheck.provider, so each object is built lazily on its
 * first get() and then reused for the life of that component. inject() pulls the objects out and
 * passes them to GarsatiaSdkInjector setters.
 */
package com.garsatia.core.di.components;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

import dagger.internal.DoubleCheck;

import dagger.internal.Preconditions;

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

public abstract class DaggerSdkComponent {

    /**
     * Stateless factory: it holds no fields, so every instance behaves the same, and factory()
     * just makes a new one.
     */
    public static final class SdkComponentFactory implements SdkComponent.Factory {
        @Override
        public SdkComponent create(Application application, String apiKey) {
            // Dagger's checkNotNull throws NullPointerException on null, so a missing application
            // or key fails here rather than later inside a provider.
            Preconditions.checkNotNull(application);
            Preconditions.checkNotNull(apiKey);
            // Each create() call gets new module objects and its own component, so scoped objects
            // are not shared between components. The trailing null selects the public marker
            // constructor.
            final SdkComponent sdkComponent = new SdkComponentImpl(new ProvidersModule(), new NetworkModule3(), new DeviceDatabaseApplicationModule(), new BroadcastsDatabaseModule(), application, apiKey, null);
            return sdkComponent;
        }

        private SdkComponentFactory() {}

        // The marker parameter only distinguishes this constructor overload.
        public SdkComponentFactory(UnusedMarkerFactory marker) {
            this();
        }
    }

    public static SdkComponent.Factory factory() {
        return new SdkComponentFactory(null);
    }

    public static final class SdkComponentImpl implements SdkComponent {
        private final Application application;
        private final String apiKey;
        private final SdkComponentImpl nativeComponent = this;
        /**
         * Only the ProvidersModule is retained, because provideRepository still needs it after
         * construction; the other modules are used only while wiring.
         */
        private final ProvidersModule module;
        /**
         * Raw Provider fields make get() return Object, so every read in injectSdk casts. A
         * mismatch shows up as a ClassCastException at injection time. Field names do not always
         * match the factory they hold; for example, cryptoHelper holds the
         * SharedPreferencesFactory binding and sharedPrefs holds the ConnectivityManagerFactory
         * one.
         */
        private Provider randomProvider;
        private Provider cryptoHelper;
        private Provider permissionChecker;
        private Provider appKey;
        private Provider ioExecutor;
        private Provider sessionStore;
        private Provider remoteService;
        private Provider repository;
        private Provider dataCollector;
        private Provider payloadBuilder;
        private Provider deviceIdProvider;
        private Provider deviceStore;
        private Provider sharedPrefs;
        private Provider applicationContext;
        private Provider keyStore;
        private Provider fingerprintProvider;
        private Provider eventQueue;
        private Provider networkClient;
        private Provider aux;
        private Provider sessionManager;
        private Provider rateLimiter;
        private Provider scheduler;
        private Provider payloadSigner;
        private Provider lockProvider;
        private Provider appLifecycle;
        private Provider logger;
        private Provider threadPool;
        private Provider networkInfo;
        private Provider payloadProvider;
        private Provider coroutineScope;
        private Provider cacheStore;

        /**
         * Not cached: every call goes back to BaseRepositoryFactory.provideRepository. It reuses
         * the single remoteService instance, which triggers the network chain on its first use.
         */
        private GarsatiaRequestManager provideRepository() {
            return BaseRepositoryFactory.provideRepository(module, application, apiKey, (FingerprintApi) remoteService.get());
        }

        private SdkComponentImpl(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys) {
            this.module = modules;
            this.application = applications;
            this.apiKey = apiKeys;
            // Early before late is required. initLateBindings passes applicationContext,
            // repository, sessionStore and other fields that only initEarlyBindings assigns, and a
            // field read before assignment would be passed as null.
            initEarlyBindings(modules, modules2, modules3, modules4, applications, apiKeys);
            initLateBindings(modules, modules2, modules3, modules4, applications, apiKeys);
        }

        /**
         * Each create() call receives providers, not objects, so nothing is built here. The order
         * only ensures that every provider field is assigned before a later line passes it on.
         */
        private void initEarlyBindings(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys) {
            // Set here even though only the late step (rateLimiter) and injectSdk read it.
            coroutineScope = DoubleCheck.provider(CoroutineDispatchersFactory.create(modules));
            // InstanceFactory hands back the instance it was given, so these two need no
            // DoubleCheck wrap.
            applicationContext = InstanceFactory.create(applications);
            appKey = InstanceFactory.create(apiKeys);
            lockProvider = DoubleCheck.provider(OkHttpClientFactory.create(modules2, applicationContext));
            ioExecutor = DoubleCheck.provider(HttpClientFactory.create(modules2));
            threadPool = DoubleCheck.provider(CallClientFactory.create(modules2));
            // The first get() on cacheStore builds lockProvider, ioExecutor and threadPool once
            // and feeds all three into it.
            cacheStore = DoubleCheck.provider(LoggedNetworkClientFactory.create(modules2, applicationContext, lockProvider, ioExecutor, threadPool));
            keyStore = DoubleCheck.provider(RetrofitClientFactory.create(modules2, cacheStore, appKey));
            // The chain cacheStore, keyStore, remoteService means remoteService.get() constructs
            // the whole network stack on first use, keyed by appKey.
            remoteService = DoubleCheck.provider(RemoteRepositoryFactory.create(modules, keyStore));
            // eventQueue, networkClient, networkInfo and appLifecycle are stored as the factory
            // returns them. They skip the DoubleCheck.provider wrap that the other bindings get.
            eventQueue = SessionRepositoryFactory.create(modules, applicationContext, appKey, remoteService);
            // The Garsatia repository binding is kept in networkClient. The same object goes to
            // RepositoryFactory below, alongside eventQueue.
            final GarsatiaRepositoryFactory garsatiaRepositoryFactory = (GarsatiaRepositoryFactory) (networkClient = GarsatiaRepositoryFactory.create(modules, applicationContext, appKey, remoteService));
            // Scoped once, so the single repository instance is shared by dataCollector,
            // deviceIdProvider, fingerprintProvider and injectSdk.
            repository = DoubleCheck.provider(RepositoryFactory.create(modules, appKey, applicationContext, eventQueue, garsatiaRepositoryFactory));
            aux = DoubleCheck.provider(SecurityModuleFactory.create(modules));
            payloadSigner = DoubleCheck.provider(CryptoManagerFactory.create(modules, applicationContext, aux));
            cryptoHelper = DoubleCheck.provider(SharedPreferencesFactory.create(modules, applicationContext));
            // sessionStore depends on both payloadSigner, which in turn uses aux, and
            // cryptoHelper, so all three are created on its first get().
            sessionStore = DoubleCheck.provider(SecureStorageFactory.create(modules, payloadSigner, cryptoHelper));
            // These two are not wrapped, so every get() on them goes back to their factory.
            // networkInfo is read by both dataCollector and deviceIdProvider.
            networkInfo = AppDatabaseFactory.create(modules3, applicationContext);
            appLifecycle = BroadcastsDatabaseFactory.create(modules4, applicationContext);
            logger = DoubleCheck.provider(ServicesFactory.create(modules));
            dataCollector = DoubleCheck.provider(ServicesRepositoryFactory.create(modules, networkInfo, appLifecycle, logger, cryptoHelper, repository));
            // deviceIdProvider takes dataCollector as well as the same repository and cryptoHelper
            // that dataCollector uses.
            deviceIdProvider = DoubleCheck.provider(DeviceIdFactory.create(modules, networkInfo, repository, dataCollector, cryptoHelper));
            permissionChecker = DoubleCheck.provider(PermissionsManagerFactory.create(modules));
            payloadBuilder = DoubleCheck.provider(LocationManagerFactory.create(modules, applicationContext));
            sharedPrefs = DoubleCheck.provider(ConnectivityManagerFactory.create(modules, applicationContext, permissionChecker));
            sessionManager = DoubleCheck.provider(BiometricsFactory.create(modules, applicationContext));
        }

        /**
         * Runs after initEarlyBindings and relies on its fields: nine of the ten
         * FingerprintFactory inputs, plus coroutineScope for rateLimiter, come from there.
         */
        private void initLateBindings(ProvidersModule modules, NetworkModule3 modules2, DeviceDatabaseApplicationModule modules3, BroadcastsDatabaseModule modules4, Application applications, String apiKeys) {
            // The local keeps one DoubleCheck instance and puts it in two places: it is stored as
            // randomProvider and passed to SessionManagerFactory. The generator given to the SDK
            // is therefore the same object deviceStore uses.
            final Provider provider;

            scheduler = DoubleCheck.provider(SystemSettingsFactory.create(modules, applicationContext));
            // scheduler is assigned on the line above because FingerprintFactory takes it as its
            // last input.
            fingerprintProvider = DoubleCheck.provider(FingerprintFactory.create(modules, applicationContext, repository, sessionStore, deviceIdProvider, permissionChecker, payloadBuilder, sharedPrefs, sessionManager, scheduler));
            provider = DoubleCheck.provider(RandomGeneratorFactory.create(modules));
            randomProvider = provider;
            deviceStore = DoubleCheck.provider(SessionManagerFactory.create(modules, provider));
            // payloadProvider depends only on deviceStore, and deviceStore in turn depends on the
            // shared random generator.
            payloadProvider = DoubleCheck.provider(PayloadFactory.create(modules, deviceStore));
            rateLimiter = DoubleCheck.provider(RateLimiterFactory.create(modules, coroutineScope));
        }

        /**
         * Each get() here may trigger the first construction of its graph branch. For example,
         * fingerprintProvider.get() builds repository, sessionStore and the rest of its inputs. A
         * second call on the same component reuses every scoped object but gets a new request
         * manager from provideRepository.
         */
        private GarsatiaSDK injectSdk(GarsatiaSDK sdk) {
            GarsatiaSdkInjector.setCoroutineContextProvider(sdk, (CoroutineContextProvider) coroutineScope.get());
            GarsatiaSdkInjector.setFingerprintGenerator(sdk, (FingerprintProvider) fingerprintProvider.get());
            GarsatiaSdkInjector.setPayloadGenerator(sdk, (PayloadGenerator) payloadProvider.get());
            GarsatiaSdkInjector.setDeviceIdWrapper(sdk, (DeviceIdWrapper) deviceIdProvider.get());
            GarsatiaSdkInjector.setRandomNumbersGenerator(sdk, (RandomNumberGenerator) randomProvider.get());
            GarsatiaSdkInjector.setPermissionsManager(sdk, (PermissionChecker) permissionChecker.get());
            GarsatiaSdkInjector.setRateLimit(sdk, (ActionRegistry) rateLimiter.get());
            GarsatiaSdkInjector.setFingerprintRequest(sdk, provideRepository());
            // The event tracker is the same repository instance that the fingerprint, device-id
            // and services bindings were given.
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
