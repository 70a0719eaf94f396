/*
 * Holds the view given at construction and returns that same view from its provider method.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public class VideoConferencePresenterModule {
    private static int stateIndex;
    private static int stateBase = 1;
    private final VideoConferenceContract.View mView;


    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        mView = view;
    }

    public VideoConferenceContract.View provideVideoConferenceView() {
        // These modulo-128 counter updates touch only static fields; the returned view is always
        // the constructor's argument.
        final int counter = VideoConferencePresenterModule.stateIndex + 111;
        VideoConferencePresenterModule.stateBase = counter % 128;
        final int parity = counter % 2;
        final VideoConferenceContract.View mView = this.mView;
        final int nextCounter = VideoConferencePresenterModule.stateBase + 27;
        VideoConferencePresenterModule.stateIndex = nextCounter % 128;
        final int nextParity = nextCounter % 2;
        return mView;

    }
}
