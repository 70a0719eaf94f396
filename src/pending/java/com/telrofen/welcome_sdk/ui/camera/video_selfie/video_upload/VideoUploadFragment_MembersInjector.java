package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import javax.inject.Provider;

import injection.InstanceInjector;

public final class VideoUploadFragment_MembersInjector implements InstanceInjector {

    // Rolling counters; their parity decides whether a call returns or throws.
    private static int sequence = 0;

    private static int lastSequence = 1;

    private final Provider<VideoUploadPresenter> mPresenterProvider;

    public VideoUploadFragment_MembersInjector(Provider<VideoUploadPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static InstanceInjector<VideoUploadFragment> create(Provider<VideoUploadPresenter> presenterProvider) {
        VideoUploadFragment_MembersInjector injector = new VideoUploadFragment_MembersInjector(presenterProvider);
        // Both parity branches return the injector; only lastSequence changes, kept in 0..127,
        // e.g. 0 + 85 stores 85.
        int i2 = sequence + 85;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            return injector;
        }
        return injector;
    }

    public static void injectMPresenter(VideoUploadFragment videoUploadFragment, VideoUploadPresenter videoUploadPresenter) {
        int i2 = sequence + 27;
        lastSequence = i2 % 128;
        // On an odd sum the presenter is assigned, then the call returns only if lastSequence +
        // 11 is even. On an even sum it is assigned before the NullPointerException, so the
        // field is set on every path.
        if (i2 % 2 != 0) {
            videoUploadFragment.presenter = videoUploadPresenter;
            int i3 = lastSequence + 11;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            throw null;
        }
        videoUploadFragment.presenter = videoUploadPresenter;
        throw null;
    }

    @Override
    public final void injectMembers(Object obj) {
        int i2 = sequence + 87;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            injectMembers((VideoUploadFragment) obj);
            throw null;
        } else {
            injectMembers((VideoUploadFragment) obj);
        }
    }

    public final void injectMembers(VideoUploadFragment videoUploadFragment) {
        int i2 = sequence + 101;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            // A fresh value is taken from the provider on each call, before the parity decides
            // whether to return.
            injectMPresenter(videoUploadFragment, this.mPresenterProvider.get());
            return;
        }
        injectMPresenter(videoUploadFragment, this.mPresenterProvider.get());
        throw null;
    }
}
