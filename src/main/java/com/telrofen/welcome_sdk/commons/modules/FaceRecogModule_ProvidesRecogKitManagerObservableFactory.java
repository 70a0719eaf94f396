/*
 * Supplies an Observable of RecogManager to Dagger. get() only forwards to createObservable, which
 * passes the stored provider and FaceRecogModule to the static providesRecogKitManagerObservable.
 * That method takes the Observable from the module and checks it with
 * Preconditions.checkNotNullFromProvides. Static counters are shared by all instances and
 * rewritten by each method.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

/**
 * Provides an Observable of RecogManager. The RecogManager provider is wrapped with DoubleCheck.lazy before it
 * reaches the module.
 */
public final class FaceRecogModule_ProvidesRecogKitManagerObservableFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter;
    private static int stateCounter = 1;
    /**
     * Kept as a plain Provider; it is turned into a dagger.Lazy only when createObservable runs,
     * so the RecogManager is not requested while the factory is built.
     */
    private final Provider<RecogManager> recogKitManagerLazyProvider;
    private final FaceRecogModule module;

    public FaceRecogModule_ProvidesRecogKitManagerObservableFactory(FaceRecogModule module,
                                                                    Provider<RecogManager> provider) {
        this.module = module;
        recogKitManagerLazyProvider = provider;
    }

    @Override
    public final Object get() {
        primaryCounter = (stateCounter + 63) % 128;
        Observable<RecogManager> createObservable2 = createObservable();
        primaryCounter = (stateCounter + 121) % 128;
        return createObservable2;
    }

    /**
     * With stateCounter at (0 + 11) % 128 = 11 after create, primaryCounter here is (11 + 77) %
     * 128 = 88, even, so the first return runs. No method but create writes stateCounter, so later
     * calls see the same 88.
     */
    public final Observable<RecogManager> createObservable() {
        primaryCounter = (stateCounter + 77) % 128;
        if (primaryCounter % 2 == 0) {
            return providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
        }
        providesRecogKitManagerObservable(module, DoubleCheck.lazy(recogKitManagerLazyProvider));
        throw null;
    }

    /**
     * With primaryCounter at its start value 0, stateCounter becomes 11, which is odd, so the new
     * factory is returned.
     */
    public static FaceRecogModule_ProvidesRecogKitManagerObservableFactory create(
            FaceRecogModule faceRecogModule, Provider<RecogManager> provider) {
        FaceRecogModule_ProvidesRecogKitManagerObservableFactory providesRecogKitManagerObservableFactory = new FaceRecogModule_ProvidesRecogKitManagerObservableFactory(
                faceRecogModule, provider);
        stateCounter = (primaryCounter + 11) % 128;
        if (stateCounter % 2 != 0) {
            return providesRecogKitManagerObservableFactory;
        }
        throw null;
    }

    /**
     * With stateCounter at 11, primaryCounter becomes (11 + 91) % 128 = 102, even, so the module's
     * Observable is returned after primaryCounter is set to 28.
     */
    public static Observable<RecogManager> providesRecogKitManagerObservable(
            FaceRecogModule faceRecogModule, dagger.Lazy<RecogManager> lazyManager) {
        primaryCounter = (stateCounter + 91) % 128;
        boolean oddCounter = primaryCounter % 2 != 0;
        Observable<RecogManager> providesRecogKitManagerObservable = Preconditions.checkNotNullFromProvides(
                faceRecogModule.providesRecogKitManagerObservable(lazyManager));
        if (!oddCounter) {
            primaryCounter = (stateCounter + 17) % 128;
            return providesRecogKitManagerObservable;
        }
        throw null;
    }
}
