/*
 * Supplies an Observable of IdCaptureKitAndroid to Dagger. get() forwards to createObservable,
 * which hands IdDetectorModule and the stored provider to the static
 * providesIdCaptureKitObservable. That method asks the module for the Observable and checks it for
 * null. create builds the factory. Every method rewrites the two static counters, which all
 * instances share.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

/**
 * Provides an Observable of IdCaptureKitAndroid. The kit provider is wrapped with DoubleCheck.lazy, so the module
 * receives a dagger.Lazy rather than the raw provider.
 */
public final class IdDetectorModule_ProvidesIdCaptureKitObservableFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter = 1;
    private static int securityCounter;
    private final IdDetectorModule module;
    /**
     * Turned into a dagger.Lazy only inside createObservable, so no kit is requested while the
     * factory is constructed.
     */
    private final Provider<IdCaptureKitAndroid> idCaptureKitAndroidLazyProvider;

    public IdDetectorModule_ProvidesIdCaptureKitObservableFactory(IdDetectorModule idDetectorModule,
                                                                  Provider<IdCaptureKitAndroid> provider) {
        module = idDetectorModule;
        idCaptureKitAndroidLazyProvider = provider;
    }

    @Override
    public final Object get() {
        primaryCounter = (securityCounter + 53) % 128;
        Observable<IdCaptureKitAndroid> createObservable = createObservable();
        primaryCounter = (securityCounter + 37) % 128;
        return createObservable;
    }

    /**
     * Has no parity check of its own; it returns whatever the static provider returns, and its two
     * counter writes only feed later calls.
     */
    public final Observable<IdCaptureKitAndroid> createObservable() {
        securityCounter = (primaryCounter + 63) % 128;
        Observable<IdCaptureKitAndroid> createObservable = IdDetectorModule_ProvidesIdCaptureKitObservableFactory.providesIdCaptureKitObservable(
                module, DoubleCheck.lazy(idCaptureKitAndroidLazyProvider));
        primaryCounter = (securityCounter + 19) % 128;
        return createObservable;
    }

    /**
     * With securityCounter at its start value 0, primaryCounter becomes 75, odd, so the factory is
     * returned by the first return.
     */
    public static IdDetectorModule_ProvidesIdCaptureKitObservableFactory create(
            IdDetectorModule idDetectorModule, Provider<IdCaptureKitAndroid> provider) {
        IdDetectorModule_ProvidesIdCaptureKitObservableFactory providesIdCaptureKitObservableFactory = new IdDetectorModule_ProvidesIdCaptureKitObservableFactory(
                idDetectorModule, provider);
        primaryCounter = (securityCounter + 75) % 128;
        if (primaryCounter % 2 != 0) {
            return providesIdCaptureKitObservableFactory;
        }
        int i = 65 / 0;
        return providesIdCaptureKitObservableFactory;
    }

    /**
     * After get and createObservable with securityCounter at 0, primaryCounter is 53 and
     * securityCounter is (53 + 63) % 128 = 116. Here primaryCounter becomes (116 + 77) % 128 = 65,
     * odd, and securityCounter becomes (65 + 91) % 128 = 28, even, so the Observable is returned.
     */
    public static Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(
            IdDetectorModule idDetectorModule, dagger.Lazy<IdCaptureKitAndroid> lazyCaptureKit) {
        primaryCounter = (securityCounter + 77) % 128;
        boolean evenCounter = primaryCounter % 2 == 0;
        Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable = Preconditions.checkNotNullFromProvides(
                idDetectorModule.providesIdCaptureKitObservable(lazyCaptureKit));
        if (!evenCounter) {
            securityCounter = (primaryCounter + 91) % 128;
            if (securityCounter % 2 == 0) {
                return providesIdCaptureKitObservable;
            }
            throw null;
        }
        throw null;
    }
}
