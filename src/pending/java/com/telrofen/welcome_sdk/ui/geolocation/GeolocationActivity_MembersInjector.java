/*
 * Dagger members injector that sets GeolocationActivity's mPresenter field. create wraps a
 * presenter provider, and injectMembers(Object) casts and delegates to the typed overload. That
 * overload takes one presenter from the provider and assigns it through the static
 * injectMPresenter. Both static branch fields are shared by every instance and rewritten by each
 * of these methods, always to a sum modulo 128, so they stay in 0..127.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * The presenter injector for the activity
 */
public final class GeolocationActivity_MembersInjector implements MembersInjector {
    // Counters driving the opaque branch checks below.
    private static int branchCounter;
    private static int branchParity = 1;

    /**
     * Its get runs once per typed injectMembers call; whether that yields a new presenter depends
     * on the provider.
     */
    private final Provider<GeolocationPresenter> mPresenterProvider;

    public GeolocationActivity_MembersInjector(Provider<GeolocationPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<GeolocationActivity> create(Provider<GeolocationPresenter> presenterProvider) {
        GeolocationActivity_MembersInjector geolocationActivity_MembersInjector = new GeolocationActivity_MembersInjector(presenterProvider);
        // With branchCounter at its initial 0, i is 17, odd, so the new injector is returned.
        int i = branchCounter + 17;
        branchParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return geolocationActivity_MembersInjector;
    }

    public static void injectMPresenter(GeolocationActivity geolocationActivity, GeolocationPresenter geolocationPresenter) {
        int i = branchParity + 125;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            geolocationActivity.mPresenter = geolocationPresenter;
            throw null;
        }
        geolocationActivity.mPresenter = geolocationPresenter;
    }

    public final void injectMembers(Object obj) {
        int i = branchCounter + 79;
        branchParity = i % 128;
        int i2 = i % 2;
        // The cast throws ClassCastException if obj is not a GeolocationActivity.
        injectMembers((GeolocationActivity) obj);
        int i3 = branchCounter + 41;
        branchParity = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(GeolocationActivity geolocationActivity) {
        int i = branchParity + 123;
        branchCounter = i % 128;
        int i2 = i % 2;
        injectMPresenter(geolocationActivity, this.mPresenterProvider.get());
        int i3 = branchParity + 93;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
