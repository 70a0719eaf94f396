/*
 * Supplies the VideoConferenceContract.View for dependency injection by asking a
 * VideoConferencePresenterModule for it. The instance keeps the module given to create or the
 * constructor. createView forwards that module to the static provideVideoConferenceView, which
 * calls the module and checks the result before returning it. get is the Factory entry point and
 * reaches the module through createView.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements Factory {
    private static int counter;
    private static int index = 1;
    /**
     * Every createView call on this factory asks the same module, which is set once here.
     */
    private final VideoConferencePresenterModule module;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule videoConferencePresenterModule) {
        this.module = videoConferencePresenterModule;
    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule videoConferencePresenterModule) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory videoConferencePresenterModule_ProvideVideoConferenceViewFactory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(videoConferencePresenterModule);
        int i = counter + 39;
        index = i % 128;
        int i2 = i % 2;
        return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
    }

    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        int i = index + 113;
        counter = i % 128;
        int i2 = i % 2;
        // checkNotNullFromProvides throws if the module returns null, so a null view is never
        // handed on from here.
        VideoConferenceContract.View view = Preconditions.checkNotNullFromProvides(videoConferencePresenterModule.provideVideoConferenceView());
        int i3 = counter + 57;
        index = i3 % 128;
        int i4 = i3 % 2;
        return view;
    }

    @Override
    public final Object get() {
        int i = counter + 31;
        index = i % 128;
        if ((i % 2 == 0 ? 'E' : 'K') != 'E') {
            return createView();
        }
        createView();
        throw null;
    }

    public final VideoConferenceContract.View createView() {
        int i = counter + 49;
        index = i % 128;
        int i2 = i % 2;
        // Whether each call yields a new view or a shared one is decided by the module, not by
        // this factory.
        VideoConferenceContract.View provideVideoConferenceView = provideVideoConferenceView(this.module);
        int i3 = index + 43;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return provideVideoConferenceView;
    }
}
