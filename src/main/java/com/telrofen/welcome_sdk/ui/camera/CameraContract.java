/*
 * Pairs the camera screen's callbacks with its presenter's calls: the view gets detection states,
 * camera-ready and manual-capture signals and shutter visibility, while the presenter is paused,
 * takes pictures and answers whether to skip a frame.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.ui.BasePresenter;
import com.telrofen.welcome_sdk.ui.BaseView;

/** What the camera screens (selfie, ID capture) and their presenters say to each other. */
public interface CameraContract {

    interface View extends BaseView {
        void onDetectionResult(FaceProcessingUtils.FaceProcessingState state);

        void onCameraSourceCreated();

        void enteredManualCaptureMode();

        void setShutterButtonVisible(boolean visible);
    }

    interface Presenter extends BasePresenter {
        void onPause();

        void takePicture();

        boolean isManualCaptureMode();

        boolean skipProcessingFrame();

        void onIdealCaptureEnvironmentFound();
    }
}
