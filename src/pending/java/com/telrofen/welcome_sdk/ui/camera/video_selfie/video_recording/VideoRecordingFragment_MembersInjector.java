/*
 * Sets the presenter of a VideoRecordingFragment for Dagger. create wraps a presenter Provider.
 * injectMembers asks that Provider for a presenter on each call and passes it to injectPresenter,
 * which assigns it straight to the fragment's presenter field. The two static ints are shared by
 * every instance and are rewritten by each of the three static and instance methods.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector<VideoRecordingFragment> {

    /**
     * Queried once per injectMembers call; whether it returns a fresh presenter or a shared one
     * depends on the Provider.
     */
    private final Provider<VideoRecordingPresenter> presenterProvider;
    private static int stateValue = 1;
    private static int counterValue;

    public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoRecordingFragment> create(Provider<VideoRecordingPresenter> presenterProvider) {
        VideoRecordingFragment_MembersInjector injector = new VideoRecordingFragment_MembersInjector(presenterProvider);
        int statePreview = stateValue + 93;
        counterValue = statePreview % 128;
        int outcomePreview = statePreview % 2;
        return injector;
    }

    /**
     * Static so injection code can set the presenter without an injector instance; this needs the
     * fragment's presenter field to be visible from this package.
     */
    public static void injectPresenter(VideoRecordingFragment instance, VideoRecordingPresenter presenter) {
        int counterTrack = counterValue + 41;
        int statePreview = counterTrack % 128;
        stateValue = statePreview;
        if (counterTrack % 2 != 0) {
            instance.presenter = presenter;
            statePreview += 31;
            counterValue = statePreview % 128;
            if (statePreview % 2 == 0) {
                return;
            }
            Object objectTrack = null;
            objectTrack.hashCode();
            return;
        }
        instance.presenter = presenter;
        Object objectTrack = null;
        objectTrack.hashCode();
    }

    public final void injectMembers(VideoRecordingFragment obj) {
        int stateMonitor = counterValue + 89;
        stateValue = stateMonitor % 128;
        int outcomePreview = stateMonitor % 2;
        // The presenter is fetched from the provider before assignment, so a failure while
        // creating it is raised here, before the fragment's field is set.
        injectPresenter(obj, this.presenterProvider.get());
        int stateNext = stateValue + 61;
        counterValue = stateNext % 128;
        if (stateNext % 2 != 0) {
            int i = 3 / 0;
        }
    }
}
