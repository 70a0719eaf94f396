/*
 * Builds VideoSelfiePresenter instances from a provider of the video selfie view. get delegates to
 * createPresenter, which pulls one view from the provider and passes it to newInstance, where the
 * presenter constructor is called; create just wraps the provider in a new factory.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VideoSelfiePresenter_Factory implements Factory {
    // Counters stepped on every call; they have no effect on the result here.
    private static int counter = 1;
    private static int savedCounter;
    /**
     * The only dependency; it is read on every createPresenter call and never cached here.
     */
    private final Provider<VideoSelfieContract.View> viewProvider;

    public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> logger2) {
        this.viewProvider = logger2;
    }

    public static VideoSelfiePresenter_Factory create(Provider<VideoSelfieContract.View> logger2) {
        VideoSelfiePresenter_Factory videoSelfiePresenter_Factory = new VideoSelfiePresenter_Factory(logger2);
        int step = counter + 23;
        savedCounter = step % 128;
        int parity = step % 2;
        return videoSelfiePresenter_Factory;
    }

    /**
     * Lets code that already holds a view build a presenter without going through a provider.
     */
    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
        int step = savedCounter + 115;
        counter = step % 128;
        int parity = step % 2;
        return videoSelfiePresenter;
    }

    @Override
    public final Object get() {
        int step = counter + 27;
        savedCounter = step % 128;
        int parity = step % 2;
        VideoSelfiePresenter presenter = createPresenter();
        int step2 = counter + 117;
        savedCounter = step2 % 128;
        int parity2 = step2 % 2;
        return presenter;
    }

    public final VideoSelfiePresenter createPresenter() {
        int step = counter + 61;
        savedCounter = step % 128;
        int parity = step % 2;
        // Each call builds a new presenter around a fresh provider lookup.
        VideoSelfiePresenter newInstance = newInstance(this.viewProvider.get());
        int step2 = savedCounter + 121;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return newInstance;
    }
}
