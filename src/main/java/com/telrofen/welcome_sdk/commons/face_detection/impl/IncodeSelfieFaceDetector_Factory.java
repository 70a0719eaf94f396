/*
 * Dagger factory that builds the selfie face detector from a provided RecogManager. create stores
 * the provider; get delegates to getDetector, which fetches a RecogManager from the provider on
 * each call and hands it to newInstance. The two static counters are stepped modulo 128 on each
 * call, and their parity decides whether get and getDetector return the detector.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IncodeSelfieFaceDetector_Factory implements Factory {
    // Counters driving the branch checks below.
    private static int branchSeed = 1;
    private static int branchCounter;
    private final Provider<RecogManager> recogManagerProvider;

    public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> logger2) {
        this.recogManagerProvider = logger2;
    }

    public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> logger2) {
        IncodeSelfieFaceDetector_Factory factory = new IncodeSelfieFaceDetector_Factory(logger2);
        int step = branchCounter + 11;
        branchSeed = step % 128;
        return factory;
    }

    /**
     * Builds the detector directly from a RecogManager, without the provider, for use outside the
     * Dagger graph.
     */
    public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
        IncodeSelfieFaceDetector detector = new IncodeSelfieFaceDetector(recogManager);
        int step = branchSeed + 57;
        branchCounter = step % 128;
        return detector;
    }

    @Override
    public final Object get() {
        int step = branchSeed + 125;
        branchCounter = step % 128;
        IncodeSelfieFaceDetector detector = getDetector();
        int check = branchSeed + 1;
        branchCounter = check % 128;
        if (check % 2 == 0) {
            return detector;
        }
        throw new NullPointerException();
    }

    public final IncodeSelfieFaceDetector getDetector() {
        int step = branchCounter + 53;
        branchSeed = step % 128;
        // A fresh RecogManager lookup happens on every call; sharing depends on how its binding is
        // scoped.
        IncodeSelfieFaceDetector newInstance = newInstance(this.recogManagerProvider.get());
        int check = branchCounter + 51;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            return newInstance;
        }
        throw new NullPointerException();
    }
}
