/*
 * Supplies VideoStreamingManager instances to a Dagger graph from an Application provider and an
 * IncodeWelcomeRepository provider. get delegates to createManager, which reads both providers on
 * each call and hands their values to newInstance to construct the manager. Every method also
 * advances the shared static counters stateCounter and cameraFacingOffset, and modulo 128 keeps
 * them between 0 and 127.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VideoStreamingManager_Factory implements Factory {
    // Counters used only by opaque control-flow arithmetic.
    private static int stateCounter;
    private static int cameraFacingOffset = 1;
    private final Provider<Application> applicationProvider;
    private final Provider<IncodeWelcomeRepository> repositoryProvider;

    public VideoStreamingManager_Factory(Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * The new factory is returned when i is odd; starting from stateCounter 0, i is 25, so that
     * path is taken.
     */
    public static VideoStreamingManager_Factory create(Provider<Application> applicationProvider, Provider<IncodeWelcomeRepository> repositoryProvider) {
        VideoStreamingManager_Factory videoStreamingManager_Factory = new VideoStreamingManager_Factory(applicationProvider, repositoryProvider);
        int i = stateCounter + 25;
        cameraFacingOffset = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return videoStreamingManager_Factory;
        }
        try {
            int i1 = 13 / 0;
            return videoStreamingManager_Factory;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds the manager directly from values that are already resolved, without going through any
     * provider, and advances stateCounter from cameraFacingOffset.
     */
    public static VideoStreamingManager newInstance(Application application, IncodeWelcomeRepository incodeWelcomeRepository) {
        VideoStreamingManager videoStreamingManager = new VideoStreamingManager(application, incodeWelcomeRepository);
        int i = cameraFacingOffset + 29;
        stateCounter = i % 128;
        int i2 = i % 2;
        return videoStreamingManager;
    }

    @Override
    public final Object get() {
        int i = stateCounter + 21;
        cameraFacingOffset = i % 128;
        int i1 = i % 2;
        VideoStreamingManager createManager = createManager();
        int i2 = cameraFacingOffset + 15;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return createManager;
    }

    public final VideoStreamingManager createManager() {
        int i = stateCounter + 115;
        cameraFacingOffset = i % 128;
        int i1 = i % 2;
        VideoStreamingManager newInstance = newInstance(this.applicationProvider.get(), this.repositoryProvider.get());
        int i2 = cameraFacingOffset + 19;
        stateCounter = i2 % 128;
        // Returns when i2 is even. For example, with both counters at 0, get sets
        // cameraFacingOffset to 21 and this method raises it to 115, so i2 is 134 and the manager
        // is returned.
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return newInstance;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
