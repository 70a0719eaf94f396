/*
 * Pairs the video selfie screen's two roles: the view adds nothing to BaseView, while the
 * presenter adds publishResult, which takes a non-null VideoSelfieResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

import org.jetbrains.annotations.NotNull;

public interface VideoSelfieContract {

    interface View extends BaseView {

    }

    interface Presenter  extends BasePresenter {

        void publishResult(@NotNull VideoSelfieResult videoSelfieResult);
    }
}
