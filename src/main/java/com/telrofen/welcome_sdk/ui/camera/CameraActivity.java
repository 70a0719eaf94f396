package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/**
 * The parent of the camera screens (written from SelfieActivity and ValidationActivity): the screen
 * inflates its layout in {@link #setContentView()} when {@link #safeOnCreate(Bundle, CameraContract.Presenter)}
 * hands in its presenter; the presenter is paused with the screen and let go when it is destroyed.
 * The camera hooks ({@link #onCameraSourceCreated()}, {@link #onCameraAngleMeasured(float, boolean)},
 * {@link #onPreviewLayoutChanged(int, int, int, int)}) are where the screens add their own steps.
 */
public abstract class CameraActivity extends BaseActivity implements CameraContract.View {

    protected View overlayView;
    protected ViewGroup previewContainer;
    private CameraContract.Presenter cameraPresenter;

    /** The screen's preview layout. */
    public abstract CameraPreviewType getCameraType();

    /** Inflates the screen's layout and sets it as the content view. */
    public abstract void setContentView();

    public void safeOnCreate(Bundle savedInstanceState, CameraContract.Presenter presenter) {
        super.safeOnCreate(savedInstanceState);
        this.cameraPresenter = presenter;
        setContentView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraPresenter != null) {
            cameraPresenter.onPause();
        }
    }

    @Override
    public void safeOnDestroy() {
        super.safeOnDestroy();
        if (cameraPresenter != null) {
            cameraPresenter.onDestroy();
        }
    }

    @Override
    public void onCameraSourceCreated() {
    }

    public void onCameraAngleMeasured(float pitch, boolean isCorrect) {
    }

    public void onPreviewLayoutChanged(int width, int height, int previewWidth, int previewHeight) {
    }

    /** Whether a spoken-feedback service (TalkBack) is reading the screen. */
    public boolean isAccessibilityVoiceOverActive() {
        AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Has TalkBack read the given text, when it is on. */
    public void talkBackAccessibilityText(String text) {
        if (isAccessibilityVoiceOverActive()) {
            getWindow().getDecorView().announceForAccessibility(text);
        }
    }

    public void talkBackAccessibilityText(int textResId) {
        talkBackAccessibilityText(getString(textResId));
    }
}
