/*
 * Supplies IncodeSelfieFaceDetector instances to Dagger. On each get() call, initializeInstance
 * fetches a RecogManager from the injected provider and hands it, with FaceDetectorModule, to the
 * static provideSelfieFaceDetector. That method asks the module for the detector and runs it
 * through Preconditions.checkNotNullFromProvides. create is the static way to build a factory from
 * a module and a provider. The two static counters are shared by every instance and every static
 * call, and each method rewrites them, so the branch a call takes depends on the calls made before
 * it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Factory {
    // Counters whose parity decides the branches below
    private static int primaryCounter = 1;
    /**
     * Each write to either counter is a non-negative sum taken mod 128, so both stay in 0..127;
     * primaryCounter starts at 1 and stateCounter at 0.
     */
    private static int stateCounter;
    /**
     * Asked for a RecogManager on every initializeInstance call, so whether the same manager comes
     * back each time is up to this provider.
     */
    private final Provider<RecogManager> recogManagerProvider;
    private final FaceDetectorModule module;

    public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(FaceDetectorModule faceDetectorModule,
                                                               Provider<RecogManager> provider) {
        module = faceDetectorModule;
        recogManagerProvider = provider;
    }

    /**
     * Right after create, stateCounter is (1 + 103) % 128 = 104, so primaryCounter becomes (104 +
     * 91) % 128 = 67, which is odd. initializeInstance then leaves stateCounter at (67 + 11) % 128
     * = 78, giving (78 + 7) % 128 = 85, also odd, so the detector is returned.
     */
    @Override
    public final Object get() {
        primaryCounter = (stateCounter + 91) % 128;
        if (primaryCounter % 2 != 0) {
            IncodeSelfieFaceDetector incodeSelfieFaceDetector = initializeInstance();
            primaryCounter = (stateCounter + 7) % 128;
            if (primaryCounter % 2 != 0) {
                return incodeSelfieFaceDetector;
            }
            throw null;
        }
        initializeInstance();
        throw null;
    }

    /**
     * Both branches get the detector the same way, through the static provider with a freshly
     * fetched RecogManager; the parity of stateCounter only picks which one runs. With
     * primaryCounter at 67, stateCounter is (67 + 89) % 128 = 28, so the else branch runs.
     */
    public final IncodeSelfieFaceDetector initializeInstance() {
        IncodeSelfieFaceDetector incodeSelfieFaceDetector;
        stateCounter = (primaryCounter + 89) % 128;
        if (stateCounter % 2 != 0) {
            incodeSelfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(
                    module,
                    recogManagerProvider.get());
            int i = 45 / 0;
        } else {
            incodeSelfieFaceDetector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(
                    module,
                    recogManagerProvider.get());
        }
        stateCounter = (primaryCounter + 11) % 128;
        return incodeSelfieFaceDetector;
    }

    public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(
            FaceDetectorModule faceDetectorModule, Provider<RecogManager> provider) {
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory provideSelfieFaceDetectorFactory = new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(
                faceDetectorModule, provider);
        stateCounter = (primaryCounter + 103) % 128;
        return provideSelfieFaceDetectorFactory;
    }

    /**
     * This is static, so it can be called without a factory instance. recogManager goes straight
     * to the module, and the module's detector is passed through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IncodeSelfieFaceDetector provideSelfieFaceDetector(
            FaceDetectorModule faceDetectorModule, RecogManager recogManager) {
        stateCounter = (primaryCounter + 73) % 128;
        IncodeSelfieFaceDetector provideSelfieFaceDetector = Preconditions.checkNotNullFromProvides(faceDetectorModule.provideSelfieFaceDetector(recogManager));
        stateCounter = (primaryCounter + 105) % 128;
        if (stateCounter % 2 == 0) {
            return provideSelfieFaceDetector;
        }
        throw null;
    }
}
