package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;

import logging.Logger;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    private static int flowCounter;
    private static int flowCounterShadow;

    public ValidationPresenter presenter;

    private ImageView previewImage;

    private View feedbackView;
    private Runnable feedbackHider;

    private ViewGroup idBlurContainer, spoofContainer, recognitionContainer;

    private ViewGroup helpContainer;

    private int availableHeight;

    private int sidePadding;

    private int verticalPadding;

    private boolean exitConfirmationShown = false;
    
    private boolean uploadProgressVisible;

    public Button shutterButton;

    public TextView instructionText;


    @Override
    public void enteredManualCaptureMode() {
        super.enteredManualCaptureMode();
        // Decodes the log message into decoded[0]
        Object[] decoded = new Object[1];
        decryptString("", null, null, 127, decoded);
        Logger.d(((String) decoded[0]).intern());
        hideFeedback();
        showManualCaptureControls();
        updateManualCaptureHint();
    }

    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int processingTimeMs) throws Exception {
        if (processingTimeMs < 0) {
            return new IdealEnvironmentTestResult(processingTimeMs, null, null);
        }

        byte[] frameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (frameBytes == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }

        Bitmap frame = cameraPreview.getSinglePreviewFrameSynchronous(frameBytes);

        final BaseValidationPresenter.IdValidationResult result = basePresenter.getIdValidationResult(frame, false);
        if (basePresenter.isManualCaptureMode()) {
            // Result code is computed through the dispatcher
            return new IdealEnvironmentTestResult(((Integer) dispatch(new Object[]{this, result}, -475600157,
                    475600164, System.identityHashCode(this))).intValue(), frame, getEnvironmentMessage());
        } else {
            return new IdealEnvironmentTestResult(getResultCode(result), frame, getEnvironmentMessage());
        }
    }

    @Override
    public void flashPreview(Bitmap image) {
        setProgressVisible(false);

        final boolean nonEmptyImage = image != null && image.getHeight() != 0 && image.getWidth() != 0;
        final float imageProportions = (nonEmptyImage) ? (float) image.getWidth() / image.getHeight() : 0.75f;

        final float desiredProportions = 0.75f;

        final int baseMaxWidth = getScreenWidth() - (sidePadding + verticalPadding) * 2;
        final int maxWidth = imageProportions < desiredProportions ? (int) (baseMaxWidth * (imageProportions / desiredProportions)) : baseMaxWidth;
        final float scale = nonEmptyImage ? (float) image.getWidth() / maxWidth : 1;

        final int imageWidth = verticalPadding * 2 + maxWidth;

        final int imageHeight = (int) (maxWidth / imageProportions) + verticalPadding * 2;

        final int cornerRadius = Math.max((int) ((availableHeight - verticalPadding) * scale), 1);

        Glide.with(this)
                .load(image)
                .skipMemoryCache(true)
                .transform(new RoundedCorners(cornerRadius))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // need this to save with corners and alpha mask rounded.
                        presenter.saveRoundedImage(ValidationActivity.getStorageProvider(ValidationActivity.this).getImagesDirectory(),
                                getDocumentType(), ((BitmapDrawable) resource).getBitmap());
                        return false;
                    }
                })
                .into(previewImage);

        previewImage.post(() -> resizePreview(imageWidth, imageHeight));
    }

    @Override
    public Camera getCamera() {
        return CameraActivity.camera;
    }

    @Override
    public CameraPreviewType getCameraType() {
        return CameraPreviewType.FULLSCREEN;
    }

    @Override
    public DocumentType getDocumentType() {
        return super.getDocumentType();
    }

    @NonNull
    @Override
    public Modules getModule() {
        return Modules.ID;
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        switch (getValidationPhase()) {
            case ID_FRONT:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
            case PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            case ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case NATIONAL_VISA:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            default:
                return ScreenName.VALIDATION;
        }
    }

    @Override
    public ValidationPhase getValidationPhase() {
        return super.getValidationPhase();
    }

    @Override
    public void hideAutocaptureUI() {
        super.hideAutocaptureUI();
        if (getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown) {
            hideCountdownUi();
        } else {
            hideFeedback();
        }
    }

    @Override
    public void hideFeedback() {
        feedbackView.removeCallbacks(feedbackHider);
        feedbackView.post(feedbackHider);
        exitConfirmationShown = false;
    }

    public void initShutterButtonPosition() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.shutterButton.getLayoutParams();
        int bottom = getTriggerRectAbsolute().bottom;
        int screenHeight = getScreenHeight();
        int maxHeight = (screenHeight - bottom) * 3 / 4;
        int buttonHeight = params.height / 2;
        params.bottomMargin = Math.max(maxHeight - buttonHeight, 0);
        this.shutterButton.setLayoutParams(params);
    }

    @Override
    public void initValidation() {
        super.initValidation();
        initShutterButtonPosition();
        dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
    }

    @Override
    public void initializeUiViews() {
        super.initializeUiViews();
        setupViews();
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        return true;
    }

    public boolean isUploadProgressVisible() {
        return uploadProgressVisible;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (helpContainer.getVisibility() == View.VISIBLE) {
            onBtnHelpContinue();
            return;
        }
        if (idBlurContainer.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        onBtnHelpContinue();
    }
}
