/*
 * Holds the view passed in at construction so the dependency graph can obtain it through
 * providesVideoSelfieView.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public class VideoRecordingPresenterModule {

    private static int callCounter = 1;
    /**
     * Set once by the constructor; the provider method hands back this same reference rather than
     * creating a view.
     */
    private final VideoRecordingContract.View mView;
    private static int callState;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        this.mView = view;
    }

    public VideoRecordingContract.View providesVideoSelfieView() {
        int callPreview = callState + 93;
        callCounter = callPreview % 128;
        int callNext = callCounter + 99;
        callState = callNext % 128;
        if (callNext % 2 == 0) {
            return this.mView;
        }
        Object obj = null;
        obj.hashCode();
        return null;
    }
}
