/*
 * Supplies RecogManager to Dagger. get() calls createManager, which pulls an Application and
 * SharedPreferences from the injected providers and passes them, with FaceRecogModule, to the
 * static providesRecogKitManager. That method gets the manager from the module and runs it through
 * Preconditions.checkNotNullFromProvides. create builds a factory from the module and both
 * providers. The static counters are shared by all instances and rewritten by each method, so the
 * branch taken depends on earlier calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceRecogModule_ProvidesRecogKitManagerFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter;
    /**
     * Values stay in 0..127 because every write to either counter is a non-negative sum mod 128.
     */
    private static int securityCounter = 1;
    private final FaceRecogModule module;
    /**
     * Queried on every createManager call, after applicationProvider, since Java evaluates
     * arguments left to right.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public FaceRecogModule_ProvidesRecogKitManagerFactory(FaceRecogModule module,
                                                          Provider<Application> provider, Provider<SharedPreferences> provider2) {
        this.module = module;
        applicationProvider = provider;
        sharedPreferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        primaryCounter = (securityCounter + 83) % 128;
        RecogManager recogManager = createManager();
        primaryCounter = (securityCounter + 21) % 128;
        return recogManager;
    }

    /**
     * After create, securityCounter is (0 + 105) % 128 = 105, and get sets primaryCounter to (105
     * + 83) % 128 = 60. Here securityCounter becomes (60 + 105) % 128 = 37, odd, so the first
     * branch runs. The static provider leaves securityCounter at (60 + 31) % 128 = 91, and
     * primaryCounter becomes (91 + 111) % 128 = 74, even, so the manager is returned.
     */
    public final RecogManager createManager() {
        securityCounter = (primaryCounter + 105) % 128;
        if (securityCounter % 2 != 0) {
            RecogManager providesRecogKitManagerFactory = FaceRecogModule_ProvidesRecogKitManagerFactory.providesRecogKitManager(
                    module,
                    applicationProvider.get(),
                    sharedPreferencesProvider.get());
            primaryCounter = (securityCounter + 111) % 128;
            if (primaryCounter % 2 != 0) {
                int i2 = 33 / 0;
                return providesRecogKitManagerFactory;
            }
            return providesRecogKitManagerFactory;
        }
        FaceRecogModule_ProvidesRecogKitManagerFactory.providesRecogKitManager(
                module,
                applicationProvider.get(),
                sharedPreferencesProvider.get());
        throw null;
    }

    public static FaceRecogModule_ProvidesRecogKitManagerFactory create(
            FaceRecogModule faceRecogModule, Provider<Application> provider,
            Provider<SharedPreferences> provider2) {
        FaceRecogModule_ProvidesRecogKitManagerFactory providesRecogKitManagerFactory = new FaceRecogModule_ProvidesRecogKitManagerFactory(
                faceRecogModule, provider, provider2);
        securityCounter = (primaryCounter + 105) % 128;
        return providesRecogKitManagerFactory;
    }

    /**
     * The parity is read before the module is called, and the module call runs whatever that
     * parity is. With primaryCounter at 60, securityCounter is (60 + 109) % 128 = 41, odd, so the
     * manager is returned.
     */
    public static RecogManager providesRecogKitManager(
            FaceRecogModule faceRecogModule, Application application,
            SharedPreferences sharedPreferences) {
        securityCounter = (primaryCounter + 109) % 128;
        boolean evenCounter = securityCounter % 2 == 0;
        RecogManager providesRecogKitManager = Preconditions.checkNotNullFromProvides(
                faceRecogModule.providesRecogKitManager(application, sharedPreferences));
        if (!evenCounter) {
            securityCounter = (primaryCounter + 31) % 128;
            return providesRecogKitManager;
        }
        throw null;
    }
}
