/*
 * Builds SelfiePresenter instances for a Dagger graph from four providers. The constructor and
 * create take the repository, face detector, RecogManager and view providers in that order. get,
 * through createPresenter, pulls one value from each provider and hands them to newInstance, which
 * calls the SelfiePresenter constructor. Every method also reads and writes the two static
 * counters, so the values one call leaves behind decide the branch the next call takes.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelfiePresenter_Factory implements Factory {
    // Counters stepped on every call; their parity picks branches that throw on purpose.
    private static int counter;
    private static int savedCounter = 1;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private final Provider<RecogManager> recogManagerProvider;

    private final Provider<SelfieContract.View> viewProvider;

    private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;

    /**
     * The parameter order (repository, face detector, RecogManager, view) differs from the field
     * declaration order, so callers must follow the parameters, not the fields.
     */
    public SelfiePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
                                   Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
                                   Provider<RecogManager> recogManagerProvider,
                                   Provider<SelfieContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.faceDetectorProvider = faceDetectorProvider;
        this.recogManagerProvider = recogManagerProvider;
        this.viewProvider = viewProvider;
    }

    public static SelfiePresenter_Factory create(
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
            Provider<IncodeSelfieFaceDetector> faceDetectorProvider,
            Provider<RecogManager> recogManagerProvider,
            Provider<SelfieContract.View> viewProvider) {
        SelfiePresenter_Factory selfiePresenter_Factory = new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
        int step = counter + 39;
        savedCounter = step % 128;
        int parity = step % 2;
        return selfiePresenter_Factory;
    }

    /**
     * Takes resolved values rather than providers and passes them to the SelfiePresenter
     * constructor in the same order.
     */
    public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
                                              IncodeSelfieFaceDetector incodeSelfieFaceDetector,
                                              RecogManager recogManager,
                                              SelfieContract.View view) {
        SelfiePresenter selfiePresenter = new SelfiePresenter(incodeWelcomeRepository, incodeSelfieFaceDetector, recogManager, view);
        int step = counter + 35;
        savedCounter = step % 128;
        int parity = step % 2;
        return selfiePresenter;
    }

    /**
     * On a first call with counter at 0, step is 97, so savedCounter becomes 97 and the odd branch
     * runs; createPresenter then leaves savedCounter at 71, so step2 is 100, which is even, c
     * becomes '$', and the presenter is returned.
     */
    @Override
    public final Object get() {
        int step = counter + 97;
        savedCounter = step % 128;
        char c = 'K';
        if (!(step % 2 == 0)) {
            Object createPresenter = createPresenter();
            int step2 = savedCounter + 29;
            counter = step2 % 128;
            if ((step2 % 2 == 0 ? 'G' : ' ') == 'G') {
                c = '$';
            }
            if (c != 'K') {
                return (SelfiePresenter) createPresenter;
            }
            Object obj = null;
            obj.hashCode();
            return (SelfiePresenter) createPresenter;
        }
        Object createPresenter2 = createPresenter();
        try {
            Object obj2 = null;
            obj2.hashCode();
            return (SelfiePresenter) createPresenter2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Asks each provider for a value on every call, so a new presenter is built each time around
     * whatever the providers return.
     */
    public final SelfiePresenter createPresenter() {
        // Reads savedCounter as get left it; from 97 this gives step 134 and counter 6, then step2
        // is 71, which is odd, so newInstance is returned at once.
        int step = savedCounter + 37;
        counter = step % 128;
        int parity = step % 2;
        SelfiePresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.faceDetectorProvider.get(), this.recogManagerProvider.get(), this.viewProvider.get());
        int step2 = counter + 65;
        savedCounter = step2 % 128;
        if (!(step2 % 2 == 0)) {
            return newInstance;
        }
        Object obj = null;
        obj.hashCode();
        return newInstance;
    }
}
