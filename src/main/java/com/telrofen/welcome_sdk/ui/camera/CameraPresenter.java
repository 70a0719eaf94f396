package com.telrofen.welcome_sdk.ui.camera;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

/**
 * The parent of the camera screens' presenters (written from SelfiePresenter and
 * BaseValidationPresenter): it holds the SDK's repository and whether preview frames are processed;
 * frames are skipped while processing is off.
 */
public abstract class CameraPresenter implements CameraContract.Presenter {

    private final IncodeWelcomeRepository repository;
    private volatile boolean processingEnabled = true;

    public CameraPresenter(CameraContract.View view, IncodeWelcomeRepository repository) {
        this.repository = repository;
    }

    public IncodeWelcomeRepository getRepository() {
        return repository;
    }

    public void enableProcessing(boolean enabled) {
        this.processingEnabled = enabled;
    }

    public boolean isProcessingEnabled() {
        return processingEnabled;
    }

    @Override
    public boolean skipProcessingFrame() {
        return !processingEnabled;
    }

    /** Whether the frame's mean luminance (0-255) is below the threshold. */
    public boolean isTooDark(Bitmap bitmap, float threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int step = Math.max(1, Math.min(width, height) / 64);
        double sum = 0;
        int count = 0;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = bitmap.getPixel(x, y);
                sum += 0.299 * ((pixel >> 16) & 0xFF) + 0.587 * ((pixel >> 8) & 0xFF) + 0.114 * (pixel & 0xFF);
                count++;
            }
        }
        return count == 0 || sum / count < threshold;
    }

    @Override
    public void onPause() {
        enableProcessing(false);
    }

    @Override
    public void onDestroy() {
        enableProcessing(false);
    }
}
