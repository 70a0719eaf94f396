package com.telrofen.welcome_sdk.ui.video_conference;

import l00.a_2;

import tw.b_2;

/**
 * Sets the activity's presenter field from the provider, which is asked once per injectMembers
 * call, so each injection gets whatever instance it supplies at that moment.
 */
public final class VideoConferenceActivity_MembersInjector implements b_2<VideoConferenceActivity> {

    private final a_2<VideoConferencePresenter> mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(a_2<VideoConferencePresenter> mConferencePresenterProvider) {
        this.mConferencePresenterProvider = mConferencePresenterProvider;
    }

    public static b_2<VideoConferenceActivity> create(a_2<VideoConferencePresenter> mConferencePresenterProvider) {
        return new VideoConferenceActivity_MembersInjector(mConferencePresenterProvider);
    }

    public static void injectMConferencePresenter(VideoConferenceActivity instance, VideoConferencePresenter mConferencePresenter) {
        instance.presenter = mConferencePresenter;
    }

    @Override
    public final void injectMembers(VideoConferenceActivity instance) {
        injectMConferencePresenter(instance, mConferencePresenterProvider.get());
    }
}
