/*
 * Dagger factory for GeolocationPresenter: get calls createInstance, which takes one repository
 * and one view from the providers and hands them to the static newInstance for construction, while
 * create only wraps the providers. The static branch fields are shared by all instances and
 * rewritten by create, newInstance, get and createInstance, so each check depends on the calls
 * made before it.
 */
package com.telrofen.welcome_sdk.ui.geolocation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides an instance of the presenter
 */
public final class GeolocationPresenter_Factory implements Factory {
    // Counters driving the opaque branch checks below.
    private static int branchParity;
    private static int branchCounter = 1;

    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<GeolocationContract.View> viewProvider;

    public GeolocationPresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GeolocationPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<GeolocationContract.View> viewProvider) {
        GeolocationPresenter_Factory geolocationPresenter_Factory = new GeolocationPresenter_Factory(repositoryProvider, viewProvider);
        // With branchCounter at its initial 1, i is 98, even, so the new factory is returned.
        int i = branchCounter + 97;
        branchParity = i % 128;
        if (i % 2 == 0) {
            return geolocationPresenter_Factory;
        }
        throw null;
    }

    public static GeolocationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GeolocationContract.View view) {
        GeolocationPresenter geolocationPresenter = new GeolocationPresenter(incodeWelcomeRepository, view);
        int i = branchParity + 27;
        branchCounter = i % 128;
        int i2 = i % 2;
        return geolocationPresenter;
    }

    @Override
    public final Object get() {
        int i = branchCounter + 73;
        branchParity = i % 128;
        int i2 = i % 2;
        GeolocationPresenter createInstance = createInstance();
        // After create and then one get, createInstance has set branchCounter to 13 (98 + 43 =
        // 141, modulo 128), so i3 is 14, even, and the presenter is returned.
        int i3 = branchCounter + 1;
        branchParity = i3 % 128;
        if (i3 % 2 == 0) {
            return createInstance;
        }
        throw null;
    }

    public final GeolocationPresenter createInstance() {
        int i = branchCounter + 97;
        branchParity = i % 128;
        int i2 = i % 2;
        // The repository provider is queried before the view provider, as Java evaluates arguments
        // left to right.
        GeolocationPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = branchParity + 43;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }
}
