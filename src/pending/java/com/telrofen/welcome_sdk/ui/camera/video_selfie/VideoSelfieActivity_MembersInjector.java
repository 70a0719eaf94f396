/*
 * Fills the presenter field of a VideoSelfieActivity from a provider. injectMembers(Object) casts
 * and forwards to injectMembers(VideoSelfieActivity), which pulls a presenter from the provider
 * and passes it to the static injectPresenter for the assignment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoSelfieActivity_MembersInjector implements MembersInjector {
    // Counters stepped on every call; their parity picks branches that throw on purpose.
    private static int counter;
    private static int savedCounter = 1;
    private final Provider<VideoSelfiePresenter> presenterProvider;

    public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> logger2) {
        this.presenterProvider = logger2;
    }

    /**
     * With savedCounter at its initial 1, step is 12, which is even, so the ternary yields '[' and
     * the injector is returned.
     */
    public static MembersInjector<VideoSelfieActivity> create(Provider<VideoSelfiePresenter> logger2) {
        VideoSelfieActivity_MembersInjector videoSelfieActivity_MembersInjector = new VideoSelfieActivity_MembersInjector(logger2);
        int step = savedCounter + 11;
        counter = step % 128;
        if ((step % 2 != 0 ? '=' : '[') == '=') {
            int fault = 90 / 0;
        }
        return videoSelfieActivity_MembersInjector;
    }

    /**
     * Both branches assign the same presenter before the counters move on; the field is written
     * directly, so it must stay visible to this package.
     */
    public static void injectPresenter(VideoSelfieActivity videoSelfieActivity, VideoSelfiePresenter videoSelfiePresenter) {
        int step = savedCounter + 29;
        counter = step % 128;
        if (step % 2 != 0) {
            videoSelfieActivity.presenter = videoSelfiePresenter;
            int fault = 43 / 0;
        } else {
            videoSelfieActivity.presenter = videoSelfiePresenter;
        }
        int step2 = counter + 53;
        savedCounter = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Calls the provider once per injection, so each activity gets whatever instance the provider
     * yields at that moment.
     */
    public final void injectMembers(VideoSelfieActivity videoSelfieActivity) {
        int step = counter + 99;
        savedCounter = step % 128;
        if ((step % 2 != 0 ? '=' : 'X') == 'X') {
            injectPresenter(videoSelfieActivity, this.presenterProvider.get());
            int fault = 9 / 0;
            return;
        }
        injectPresenter(videoSelfieActivity, this.presenterProvider.get());
    }

    public final void injectMembers(Object obj) {
        int step = counter + 77;
        savedCounter = step % 128;
        int parity = step % 2;
        // An argument that is not a VideoSelfieActivity fails here with a ClassCastException.
        injectMembers((VideoSelfieActivity) obj);
        int step2 = savedCounter + 121;
        counter = step2 % 128;
        int parity2 = step2 % 2;
    }
}
