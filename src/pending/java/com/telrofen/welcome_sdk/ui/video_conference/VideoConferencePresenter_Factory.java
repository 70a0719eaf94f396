/*
 * Builds VideoConferencePresenter objects for dependency injection from two providers, one for the
 * IncodeWelcomeRepository and one for the VideoConferenceContract.View. createPresenter calls get
 * on both providers at the moment of creation and passes the results to newInstance, which calls
 * the presenter's constructor. get is the Factory entry point and reaches the presenter through
 * createPresenter. Because the providers are consulted on each call, every presenter receives
 * whatever they return at that time.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VideoConferencePresenter_Factory implements Factory {
    private static int counter = 1;
    private static int index;
    /**
     * Both providers are stored unresolved and queried only when a presenter is built.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<VideoConferenceContract.View> viewProvider;

    public VideoConferencePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    /**
     * The returned factory keeps the given providers and builds nothing until createPresenter
     * runs.
     */
    public static VideoConferencePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        VideoConferencePresenter_Factory videoConferencePresenter_Factory = new VideoConferencePresenter_Factory(provider, provider2);
        int i = counter + 107;
        index = i % 128;
        int i2 = i % 2;
        return videoConferencePresenter_Factory;
    }

    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoConferenceContract.View view) {
        // The repository comes first and the view second, matching the constructor's parameter
        // order.
        VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int i = counter + 47;
        index = i % 128;
        if ((i % 2 != 0 ? (char) 29 : '%') != 29) {
            return videoConferencePresenter;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = counter + 33;
        index = i % 128;
        if ((i % 2 != 0 ? 'N' : 'A') != 'N') {
            VideoConferencePresenter createPresenter = createPresenter();
            int i2 = counter + 123;
            index = i2 % 128;
            int i3 = i2 % 2;
            return createPresenter;
        }
        createPresenter();
        throw null;
    }

    public final VideoConferencePresenter createPresenter() {
        VideoConferencePresenter videoConferencePresenter;
        int i = index + 11;
        counter = i % 128;
        if (i % 2 != 0) {
            // Java evaluates arguments left to right, so the repository provider is queried before
            // the view provider.
            videoConferencePresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        } else {
            videoConferencePresenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            int i3 = 75 / 0;
        }
        int i2 = counter + 107;
        index = i2 % 128;
        if ((i2 % 2 != 0 ? ')' : 'W') != ')') {
            return videoConferencePresenter;
        }
        throw null;
    }
}
