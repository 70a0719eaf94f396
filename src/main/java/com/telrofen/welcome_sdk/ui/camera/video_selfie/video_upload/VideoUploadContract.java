package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload;

import com.telrofen.welcome_sdk.results.VideoSelfieResult;
import com.telrofen.welcome_sdk.ui.BasePresenter;

import org.jetbrains.annotations.NotNull;

/**
 * The video-selfie upload step and its presenter (written from VideoUploadPresenter's overrides and its
 * calls on the view): the recordings are joined, an upload URL is generated, the video is uploaded.
 */
public final class VideoUploadContract {

    public interface View {

        /** Ends the upload step; true once the video is uploaded. */
        void startNextStep(boolean uploaded);

        void showError();

        /** The presenter passes false when the recordings could not be joined. */
        void showError(boolean uploaded);

        void showNetworkError();
    }

    public interface Presenter extends BasePresenter {

        void uploadVideo();

        void publishResult(@NotNull VideoSelfieResult result);
    }
}
