/*
 * Supplies GeolocationManager to Dagger. get() calls createGeolocationManager, which pulls an
 * Application and a LocationFetcher from the injected providers and passes them, with
 * GeolocationModule, to the static providesGeolocationManager. That method takes the manager from
 * the module and checks it for null. create builds the factory. The static counters are shared by
 * all instances and rewritten on each call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeolocationModule_ProvidesGeolocationManagerFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter;
    /**
     * Both counters stay in 0..127, since every write is a non-negative sum mod 128.
     */
    private static int stateCounter = 1;
    private final Provider<Application> applicationProvider;
    private final GeolocationModule module;
    /**
     * Queried on each createGeolocationManager call; the fetcher it yields may be null, as the
     * module's fetcher choice can return null.
     */
    private final Provider<LocationFetcher> locationFetcherProvider;

    public GeolocationModule_ProvidesGeolocationManagerFactory(GeolocationModule module,
                                                               Provider<Application> applicationProvider,
                                                               Provider<LocationFetcher> locationFetcherProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.locationFetcherProvider = locationFetcherProvider;
    }

    @Override
    public final Object get() {
        // With primaryCounter at 0, stateCounter becomes 13. createGeolocationManager then leaves
        // primaryCounter at 114, and (114 + 3) % 128 = 117 is odd, so the manager is returned.
        stateCounter = (primaryCounter + 13) % 128;
        GeolocationManager createGeolocationManager = createGeolocationManager();
        stateCounter = (primaryCounter + 3) % 128;
        if (stateCounter % 2 != 0) {
            return createGeolocationManager;
        }
        throw null;
    }

    /**
     * With primaryCounter at 0, stateCounter becomes 3. The static provider changes only
     * primaryCounter, and this method recomputes it as (3 + 111) % 128 = 114, which is even, so
     * the manager is returned.
     */
    public final GeolocationManager createGeolocationManager() {
        stateCounter = (primaryCounter + 3) % 128;
        GeolocationManager providesGeolocationManagerFactory = GeolocationModule_ProvidesGeolocationManagerFactory.providesGeolocationManager(
                module,
                applicationProvider.get(),
                locationFetcherProvider.get());
        primaryCounter = (stateCounter + 111) % 128;
        if (primaryCounter % 2 == 0) {
            return providesGeolocationManagerFactory;
        }
        throw null;
    }

    public static GeolocationModule_ProvidesGeolocationManagerFactory create(
            GeolocationModule geolocationModule, Provider<Application> provider,
            Provider<LocationFetcher> provider2) {
        GeolocationModule_ProvidesGeolocationManagerFactory geolocationModule_ProvidesGeolocationManagerFactory = new GeolocationModule_ProvidesGeolocationManagerFactory(
                geolocationModule, provider, provider2);
        stateCounter = (primaryCounter + 95) % 128;
        return geolocationModule_ProvidesGeolocationManagerFactory;
    }

    /**
     * This is static, so it needs no factory instance. The module's manager goes through Preconditions.checkNotNullFromProvides
     * before it is returned.
     */
    public static GeolocationManager providesGeolocationManager(
            GeolocationModule geolocationModule, Application application,
            LocationFetcher locationFetcher) {
        // Both writes here read stateCounter and change only primaryCounter, which
        // createGeolocationManager recomputes right after, so they do not affect its parity check.
        primaryCounter = (stateCounter + 125) % 128;
        GeolocationManager providesGeolocationManager = Preconditions.checkNotNullFromProvides(
                geolocationModule.providesGeolocationManager(application, locationFetcher));
        primaryCounter = (stateCounter + 57) % 128;
        return providesGeolocationManager;
    }
}
