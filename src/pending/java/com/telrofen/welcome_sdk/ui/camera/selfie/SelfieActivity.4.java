package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.resources.DimensionResourceIds;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.IdealEnvironmentTestResult;

import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static char cipherKey;
    private static char cipherMask;
    private static char cipherSeed;

    // Counters that drive the opaque branch predicates.
    private static int flowState;
    private static int flowCounter;

    private int defaultCameraId;

    public OnboardSdkActivitySelfieCircleCameraBinding binding;

    private CompositeDisposable subscriptions;

    public SelfiePresenter presenter;

    private final PublishSubject<Object> resultSubject = PublishSubject.create();

    private boolean captureReady = true;

    private boolean themeConfigured = false;

    private boolean override = false;

    private void showCircleAndDetect() {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        binding.circleView.setVisibility(View.VISIBLE);
        binding.circleMask.setVisibility(View.VISIBLE);
        startFaceDetection();
        updateCaptureState(true);
        int i2 = flowCounter + 93;
        flowState = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private Unit resumeCapture() {
        int i = flowState + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        captureReady = true;
        presenter.startFaceDetection(true);
        presenter.retryProcessing(true);
        Unit unit = Unit.INSTANCE;
        int i2 = flowCounter + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    private void setupViews() {
        int i = flowState + 73;
        flowCounter = i % 128;
        int i1 = i % 2;
        binding.circleView.setCircleDiameter((int) getResources().getDimension(DimensionResourceIds.onboard_sdk_circle_camera_diameter));
        binding.circleView.setVisibility(View.VISIBLE);
        previewContainer.setVisibility(View.VISIBLE);
        binding.circleMask.setVisibility(View.VISIBLE);
        binding.circleBorder.setVisibility(View.VISIBLE);
        binding.statusIcon.setVisibility(View.INVISIBLE);
        binding.statusText.setVisibility(View.INVISIBLE);
        binding.loadingIndicator.setVisibility(View.INVISIBLE);
        binding.retryButton.setVisibility(View.INVISIBLE);
        prepareView(binding.closeButton);
        prepareView(binding.helpButton);
        binding.instructionsText.setText(getInstructionsTextRes());
        applyThemeConfiguration();
        int i2 = flowState + 89;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Selects a handler from a key computed out of the three int arguments.
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        int notOffset = ~offset;
        int mixed = notOffset | selector;
        Object o = null;
        int i5 = 0;
        switch (selector * 624 + offset * -622 + ~(mixed | hash) * 623 + (~(offset | ~selector) | ~hash) * -623
                + (~(selector | hash) | (~mixed | ~(notOffset | hash))) * 623) {
            case 1: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int i6 = flowCounter + 29;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                activity.createCircleAnimator(false, () -> activity.onCircleAnimationStart(),
                        () -> activity.onCircleAnimationEnd()).start();
                int i8 = flowCounter + 43;
                flowState = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            case 2:
                o = dispatchCase2(args);
                break;
            case 3:
                o = dispatchCase3(args);
                break;
            case 4:
                o = dispatchCase4(args);
                break;
            case 5:
                o = dispatchCase5(args);
                break;
            case 6:
                o = dispatchCase6(args);
                break;
            case 7:
                o = dispatchCase7(args);
                break;
            case 8:
                o = dispatchCase8(args);
                break;
            case 9:
                o = dispatchCase9(args);
                break;
            case 10: {
                SelfieActivity activity = (SelfieActivity) args[0];
                int i6 = flowCounter + 97;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                int i8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20;
                Object[] os1 = new Object[1];
                decodeChars("", i8, os1);
                y60.a_2.k(((String) os1[0]).intern());
                activity.override = false;
                dispatch(new Object[]{activity}, 39105917, -39105912, System.identityHashCode(activity));
                activity.binding.instructionsText.setText("");
                int i9 = flowCounter + 81;
                flowState = i9 % 128;
                int i10 = i9 % 2;
                break;
            }
            case 11: {
                SelfieActivity activity = (SelfieActivity) args[0];
                if ((activity.isAccessibilityVoiceOverActive() ? 0 : 1) != 0
                        || !activity.presenter.isManualCaptureMode()) {
                    break;
                }
                if ((activity.binding.manualCaptureButton.isAccessibilityFocused() ? 1 : i5) != 1) {
                    int i6 = flowState + 61;
                    flowCounter = i6 % 128;
                    int i7 = i6 % 2;
                    activity.binding.manualCaptureButton.sendAccessibilityEvent(8);
                    int i8 = flowCounter + 109;
                    flowState = i8 % 128;
                    int i9 = i8 % 2;
                }
                new Handler().postDelayed(() -> activity.checkManualCaptureFocus(), 3000L);
                break;
            }
            case 12: {
                SelfieActivity activity = (SelfieActivity) args[0];
                double doubleValue = ((Number) args[1]).doubleValue();
                Boolean flag = (Boolean) args[2];
                String str = (String) args[3];
                String str2 = (String) args[4];
                int intValue = ((Number) args[5]).intValue();
                activity.subscriptions.add(Observable.just(new Object())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(item -> activity.prepareDelayedResult((Object) item))
                        .delay(1L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> activity.onDelayedResult(doubleValue, flag, str, str2, intValue, item), Timber::e));
                int i6 = flowState + 55;
                flowCounter = i6 % 128;
                int i7 = i6 % 2;
                break;
            }
            case 13:
                o = dispatchCase13(args);
                break;
            case 14:
                o = dispatchCase14(args);
                break;
            default:
                o = dispatchDefault(args);
                break;
        }
        return o;
    }

    @Override
    public void enteredManualCaptureMode() {
        int i = flowCounter + 49;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = 31 - View.combineMeasuredStates(0, 0);
        Object[] os = new Object[1];
        decodeChars("", i2, os);
        Timber.d(((String) os[0]).intern());
        resetCaptureViews();
        dispatch(new Object[]{this}, 1426622565, -1426622565, System.identityHashCode(this));
        applyThemeConfiguration();
        showManualCaptureViews();
        prepareView(binding.helpButton);
        dispatch(new Object[]{this}, 1318138720, -1318138710, System.identityHashCode(this));
        updateManualCaptureUi();
        dispatch(new Object[]{this}, -1645540782, 1645540793, System.identityHashCode(this));
        int i3 = flowState + 115;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public IdealEnvironmentTestResult evaluateFrameForIdealCaptureEnvironmentTest(int code) throws Exception {
        int i1 = flowState + 21;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        if (code < 0) {
            return new IdealEnvironmentTestResult(code, null, null);
        }
        byte[] lastCompleteFrameBytes = cameraPreview.getLastCompleteFrameBytes();
        if (lastCompleteFrameBytes == null) {
            return new IdealEnvironmentTestResult(-2, null, null);
        }
        FaceProcessingUtils.DetectionData detectionData = presenter.getDetectionData();
        Bitmap singlePreviewFrameSynchronous = cameraPreview.getSinglePreviewFrameSynchronous(lastCompleteFrameBytes);
        FaceProcessingUtils.DetectionData selfieDetectionResultNoConstraints = presenter.getSelfieDetectionResultNoConstraints(singlePreviewFrameSynchronous);
        int result;
        if ((presenter.isManualCaptureMode() ? 30 : 98) != 98) {
            int i4 = flowCounter + 41;
            flowState = i4 % 128;
            if ((i4 % 2 != 0 ? 91 : 97) != 97) {
                evaluateManualCaptureFrame(detectionData, selfieDetectionResultNoConstraints);
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            result = evaluateManualCaptureFrame(detectionData, selfieDetectionResultNoConstraints);
        } else {
            result = evaluateAutoCaptureFrame(detectionData, selfieDetectionResultNoConstraints);
            int i4 = flowCounter + 21;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        return new IdealEnvironmentTestResult(result, singlePreviewFrameSynchronous, ZoomFrameSource.BuildConfig.name());
    }

    @Override
    public Single<Integer> evaluateFrameForIdealCaptureEnvironmentTestFallbackSingle() {
        int i = flowCounter + 121;
        flowState = i % 128;
        int i1 = i % 2;
        Single<Integer> x = Single.just(-2);
        int i2 = flowState + 23;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return x;
    }

    public final void updateTextView(TextView textView, int textResId, int colorResId) {
        int i2 = flowState + 81;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        setTextWithFade(textView, textResId, colorResId, false);
        int i4 = flowState + 11;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public CameraPreviewType getCameraType() {
        int i = flowState + 11;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 25 : 47) != 25) {
            return CameraPreviewType.FIXED_WIDTH;
        }
        CameraPreviewType type = CameraPreviewType.FULLSCREEN;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public int getDefaultCameraId() {
        int i = flowCounter + 77;
        flowState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return defaultCameraId;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    @Override
    public Modules getModule() {
        int i = flowCounter + 39;
        flowState = i % 128;
        if ((i % 2 != 0 ? 33 : 18) != 33) {
            Modules modules = Modules.SELFIE;
            int i1 = flowCounter + 107;
            flowState = i1 % 128;
            if ((i1 % 2 != 0 ? 58 : 95) != 58) {
                return modules;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        Modules modules = Modules.AE_SIGNATURE;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @NonNull
    @Override
    public ScreenName getScreenName() {
        int i = flowCounter + 119;
        flowState = i % 128;
        if ((i % 2 != 0 ? 28 : 94) == 94) {
            return ScreenName.SELFIE_CAMERA_CAPTURE;
        }
        ScreenName screenName = ScreenName.AES_PRESIGN;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void handlePermissionDenied(Exception exception) {
        presenter.publishResult(new SelfieScanResult(ResultCode.ERROR, exception));
        int i = flowState + 31;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @Override
    public boolean isDelayedOnboardingSupported() {
        int flowCounter = SelfieActivity.flowCounter;
        int i = flowCounter + 61;
        flowState = i % 128;
        int i1 = i % 2;
        int i2 = flowCounter + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    @Override
    public boolean isVoiceOverActive() {
        int i = flowState + 99;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 30 : 6) == 6) {
            return isAccessibilityVoiceOverActive();
        }
        isAccessibilityVoiceOverActive();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onBackPressed() {
        int i = flowState + 49;
        flowCounter = i % 128;
        int i1 = i % 2;
        handleExit((dialog, which) -> onCancelClicked(dialog, which));
        int i2 = flowState + 61;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 19 : 60) != 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
