/*
 * Injects a BaseValidationActivity's video streaming manager and validation presenter, each taken
 * from its own provider. injectMembers reads one value from each provider and hands it to a static
 * setter: the manager goes to CameraActivity_MembersInjector and the presenter to
 * injectMBaseValidationPresenter. Two static counters are shared by every instance and static
 * method, and each call rewrites them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the two injected fields of a BaseValidationActivity. Each provider is queried once per
 * injectMembers call, not at construction.
 */
public final class BaseValidationActivity_MembersInjector implements MembersInjector<BaseValidationActivity> {
    /**
     * Static, so its value carries over between injector instances and between calls to the static
     * methods.
     */
    private static int firstCounter = 1;
    private static int secondCounter;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;

    public BaseValidationActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
    }

    public static MembersInjector<BaseValidationActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        BaseValidationActivity_MembersInjector baseValidationActivity_MembersInjector = new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, mBaseValidationPresenterProvider);
        // Counters stay within 0–127. With firstCounter starting at 1, the first call stores (1 +
        // 15) % 128 = 16 in secondCounter.
        int i = (firstCounter + 15) % 128;
        secondCounter = i;
        int i2 = i % 2;
        return baseValidationActivity_MembersInjector;
    }

    /**
     * Assigns the field directly, so mBaseValidationPresenter must stay visible to this package.
     */
    public static void injectMBaseValidationPresenter(BaseValidationActivity baseValidationActivity, BaseValidationPresenter baseValidationPresenter) {
        // After one call to create leaves secondCounter at 16, this stores (16 + 31) % 128 = 47 in
        // firstCounter, and the later step stores (47 + 41) % 128 = 88 in secondCounter.
        int i = (secondCounter + 31) % 128;
        firstCounter = i;
        int i2 = i % 2;
        // The presenter is stored as given, with no null check.
        baseValidationActivity.mBaseValidationPresenter = baseValidationPresenter;
        int i3 = (firstCounter + 41) % 128;
        secondCounter = i3;
        int i4 = i3 % 2;
    }

    public final void injectMembers(BaseValidationActivity baseValidationActivity) {
        // With firstCounter still at its start value 1, (1 + 91) % 128 = 92 is even, so control
        // skips the block and reaches the injection steps below.
        int i = (firstCounter + 91) % 128;
        secondCounter = i;
        if (i % 2 != 0) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, this.videoStreamingManagerProvider.get());
            injectMBaseValidationPresenter(baseValidationActivity, this.mBaseValidationPresenterProvider.get());
            throw null;
        }
        // The video streaming manager goes through CameraActivity_MembersInjector, and is set
        // before the presenter.
        CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, this.videoStreamingManagerProvider.get());
        injectMBaseValidationPresenter(baseValidationActivity, this.mBaseValidationPresenterProvider.get());
    }
}
