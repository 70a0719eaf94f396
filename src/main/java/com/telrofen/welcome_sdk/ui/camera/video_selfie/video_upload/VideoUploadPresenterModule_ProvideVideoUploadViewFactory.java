/*
 * Dagger factory that supplies the video-upload view by asking its held module for it. get() calls
 * getView(), which passes the module to the static provideVideoUploadView; that method calls the
 * module and checks that the result is non-null. Every method also updates two shared static
 * counters before deciding whether to return.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoUploadPresenterModule_ProvideVideoUploadViewFactory implements Factory {

    // Rolling counters; their parity decides whether a call returns or throws.
    private static int sequence = 1;

    private static int lastSequence = 0;

    private final VideoUploadPresenterModule module;

    public VideoUploadPresenterModule_ProvideVideoUploadViewFactory(VideoUploadPresenterModule videoUploadPresenterModule) {
        this.module = videoUploadPresenterModule;
    }

    public static VideoUploadPresenterModule_ProvideVideoUploadViewFactory create(VideoUploadPresenterModule videoUploadPresenterModule) {
        VideoUploadPresenterModule_ProvideVideoUploadViewFactory factory = new VideoUploadPresenterModule_ProvideVideoUploadViewFactory(videoUploadPresenterModule);
        int i2 = lastSequence + 51;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            return factory;
        }
        return factory;
    }

    public static VideoUploadContract.View provideVideoUploadView(VideoUploadPresenterModule videoUploadPresenterModule) {
        int i2 = lastSequence + 107;
        sequence = i2 % 128;
        // checkNotNullFromProvides throws if the module returns null, so a null view never reaches
        // a caller.
        VideoUploadContract.View view = Preconditions.checkNotNullFromProvides(videoUploadPresenterModule.provideVideoUploadView());
        // lastSequence stays even, so i2 is odd and the view is returned; on the first get() after
        // create the sum is 98 + 107 = 205.
        if (i2 % 2 != 0) {
            return view;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i2 = sequence + 17;
        lastSequence = i2 % 128;
        VideoUploadContract.View view = getView();
        int i3 = sequence + 33;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            return view;
        }
        throw null;
    }

    public final VideoUploadContract.View getView() {
        int i2 = sequence + 47;
        lastSequence = i2 % 128;
        VideoUploadContract.View provideVideoUploadView = provideVideoUploadView(this.module);
        int i3 = sequence + 91;
        lastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            return provideVideoUploadView;
        }
        throw null;
    }
}
