package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import io.reactivex.subjects.PublishSubject;

import logging.SdkLogger;
import reactive.SubscriptionHandle;
import io.reactivex.disposables.CompositeDisposable;
import resources.AnimRes;
import app.resources.ColorRes;
import app.resources.StringResources;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static char recognitionKeyA;
    private static char recognitionKeyB;
    // Counters that drive the opaque branch conditions
    private static int stateCounter;
    private static int stateCounterNext;
    private Vibrator vibrator;
    private boolean detectionDone;
    private CompositeDisposable subscriptions;
    public OnboardSdkActivitySelfieCircleCameraBinding binding;
    private SubscriptionHandle disposable;
    public SelfiePresenter presenter;
    private final PublishSubject<Object> detectionSubject = PublishSubject.create();
    private boolean blurOk = true;
    private SelfieScanResult scanResult = null;
    private boolean themeApplied = false;

    public void showDetectingAnimation() {
        int i = stateCounterNext + 65;
        stateCounter = i % 128;
        int i1 = i % 2;
        float length = PointF.length(0.0F, 0.0F);
        int i2 = 30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeChars("", i2, os);
        SdkLogger.log(((String) os[0]).intern());
        showRotatingAnimation(binding.detectingIndicator);
        int i3 = stateCounterNext + 45;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void showInfo(int i) {
        int i1 = stateCounterNext + 111;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            binding.infoText.setText(i);
            binding.infoText.setVisibility(0);
        } else {
            binding.infoText.setText(i);
            binding.infoText.setVisibility(1);
        }
    }

    public void showRotatingAnimation(View view) {
        int i = TextUtils.lastIndexOf("", '0', 0) + 29;
        Object[] os = new Object[1];
        decodeChars("", i, os);
        SdkLogger.log(((String) os[0]).intern());
        binding.idleIndicator.setVisibility(8);
        Animation animation = AnimationUtils.loadAnimation(this, AnimRes.onboard_sdk_rotate);
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        view.startAnimation(animation);
        view.setVisibility(0);
        binding.detectingOverlay.setVisibility(0);
        int i1 = stateCounterNext + 45;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void startFaceDetection() {
        int i = stateCounter + 83;
        stateCounterNext = i % 128;
        int i1 = i % 2;
        boolean ready = isReady();
        int i2 = 0;
        if ((ready ? 1 : 0) == 1) {
            int i3 = stateCounterNext + 73;
            stateCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) != 1) {
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            if ((blurOk ? 22 : 17) != 17) {
                presenter.startFaceDetection(true);
                int i4 = stateCounter + 37;
                stateCounterNext = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    public void stopFaceDetection() {
        int i = stateCounter + 103;
        stateCounterNext = i % 128;
        int i1 = i % 2;
        presenter.stopFaceDetection();
        int i2 = stateCounterNext + 71;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private static Object setupRetry(Object[] os) {
        SelfieActivity activity = (SelfieActivity) os[0];
        int i = stateCounter + 43;
        stateCounterNext = i % 128;
        if ((i % 2 == 0 ? 45 : 81) != 45) {
            activity.setNoNetworkSnackbarRetryAction(() -> activity.onRetry());
            return null;
        }
        activity.setNoNetworkSnackbarRetryAction(() -> activity.onRetry());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void showStatusText(int i, boolean z) {
        int i1 = stateCounter + 25;
        stateCounterNext = i1 % 128;
        int i2 = i1 % 2;
        applyStatusText(i, z, ColorRes.onboard_sdk_TextColorDefault);
        int i3 = stateCounterNext + 87;
        stateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i4 = 0 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void playEntranceAnimation() {
        float maxVolume = AudioTrack.getMaxVolume();
        int i = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeChars("", i, os);
        SdkLogger.d(((String) os[0]).intern());
        Animation slideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                AnimRes.onboard_sdk_slide_up_overshoot);
        Animation scaleIn = AnimationUtils.loadAnimation(getApplicationContext(), AnimRes.onboard_sdk_scale_in);
        SelfieActivity activity = this;
        // Shows the icon once the button has slid in
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            private static int listenerCounter;
            private static int listenerCounterNext = 1;

            @Override
            public void onAnimationEnd(Animation animation1) {
                int i3 = listenerCounter + 37;
                listenerCounterNext = i3 % 128;
                int i4 = i3 % 2;
                activity.binding.entranceIcon.startAnimation(scaleIn);
                activity.binding.entranceIcon.setVisibility(0);
                int i5 = listenerCounterNext + 53;
                listenerCounter = i5 % 128;
                int i6 = i5 % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int i = listenerCounterNext + 41;
                listenerCounter = i % 128;
                if ((i % 2 != 0 ? 22 : 34) == 34) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {
                int i = listenerCounter + 125;
                listenerCounterNext = i % 128;
                int i1 = i % 2;
            }
        });
        binding.detectButton.startAnimation(slideUp);
        binding.detectButton.setVisibility(0);
        int i1 = stateCounter + 37;
        stateCounterNext = i1 % 128;
        int i2 = i1 % 2;
    }

    private void resetToPreview() {
        int i = stateCounterNext + 95;
        stateCounter = i % 128;
        int i1 = i % 2;
        hideView(binding.capturedOverlay);
        binding.idleIndicator.setVisibility(0);
        binding.detectingOverlay.setVisibility(4);
        refreshViews();
        int i2 = stateCounter + 35;
        stateCounterNext = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setButtonEnabled(boolean enabled) {
        int i = stateCounterNext + 3;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 56 : 97) != 56) {
            binding.detectButton.setEnabled(enabled);
            return;
        }
        binding.detectButton.setEnabled(enabled);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object markThemeApplied(Object[] os) {
        int i = 0;
        SelfieActivity activity = (SelfieActivity) os[0];
        int counter = SelfieActivity.stateCounter;
        int i1 = counter + 79;
        stateCounterNext = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            activity.themeApplied = false;
        } else {
            activity.themeApplied = true;
        }
        counter += 13;
        stateCounterNext = counter % 128;
        if ((counter % 2 == 0 ? 1 : i) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object showCameraFacingView(Object[] os) {
        CameraActivity activity = (SelfieActivity) os[0];
        int i = stateCounter + 5;
        stateCounterNext = i % 128;
        int i1 = i % 2;
        activity.cameraView.setVisibility(0);
        int i2 = stateCounterNext + 89;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onDetectClicked() {
        ViewExtensionsKt.preventDoubleClick(binding.detectButton);
        showDetectingAnimation();
        detectionSubject.onNext(new Object());
        int i = stateCounter + 111;
        stateCounterNext = i % 128;
        int i1 = i % 2;
    }

    private static Object startCircleAnimation(Object[] os) {
        SelfieActivity activity = (SelfieActivity) os[0];
        int i = stateCounterNext + 65;
        stateCounter = i % 128;
        int i1 = i % 2;
        activity.createCircleAnimator(true, () -> activity.onCircleStart(),
                () -> activity.onCircleEnd()).start();
        int i2 = stateCounterNext + 119;
        stateCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 76 : 83) == 83) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void onDetectButtonClick(View view) {
        dispatch(new Object[]{this, view}, -785168898, 785168907, System.identityHashCode(this));
    }

    private void markDetectionDone(Long l) throws Exception {
        int i = stateCounter + 59;
        stateCounterNext = i % 128;
        if (i % 2 == 0) {}
        detectionDone = true;
    }

    private Object onDetectionFailed(int i, Object o) throws Exception {
        int i1 = stateCounter + 81;
        stateCounterNext = i1 % 128;
        int i2 = i1 % 2;
        prepareResultViews();
        binding.failureIcon.setVisibility(0);
        animateTextChange(binding.messageText, i, ColorRes.onboard_sdk_state_destructive);
        onResultShown();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_ATTEMPT_FAILED, Modules.SELFIE, getScreenName());
        int i3 = stateCounter + 11;
        stateCounterNext = i3 % 128;
        int i4 = i3 % 2;
        return o;
    }

    private Object onTryAgain(Object o) throws Exception {
        int i = stateCounter + 5;
        stateCounterNext = i % 128;
        if ((i % 2 == 0 ? 94 : 47) == 47) {
            if ((blurOk ? 1 : 0) == 1) {
                binding.faceOverlay.setVisibility(4);
                binding.idleIndicator.setVisibility(0);
                animateTextChange(binding.messageText, StringResources.onboard_sdk_try_again, ColorRes.onboard_sdk_TextColorDefault);
            }
            int i1 = stateCounterNext + 31;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            return o;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object showDetected(Object[] os) {
        SelfieActivity activity = (SelfieActivity) os[0];
        Object o = os[1];
        int i = stateCounter + 89;
        stateCounterNext = i % 128;
        if (i % 2 == 0) {}
        activity.prepareResultViews();
        activity.binding.successIcon.setVisibility(0);
        activity.animateTextChange(activity.binding.messageText, StringResources.onboard_sdk_mask_check_success,
                ColorRes.onboard_sdk_TextColorDefault);
        activity.onResultShown();
        int i1 = stateCounterNext + 67;
        stateCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return o;
        }
        try {
            int i2 = 50 / 0;
            return o;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void applyStatusText(int i, boolean z, int i1) {
        if (themeApplied) {
            int i2 = stateCounterNext + 81;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        IncodeTextView statusText = binding.statusText;
        int visibility;
        if ((z ? 68 : 49) != 68) {
            visibility = statusText.getVisibility();
        } else {
            visibility = 4;
            int i2 = stateCounterNext + 95;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        statusText.setVisibility(visibility);
        TextViewUtils.applyAutoSize(statusText);
        statusText.setText(i);
        if ((z ? 0 : 1) == 0) {
            dispatch(new Object[]{this, statusText}, -133584603, 133584607,
                    System.identityHashCode(this));
            int i2 = stateCounterNext + 55;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        statusText.setVisibility(0);
        statusText.setTextColor(ResourcesCompat.getColor(getResources(), i1, null));
    }
}
