/*
 * Dagger factory that builds a face detector from a provided RecogManager. create wraps the
 * provider; get and getDetector pull a RecogManager from it on each call and pass it to
 * newInstance, so each successful get builds a new detector. Static counters are stepped modulo
 * 128 on each call, and their parity selects the branches taken in get and getDetector.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IncodeIdFaceDetector_Factory implements Factory {
    // Counters driving the branch checks below.
    private static int branchCounter;
    private static int branchSeed = 1;
    private final Provider<RecogManager> recogManagerProvider;

    public IncodeIdFaceDetector_Factory(Provider<RecogManager> logger2) {
        this.recogManagerProvider = logger2;
    }

    public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> logger2) {
        IncodeIdFaceDetector_Factory factory = new IncodeIdFaceDetector_Factory(logger2);
        int step = branchCounter + 47;
        branchSeed = step % 128;
        return factory;
    }

    /**
     * Builds the detector straight from a RecogManager, without the provider, so it can be called
     * outside the Dagger graph.
     */
    public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
        IncodeIdFaceDetector detector = new IncodeIdFaceDetector(recogManager);
        int step = branchSeed + 115;
        branchCounter = step % 128;
        return detector;
    }

    @Override
    public final Object get() {
        // The counters are stepped on every call, so which branch runs depends on the calls made
        // before it in the process.
        int step = branchSeed + 73;
        branchCounter = step % 128;
        IncodeIdFaceDetector detector;
        if (step % 2 == 0) {
            detector = getDetector();
        } else {
            detector = getDetector();
            int trap = 55 / 0;
        }
        int check = branchCounter + 85;
        branchSeed = check % 128;
        if (check % 2 != 0) {
            return detector;
        }
        throw new NullPointerException();
    }

    public final IncodeIdFaceDetector getDetector() {
        int step = branchSeed + 77;
        branchCounter = step % 128;
        // The provider is queried on each call, so whether the RecogManager is shared depends on
        // the scope of its binding.
        IncodeIdFaceDetector newInstance = newInstance(this.recogManagerProvider.get());
        int check = branchSeed + 17;
        branchCounter = check % 128;
        if (check % 2 != 0) {
            int trap = 82 / 0;
        }
        return newInstance;
    }
}
