/*
 * Dagger factory that supplies the geolocation view from a GeolocationPresenterModule: get returns
 * provideView, which returns the static provideGeolocationView result for the held module.
 * branchCounter is never written in this class, so it stays 0 and each parity check sees a fixed
 * sum. Only branchParity changes, always to that sum modulo 128.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for view
 */
public final class GeolocationPresenterModule_ProvideGeolocationViewFactory implements Factory {
    // Counters driving the opaque branch checks below.
    private static int branchCounter;
    private static int branchParity = 1;
    /**
     * Held for the factory's lifetime; the module's provideGeolocationView runs on every get, so
     * whether views are shared depends on the module.
     */
    private final GeolocationPresenterModule module;

    public GeolocationPresenterModule_ProvideGeolocationViewFactory(GeolocationPresenterModule geolocationPresenterModule) {
        this.module = geolocationPresenterModule;
    }

    public static GeolocationPresenterModule_ProvideGeolocationViewFactory create(GeolocationPresenterModule geolocationPresenterModule) {
        GeolocationPresenterModule_ProvideGeolocationViewFactory geolocationPresenterModule_ProvideGeolocationViewFactory = new GeolocationPresenterModule_ProvideGeolocationViewFactory(geolocationPresenterModule);
        int i = branchCounter + 35;
        branchParity = i % 128;
        int i2 = i % 2;
        return geolocationPresenterModule_ProvideGeolocationViewFactory;
    }

    /**
     * This static path is used by provideView, and the module's result passes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static GeolocationContract.View provideGeolocationView(GeolocationPresenterModule geolocationPresenterModule) {
        int i = branchCounter + 75;
        branchParity = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
        // never yields null.
        GeolocationContract.View view = Preconditions.checkNotNullFromProvides(geolocationPresenterModule.provideGeolocationView());
        // i is always 75, so i2 is 1 and the view is returned.
        if (i2 != 0) {
            return view;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = branchCounter + 19;
        branchParity = i % 128;
        int i2 = i % 2;
        GeolocationContract.View provideView = provideView();
        int i3 = branchCounter + 67;
        branchParity = i3 % 128;
        int i4 = i3 % 2;
        return provideView;
    }

    public final GeolocationContract.View provideView() {
        int i = branchCounter + 59;
        branchParity = i % 128;
        // i is always 59, odd, so control skips to the call below.
        if (i % 2 == 0) {
            provideGeolocationView(this.module);
            throw null;
        }
        GeolocationContract.View provideGeolocationView = provideGeolocationView(this.module);
        int i2 = branchCounter + 121;
        branchParity = i2 % 128;
        // i2 is always 121, odd, so the view is returned directly.
        if (i2 % 2 == 0) {
            int i3 = 41 / 0;
        }
        return provideGeolocationView;
    }
}
