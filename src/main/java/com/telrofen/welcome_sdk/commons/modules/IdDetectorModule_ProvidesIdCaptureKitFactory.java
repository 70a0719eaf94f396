/*
 * Supplies IdCaptureKitAndroid to Dagger. get() calls createKit, which pulls an Application and
 * SharedPreferences from the injected providers and passes them, with IdDetectorModule, to the
 * static providesIdCaptureKit. That method gets the kit from the module and checks it for null
 * before returning it. create builds a factory from the module and providers. All methods rewrite
 * the shared static counters, so branch choice depends on prior calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdDetectorModule_ProvidesIdCaptureKitFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter;
    /**
     * Both counters stay in 0..127, since each write is a non-negative sum mod 128.
     */
    private static int stateCounter = 1;
    private final Provider<Application> applicationProvider;
    private final IdDetectorModule module;
    /**
     * Read on every createKit call, after applicationProvider, because Java evaluates arguments
     * left to right.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public IdDetectorModule_ProvidesIdCaptureKitFactory(IdDetectorModule idDetectorModule,
                                                        Provider<Application> provider, Provider<SharedPreferences> provider2) {
        module = idDetectorModule;
        applicationProvider = provider;
        sharedPreferencesProvider = provider2;
    }

    @Override
    public final Object get() {
        primaryCounter = (stateCounter + 125) % 128;
        IdCaptureKitAndroid createKit = createKit();
        primaryCounter = (stateCounter + 15) % 128;
        return createKit;
    }

    /**
     * After create, stateCounter is (0 + 103) % 128 = 103, and get sets primaryCounter to (103 +
     * 125) % 128 = 100. Here stateCounter becomes (100 + 51) % 128 = 23, odd, so the first branch
     * returns the kit.
     */
    public final IdCaptureKitAndroid createKit() {
        stateCounter = (primaryCounter + 51) % 128;
        if (stateCounter % 2 != 0) {
            return IdDetectorModule_ProvidesIdCaptureKitFactory.providesIdCaptureKit(
                    module, applicationProvider.get(), sharedPreferencesProvider.get());
        }
        IdDetectorModule_ProvidesIdCaptureKitFactory.providesIdCaptureKit(
                module, applicationProvider.get(), sharedPreferencesProvider.get());
        throw null;
    }

    public static IdDetectorModule_ProvidesIdCaptureKitFactory create(IdDetectorModule idDetectorModule,
                                                                      Provider<Application> provider, Provider<SharedPreferences> provider2) {
        IdDetectorModule_ProvidesIdCaptureKitFactory idDetectorModule_ProvidesIdCaptureKitFactory = new IdDetectorModule_ProvidesIdCaptureKitFactory(
                idDetectorModule, provider, provider2);
        stateCounter = (primaryCounter + 103) % 128;
        return idDetectorModule_ProvidesIdCaptureKitFactory;
    }

    /**
     * The module's kit passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IdCaptureKitAndroid providesIdCaptureKit(
            IdDetectorModule idDetectorModule, Application application,
            SharedPreferences sharedPreferences) {
        // The module is called whatever the parity. With stateCounter at 23, primaryCounter
        // becomes 34 and stateCounter becomes (34 + 91) % 128 = 125, odd, so the kit is returned.
        primaryCounter = (stateCounter + 11) % 128;
        IdCaptureKitAndroid providesIdCaptureKit = Preconditions.checkNotNullFromProvides(
                idDetectorModule.providesIdCaptureKit(application, sharedPreferences));
        stateCounter = (primaryCounter + 91) % 128;
        if (stateCounter % 2 != 0) {
            return providesIdCaptureKit;
        }
        throw null;
    }
}
