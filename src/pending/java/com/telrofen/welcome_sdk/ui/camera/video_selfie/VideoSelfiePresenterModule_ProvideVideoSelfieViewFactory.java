/*
 * Supplies the VideoSelfieContract.View held by a VideoSelfiePresenterModule. get goes through
 * createView to the static provideVideoSelfieView, which asks the module for its view and rejects
 * null; create and the constructor only store the module.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements Factory {
    // Counters stepped on every call; their parity picks branches that throw on purpose.
    private static int counter;
    private static int savedCounter = 1;
    private final VideoSelfiePresenterModule module;

    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        this.module = videoSelfiePresenterModule;
    }

    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(videoSelfiePresenterModule);
        int step = counter + 49;
        savedCounter = step % 128;
        int parity = step % 2;
        return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException when the module returns null, so
     * callers never receive a null view.
     */
    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule videoSelfiePresenterModule) {
        int step = counter + 39;
        savedCounter = step % 128;
        int parity = step % 2;
        VideoSelfieContract.View view = Preconditions.checkNotNull(videoSelfiePresenterModule.provideVideoSelfieView());
        int step2 = savedCounter + 85;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return view;
    }

    /**
     * With savedCounter at its initial 1, step is 120, which is even, so the condition holds and
     * the view is returned directly.
     */
    @Override
    public final Object get() {
        int step = savedCounter + 119;
        counter = step % 128;
        if (!(step % 2 != 0)) {
            return createView();
        }
        VideoSelfieContract.View view = createView();
        int fault = 94 / 0;
        return view;
    }

    /**
     * Asks the module again on each call and keeps no copy, so repeated get calls return whatever
     * the module returns each time.
     */
    public final VideoSelfieContract.View createView() {
        int step = counter + 33;
        savedCounter = step % 128;
        int parity = step % 2;
        VideoSelfieContract.View view = provideVideoSelfieView(this.module);
        int step2 = savedCounter + 99;
        counter = step2 % 128;
        int parity2 = step2 % 2;
        return view;
    }
}
