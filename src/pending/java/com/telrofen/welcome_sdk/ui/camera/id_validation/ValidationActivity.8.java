package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import b9.j0_2;
import b9.l_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrofen.welcome_sdk.commons.ui.DotAnimation;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import java.util.concurrent.TimeUnit;
import resources.AnimationIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringResources;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class ValidationActivity extends BaseValidationActivity implements ValidationContract.View {

    private static int processIdCounter;
    private static int faceMatchCounter;

    private TextView feedbackText;

    private View feedbackView;

    public FrameLayout feedbackContainer;

    public TextView hintView;

    public Button shutterButton;

    private ImageView borderView;

    private ProgressBar progressBar;

    private LinearLayout bottomLayout;

    private DotAnimation dotAnimation;

    private ShimmerFrameLayout shimmerLayout;

    private ConstraintLayout rootLayout;

    private ValidationOrientationEventListener orientationListener;
    private Animation scaleInAnimation;
    private Animation scaleOutAnimation;
    private Runnable feedbackDismissRunnable;
    public ValidationPresenter presenter;
    public CompositeDisposable subscriptions;

    private boolean uploadVisible;

    // Set while a non-cancelable feedback is shown; cancelable feedback may not replace it.
    private boolean showingNonCancelableFeedback = false;

    @Override
    public void safeOnCreate(Bundle savedInstanceState) {
        super.safeOnCreate(savedInstanceState);
        bindViews();
        setupViews();
        TextViewUtils.setupTextView(feedbackText);
        presenter = new ValidationPresenter(this);
        previewWidth = 720;
        previewHeight = 1280;
        orientationListener = new ValidationOrientationEventListener(this);
        scaleInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), AnimationIds.onboard_sdk_scale_in_and_disappear);
        scaleOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), AnimationIds.onboard_sdk_scale_in_and_disappear);

        subscriptions = new CompositeDisposable();
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, this::applyWindowInsets);

        setupCameraUi();

        if ((isStreamingEnabled() ? 0 : 1) != 1) {
            int i = processIdCounter + 109;
            int i1 = i % 128;
            faceMatchCounter = i1;
            int i2 = i % 2;
            View progressBar = this.progressBar;
            if ((progressBar != null ? 1 : 53) == 1) {
                i1 += 109;
                processIdCounter = i1 % 128;
                int i3 = i1 % 2;
                progressBar.setVisibility(0);
            }
        }
    }

    @Override
    public void safeOnDestroy() {
        int i = processIdCounter + 121;
        int i1 = i % 128;
        faceMatchCounter = i1;
        if ((i % 2 == 0 ? 67 : 94) == 94) {
            DotAnimation animation = dotAnimation;
            if ((animation != null ? 6 : 96) != 96) {
                i1 += 57;
                processIdCounter = i1 % 128;
                int i2 = i1 % 2;
                animation.stop();
            }
            presenter.onDestroy();
            subscriptions.clear();
            super.safeOnDestroy();
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void scanAgainBack() {
        int i = faceMatchCounter + 123;
        processIdCounter = i % 128;
        int i1 = i % 2;
        removePreview();
        setValidationPhase(ValidationPhase.SCAN_ID_BACK);
        setCameraUIVisibility(true);
        dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        int i2 = processIdCounter + 51;
        faceMatchCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void scanAgainDocument() {
        if ((isPictureProvidedExternally() ? 1 : 0) != 0) {
            int i = faceMatchCounter + 93;
            processIdCounter = i % 128;
            if ((i % 2 != 0 ? 11 : 91) != 11) {
                onBackPressed();
                int i1 = faceMatchCounter + 73;
                processIdCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            onBackPressed();
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        removePreview();
        setShutterButtonVisible(true);
        setValidationPhase(ValidationPhase.SCAN_DOCUMENT);
        setCameraUIVisibility(true);
        dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        int i = processIdCounter + 73;
        faceMatchCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void scanAgainFront() {
        int i = processIdCounter + 39;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 98 : 43) != 98) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
            setCameraUIVisibility(true);
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_ID_FRONT);
            setCameraUIVisibility(false);
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        }
    }

    @Override
    public void scanAgainPassport() {
        int i = faceMatchCounter + 55;
        processIdCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(true);
            dispatch(new Object[]{this, Boolean.TRUE}, 826578459, -826578451, System.identityHashCode(this));
        } else {
            removePreview();
            setValidationPhase(ValidationPhase.SCAN_PASSPORT);
            setCameraUIVisibility(false);
            dispatch(new Object[]{this, Boolean.FALSE}, 826578459, -826578451, System.identityHashCode(this));
        }
        int i1 = faceMatchCounter + 123;
        processIdCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public void setCameraUIVisibility(boolean visible) {
        int i = processIdCounter + 59;
        faceMatchCounter = i % 128;
        int i1 = i % 2;
        setCameraUIVisibility(visible, null);
        int i2 = faceMatchCounter + 101;
        processIdCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setContentView() {
        int i = processIdCounter + 63;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            setContentView(LayoutIds.onboard_sdk_activity_fullscreen_camera);
        } else {
            setContentView(LayoutIds.onboard_sdk_activity_fullscreen_camera);
            try {
                int i1 = 91 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void setShutterButtonVisible(boolean visible) {
        int i = faceMatchCounter + 85;
        processIdCounter = i % 128;
        int i1 = i % 2;
        View shutterButton = this.shutterButton;
        int i2 = 0;
        shutterButton.setVisibility((visible ? 86 : 55) != 55 ? 0 : 8);
        if (!visible) {
            int i3 = faceMatchCounter + 3;
            processIdCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int visibility = hintView.getVisibility();
                int i4;
                try {
                    int i5 = 72 / 0;
                    i4 = visibility == 0 ? 1 : i2;
                } catch (Throwable e) {
                    throw e;
                }
                if (i4 == 0) {
                    return;
                }
            } else if (hintView.getVisibility() != 0) {
                return;
            }
            hintView.setVisibility(8);
        }
    }

    @Override
    public void setUploadProgress(int progress) {
        int i1 = faceMatchCounter + 53;
        processIdCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            ValidationActivity activity = this;
            runOnUiThread(() -> activity.updateUploadProgress(progress));
            int i2 = processIdCounter + 33;
            faceMatchCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        ValidationActivity activity = this;
        runOnUiThread(() -> activity.updateUploadProgress(progress));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setUploadProgressVisible(boolean visible) {
        int i = faceMatchCounter;
        int i1 = i + 113;
        processIdCounter = i1 % 128;
        int i2 = i1 % 2;
        View bottomLayout = this.bottomLayout;
        int i3 = 0;
        if ((visible ? 0 : 1) != 0) {
            i3 = 8;
            i += 75;
        } else {
            i += 101;
        }
        processIdCounter = i % 128;
        int i4 = i % 2;
        bottomLayout.setVisibility(i3);
        uploadVisible = visible;
    }

    @Override
    public void showAutocaptureUI(long countdownMillis) {
        int i = faceMatchCounter + 103;
        processIdCounter = i % 128;
        if (i % 2 == 0) {
            super.showAutocaptureUI(countdownMillis);
            if ((getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown ? 1 : 0) != 0) {
                startCountdown(countdownMillis);
                int i1 = faceMatchCounter + 13;
                processIdCounter = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            showFeedback(ValidationFeedback.AUTOCAPTURE);
            return;
        }
        super.showAutocaptureUI(countdownMillis);
        boolean isCountdown = getAutocaptureUXMode() instanceof IdScan.AutocaptureUXMode.Countdown;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void showCaptureHint() {
        int i = processIdCounter + 5;
        faceMatchCounter = i % 128;
        if ((i % 2 == 0 ? 21 : 83) != 21) {
            if (getIdType().equals(IdScan.IdType.ID)) {
                showFeedback(ValidationFeedback.ID_HINT);
                int i1 = processIdCounter + 79;
                faceMatchCounter = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            if ((getIdType().equals(IdScan.IdType.PASSPORT) ? 0 : 1) == 0) {
                int i1 = processIdCounter + 23;
                faceMatchCounter = i1 % 128;
                int i2 = i1 % 2;
                showFeedback(ValidationFeedback.PASSPORT_HINT);
            }
            int i1 = processIdCounter + 41;
            faceMatchCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 84 : 97) == 97) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getIdType().equals(IdScan.IdType.ID);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void showFeedback(ValidationFeedback feedback) {
        boolean locked = this.showingNonCancelableFeedback;
        boolean nonCancelable = true;
        if ((locked ? 0 : 1) != 1) {
            int i = processIdCounter + 121;
            faceMatchCounter = i % 128;
            int i1 = i % 2;
            if (feedback.isCancelable()) {
                return;
            }
        }
        if ((!feedback.isCancelable() ? 1 : 0) != 1) {
            nonCancelable = false;
        } else {
            int i = processIdCounter + 65;
            faceMatchCounter = i % 128;
            int i1 = i % 2;
        }
        this.showingNonCancelableFeedback = nonCancelable;
        feedbackView.removeCallbacks(feedbackDismissRunnable);
        j0_2.c(feedbackContainer);
        TextViewUtils.resetTextView(feedbackText);
        j0_2.b(feedbackContainer, new l_2().d(feedbackView));
        feedbackText.setText(getString(feedback.getMessageResId()));
        feedbackText.setCompoundDrawablesWithIntrinsicBounds(0,
                feedback.getDrawableResId(), 0, 0);
        feedbackView.setVisibility(0);
        if (!feedback.isPersistent()) {
            int i = faceMatchCounter + 89;
            processIdCounter = i % 128;
            int i1 = i % 2;
            feedbackView.postDelayed(feedbackDismissRunnable,
                    feedback.getDelayMillis());
        }
        talkBackAccessibilityText(feedback.getVoiceOverMessageResId());
        int i = faceMatchCounter + 111;
        processIdCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public void showNoNetworkSnackbar() {
        int i = faceMatchCounter + 81;
        processIdCounter = i % 128;
        if ((i % 2 != 0 ? 57 : 89) != 57) {
            borderView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_fail);
            showNoNetworkMessage();
            int i1 = faceMatchCounter + 57;
            processIdCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        borderView.setBackgroundResource(DrawableIds.onboard_sdk_bg_border_fail);
        showNoNetworkMessage();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void showReviewActivity(DocumentType type) {
        int i = processIdCounter + 79;
        faceMatchCounter = i % 128;
        int i1 = i % 2;
        ValidationActivity activity = this;
        subscriptions.add(wy.a_2.s(() -> activity.prepareReview()).D(Schedulers.io())
                .l(1000L, TimeUnit.MILLISECONDS).w(AndroidSchedulers.mainThread()).A(() -> activity.openReviewScreen(type)));
        int i2 = faceMatchCounter + 21;
        processIdCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 4 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Splits the countdown into six equal steps, then finishes.
    private void startCountdown(long countdownMillis) {
        int i = faceMatchCounter + 41;
        processIdCounter = i % 128;
        int i1 = i % 2;
        hideFeedback();
        talkBackAccessibilityText(StringResources.onboard_sdk_validation_voice_over_autocapture_capturing);
        long stepMillis = countdownMillis / 6L;
        int i2 = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] result = new Object[1];
        decodeString("", null, null, i2, result);
        Timber.d(((String) result[0]).intern(), stepMillis);
        CompositeDisposable subscriptions = this.subscriptions;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ValidationActivity activity = this;
        subscriptions.add(wy.m_2.timer(0L, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownFirstTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownSecondTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownThirdTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownFourthTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownFifthTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(tick -> activity.onCountdownSixthTick(tick)).delay(stepMillis, unit).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCountdownFinished(tick), Timber::e));
        int i3 = faceMatchCounter + 83;
        processIdCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 36 : 44) != 36) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
