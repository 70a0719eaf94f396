/*
 * Dagger factory that builds a VideoUploadPresenter from a repository and a view, each fetched
 * from its own Provider on every get(). get() delegates to getPresenter(), which pulls both values
 * and passes them to the static newInstance, where the constructor is called. All four methods
 * also write the shared static counters, each reading the other. From their starting values of 1
 * and 0, these writes keep sequence odd and lastSequence even.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VideoUploadPresenter_Factory implements Factory {

    // Rolling counters; their parity decides whether a call returns or throws.
    private static int sequence = 1;

    private static int lastSequence = 0;

    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private final Provider<VideoUploadContract.View> viewProvider;

    public VideoUploadPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<VideoUploadContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static VideoUploadPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<VideoUploadContract.View> viewProvider) {
        VideoUploadPresenter_Factory factory = new VideoUploadPresenter_Factory(repositoryProvider, viewProvider);
        // lastSequence is even, so i2 is odd (0 + 1 = 1 at the start) and the factory is returned.
        int i2 = lastSequence + 1;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return factory;
        }
        throw null;
    }

    public static VideoUploadPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoUploadContract.View view) {
        VideoUploadPresenter presenter = new VideoUploadPresenter(incodeWelcomeRepository, view);
        int i2 = sequence + 65;
        lastSequence = i2 % 128;
        // sequence is odd, so i2 is even and the presenter is returned; on the first get() after
        // create the sum is 101 + 65 = 166.
        if (i2 % 2 == 0) {
            return presenter;
        }
        try {
            int i3 = 24 / 0;
            return presenter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        int i2 = sequence + 113;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        VideoUploadPresenter presenter = getPresenter();
        int i4 = sequence + 51;
        lastSequence = i4 % 128;
        if (i4 % 2 == 0) {
            return presenter;
        }
        throw null;
    }

    public final VideoUploadPresenter getPresenter() {
        int i2 = lastSequence + 115;
        sequence = i2 % 128;
        // Because lastSequence stays even, the sum is odd and this branch runs; on the first get()
        // after create the sum is 114 + 115 = 229.
        if (!(i2 % 2 == 0)) {
            VideoUploadPresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i3 = lastSequence + 51;
            sequence = i3 % 128;
            // In the same trace i3 is 38 + 51 = 89, which is odd, so the new presenter is
            // returned.
            if (i3 % 2 != 0) {
                return newInstance;
            }
            try {
                int i4 = 1 / 0;
                return newInstance;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
    }
}
