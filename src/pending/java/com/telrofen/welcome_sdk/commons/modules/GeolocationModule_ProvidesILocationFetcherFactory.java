/*
 * Supplies a LocationFetcher to Dagger. get() calls createFetcher, which pulls an Application from
 * the injected provider and hands it, with GeolocationModule, to the static
 * providesILocationFetcher. That method asks the module for the fetcher. create builds the
 * factory. The static counters are shared by all instances and updated by each method.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GeolocationModule_ProvidesILocationFetcherFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter = 1;
    /**
     * Both counters stay in 0..127, since every write is a non-negative sum mod 128.
     */
    private static int stateCounter;
    private final GeolocationModule module;
    private final Provider<Application> applicationProvider;

    public GeolocationModule_ProvidesILocationFetcherFactory(GeolocationModule geolocationModule,
                                                             Provider<Application> provider) {
        module = geolocationModule;
        applicationProvider = provider;
    }

    /**
     * After create, stateCounter is (1 + 15) % 128 = 16, so primaryCounter here is (16 + 9) % 128
     * = 25, odd, and createFetcher's result is returned directly.
     */
    @Override
    public final Object get() {
        primaryCounter = (stateCounter + 9) % 128;
        if (primaryCounter % 2 != 0) {
            return createFetcher();
        }
        createFetcher();
        throw null;
    }

    /**
     * The primaryCounter set here feeds the static provider. With stateCounter at 16 it is (16 +
     * 121) % 128 = 9, which makes stateCounter (9 + 61) % 128 = 70, even, so the fetcher is
     * returned.
     */
    public final LocationFetcher createFetcher() {
        primaryCounter = (stateCounter + 121) % 128;
        LocationFetcher providesILocationFetcherFactory = providesILocationFetcher(
                module, applicationProvider.get());
        primaryCounter = (stateCounter + 9) % 128;
        return providesILocationFetcherFactory;
    }

    public static GeolocationModule_ProvidesILocationFetcherFactory create(
            GeolocationModule geolocationModule, Provider<Application> provider) {
        GeolocationModule_ProvidesILocationFetcherFactory providesILocationFetcherFactory = new GeolocationModule_ProvidesILocationFetcherFactory(
                geolocationModule, provider);
        stateCounter = (primaryCounter + 15) % 128;
        if (stateCounter % 2 == 0) {
            return providesILocationFetcherFactory;
        }
        throw null;
    }

    public static LocationFetcher providesILocationFetcher(
            GeolocationModule geolocationModule, Application application) {
        boolean oddCounter;
        // The parity is fixed before the module is called, and the module call runs whatever that
        // parity is.
        stateCounter = (primaryCounter + 61) % 128;
        if (stateCounter % 2 != 0) {
            oddCounter = true;
        } else {
            oddCounter = false;
        }
        // Unlike the other static providers, this result is not passed through Preconditions.checkNotNullFromProvides, so a null
        // fetcher is returned as is.
        LocationFetcher providesILocationFetcher = geolocationModule.providesILocationFetcher(
                application);
        if (oddCounter) {
            int i = 85 / 0;
        }
        return providesILocationFetcher;
    }
}
