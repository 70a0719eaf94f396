/*
 * Dagger members injector that fills the presenter field of VideoConferenceActivity. injectMembers
 * asks the provider for a presenter on each call and writes it through the static
 * injectMConferencePresenter, which can also be called directly with a ready presenter.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {

    private final Provider<VideoConferencePresenter> mConferencePresenterProvider;

    public VideoConferenceActivity_MembersInjector(Provider<VideoConferencePresenter> mConferencePresenterProvider) {
        this.mConferencePresenterProvider = mConferencePresenterProvider;
    }

    public static MembersInjector<VideoConferenceActivity> create(Provider<VideoConferencePresenter> mConferencePresenterProvider) {
        return new VideoConferenceActivity_MembersInjector(mConferencePresenterProvider);
    }

    public static void injectMConferencePresenter(VideoConferenceActivity instance, VideoConferencePresenter mConferencePresenter) {
        instance.presenter = mConferencePresenter;
    }

    @Override
    public final void injectMembers(VideoConferenceActivity instance) {
        // Whether get returns a shared or new presenter depends on the provider's binding.
        injectMConferencePresenter(instance, mConferencePresenterProvider.get());
    }
}
