/*
 * Declares the two sides of the selfie capture screen. View is what the presenter drives with
 * messages, capture, mask-check and enrollment results, and errors. Presenter holds setters for
 * capture options, face-detection start and stop, frame processing and publishing of the
 * SelfieScanResult. Both extend the shared camera contract, so implementations also owe
 * CameraContract's members.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;

import io.reactivex.Observable;

/**
 * What the selfie screen and its presenter say to each other (written from SelfieActivity's and
 * SelfiePresenter's overrides and the presenter's calls on its view).
 */
public interface SelfieContract {

    interface View extends CameraContract.View {
        boolean isVoiceOverActive();

        void showInfo(int messageResId);

        void onInternetUnavailable();

        void onFaceScanFailed(Throwable e);

        void onSelfieCaptureComplete(String base64, String selfieJobId);

        void onMaskCheckComplete(boolean hasMask, String instructions, String photoToken);

        /**
         * isTwin is a boxed Boolean, so it may be null, unlike the primitive confidence, rotation
         * and l.
         */
        void onEnrollComplete(double confidence, Boolean isTwin, String jobId, String instructions, int rotation, int l);

        void onEnrollError(int faceCount);
    }

    interface Presenter extends CameraContract.Presenter {
        void prepare();

        void setIntent(Intent intent);

        void setCustomerUUID(String customerUUID);

        void setAutoCaptureEnabled(boolean autoCaptureEnabled);

        boolean isAutoCaptureEnabled();

        void setAutoCaptureTimeout(int autoCaptureTimeout);

        void setCaptureAttempts(int captureAttempts);

        void setAllowFaceAuthModeFallback(boolean allow);

        void setMinFaceWidth(float value);

        void checkDeviceEnvironmentInCaptureOnlyMode();

        void saveUnsafeEnvironmentResult(int environmentResult);

        void startFaceDetection(boolean newCamera);

        void stopFaceDetection();

        int getProcessingText();

        FaceProcessingUtils.DetectionData getDetectionData();

        FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap);

        /**
         * Takes the frames as a stream and returns a stream of untyped Object items. The Runnable
         * is handed in beside the stream rather than through it.
         */
        Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable dataGathered);

        void onDetectionError(Throwable throwable);

        void publishResult(SelfieScanResult result);
    }
}
