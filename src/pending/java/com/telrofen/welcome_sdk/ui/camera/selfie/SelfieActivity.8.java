package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.View;

import app.resources.ColorRes;
import app.resources.StringResources;
import app.resources.TransitionResourceIds;
import b9.h0_2;
import b9.j0_2;
import b9.l0_2;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;

import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    // Counters that drive the opaque branch conditions in this class.
    private static int flowCounter;
    private static int flowSeed;
    private Vibrator vibrator;
    public OnboardSdkActivitySelfieCircleCameraBinding binding;
    private CompositeDisposable disposables;
    public SelfiePresenter presenter;
    private final PublishSubject<Object> resultSubject = PublishSubject.create();
    private SelfieScanResult scanResult = null;

    private static Object showFaceLoginResult(Object[] args) {
        int i = 0;
        SelfieActivity activity = (SelfieActivity) args[0];
        boolean secondCheck = (Boolean) args[1];
        Boolean thirdCheck = (Boolean) args[2];
        String message = (String) args[3];
        String details = (String) args[4];
        int status = ((Number) args[5]).intValue();
        Object item = args[6];
        int i1 = flowSeed + 85;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 71 : 64) != 64) {
            activity.sendSelfieResult(Boolean.FALSE, Boolean.valueOf(secondCheck), -1.0, thirdCheck, message, details,
                    status, null);
            try {
                int i2 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            activity.sendSelfieResult(Boolean.FALSE, Boolean.valueOf(secondCheck), -1.0, thirdCheck, message, details,
                    status, null);
        }
        int i2 = flowSeed + 117;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : i) == 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object announceManualMode(Object[] args) {
        BaseActivity activity = (SelfieActivity) args[0];
        int i = flowSeed + 7;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            activity.talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_face_scan_enter_manual_mode);
            int i1 = flowCounter + 119;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return null;
        }
        activity.talkBackAccessibilityText(StringResources.onboard_sdk_voice_over_face_scan_enter_manual_mode);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void logUpload(Long value) throws Exception {
        int i = flowSeed + 89;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            int key = -1561679761 - View.resolveSize(1, 0);
            char c = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(key, "\0\0\0\0", "", c,
                    "",
                    decoded);
            Timber.d(((String) decoded[0]).intern(), new Object[1]);
        } else {
            int key = View.resolveSize(0, 0) - 1561679761;
            char c = (char) Color.green(0);
            Object[] decoded = new Object[1];
            decodeString(key, "\0\0\0\0", "", c,
                    "",
                    decoded);
            Timber.d(((String) decoded[0]).intern());
        }
        showFeedback(StringResources.onboard_sdk_feedback_position_your_face, true);
    }

    private void applyPadding(int padding, Object o) throws Exception {
        int i = flowCounter + 109;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            binding.previewContainer.setPadding(padding, padding, padding, padding);
            int i1 = flowCounter + 93;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        binding.previewContainer.setPadding(padding, padding, padding, padding);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void startScanSequence(int value) {
        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> scanAfterDelay(value, o)).delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(o -> processScan(o)).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .map(o -> resetFeedback(o)).subscribe(o -> onSequenceFinished(o), Timber::e));
        int i = flowCounter + 29;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    private void sendResultNow(boolean firstCheck, boolean secondCheck, Boolean thirdCheck, String message,
            String details, FaceLoginResult faceLoginResult) throws Exception {
        int i = flowSeed + 95;
        flowCounter = i % 128;
        int i1 = i % 2;
        sendSelfieResult(Boolean.valueOf(firstCheck), Boolean.valueOf(secondCheck), -1.0, thirdCheck, message, details,
                0, faceLoginResult);
        int i2 = flowSeed + 57;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 12 : 5) != 12) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object startDelayedResult(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        Boolean firstCheck = (Boolean) args[1];
        boolean passed = (Boolean) args[2];
        String message = (String) args[3];
        String details = (String) args[4];
        int status = ((Number) args[5]).intValue();
        int step = ((Number) args[6]).intValue();
        activity.disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> activity.scanStep(step, o)).delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> activity.sendResultDelayed(passed, firstCheck, message, details, status, o),
                        Timber::e));
        int i = flowCounter + 39;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 32 : 62) != 32) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void sendFailure(String message, String details, Object o) throws Exception {
        int i = flowSeed + 25;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            sendSelfieResult(null, null, 1.0, Boolean.TRUE, message, details, 49, null);
        } else {
            sendSelfieResult(null, null, 1.0, Boolean.TRUE, message, details, 9, null);
        }
    }

    private static void clearTag(View view) {
        int i = flowSeed + 83;
        flowCounter = i % 128;
        int i1 = i % 2;
        view.setTag(null);
        int i2 = flowCounter + 33;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    private void storeScanResult(Boolean firstCheck, Boolean secondCheck, Boolean thirdCheck, double score,
            String message, String details, int status, FaceLoginResult faceLoginResult) {
        scanResult = new SelfieScanResult(ResultCode.SUCCESS, null, -1.0, firstCheck, -1.0, secondCheck, score,
                thirdCheck, message, details, status, null, null, null, null, faceLoginResult);
        int i = flowCounter + 73;
        flowSeed = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object resetFeedback(Object o) throws Exception {
        int i = flowCounter + 39;
        flowSeed = i % 128;
        int i1 = i % 2;
        dispatch(new Object[]{this}, 1318138720, -1318138710, System.identityHashCode(this));
        clearTag(binding.feedbackText);
        binding.retryView.setVisibility(View.VISIBLE);
        dispatch(new Object[]{this}, -1645540782, 1645540793, System.identityHashCode(this));
        int i2 = flowSeed + 19;
        flowCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 66 : 78) == 78) {
            return o;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns -2 when the newer detection has a face that differs from the older one, else 0.
    private static int compareDetections(FaceProcessingUtils.DetectionData older,
            FaceProcessingUtils.DetectionData newer) {
        int i = flowCounter + 75;
        flowSeed = i % 128;
        int i1 = i % 2;
        if ((isFaceDetected(newer.detectionResultState) ? 1 : 0) == 1) {
            int i2 = flowCounter + 93;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            if ((!isSameDetection(older, newer) ? 70 : 65) != 65) {
                return -2;
            }
        }
        return 0;
    }

    private static Object animateFeedbackAppearance(Object[] args) {
        SelfieActivity activity = (SelfieActivity) args[0];
        View view = (View) args[1];
        int i = flowSeed + 105;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            l0_2 transition = (l0_2) h0_2.c(activity).e(TransitionResourceIds.onboard_sdk_feedback_appear_transition);
            transition.d(view);
            j0_2.b(activity.binding.rootLayout, transition);
        } else {
            l0_2 transition = (l0_2) h0_2.c(activity).e(TransitionResourceIds.onboard_sdk_feedback_appear_transition);
            transition.d(view);
            j0_2.b(activity.binding.rootLayout, transition);
            try {
                int i1 = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    private static boolean isFaceDetected(FaceProcessingUtils.FaceProcessingState state) {
        if ((state == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 0 : 1) != 0) {
            return false;
        }
        int counter = flowCounter;
        int i = counter + 9;
        flowSeed = i % 128;
        int i1 = i % 2;
        int i2 = counter + 49;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    private Object processFrame(Object o) throws Exception {
        return dispatch(new Object[]{this, o}, 1289741006, -1289740992, System.identityHashCode(this));
    }

    private FaceLoginResult showLoginOutcome(boolean faceMatched, boolean rejected, FaceLoginResult faceLoginResult,
            Object o) throws Exception {
        clearGlareState();
        resetMask();
        int i = 1;
        if ((faceMatched ? 1 : 0) == 1) {
            int i1 = flowCounter + 91;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            if (!rejected) {
                binding.successView.setVisibility(View.VISIBLE);
                animateTextChange(binding.feedbackText, StringResources.onboard_sdk_login_success,
                        ColorRes.onboard_sdk_TextColorDefault);
                return faceLoginResult;
            }
        }
        binding.failureView.setVisibility(View.VISIBLE);
        animateTextChange(binding.feedbackText, StringResources.onboard_sdk_login_failed,
                ColorRes.onboard_sdk_state_destructive);
        FaceLoginResult failedResult = new FaceLoginResult(faceMatched);
        int i1 = flowCounter + 105;
        flowSeed = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) == 0) {
            return failedResult;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object showEnrollSuccess(Object o) throws Exception {
        int i = flowSeed + 35;
        flowCounter = i % 128;
        int i1 = i % 2;
        clearGlareState();
        binding.successView.setVisibility(View.VISIBLE);
        animateTextChange(binding.feedbackText, StringResources.onboard_sdk_enroll_success,
                ColorRes.onboard_sdk_TextColorDefault);
        resetMask();
        EventUtils.sendEvent(getRepo(), Event.SELFIE_UPLOAD_SUCCEEDED, Modules.SELFIE, getScreenName());
        int i2 = flowSeed + 41;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return o;
    }

    private static void onSequenceFinished(Object o) throws Exception {
        int i = flowSeed + 49;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 94 : 55) != 94) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void scheduleFailure(String message, String details) {
        disposables.add(Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(o -> processFrame(o)).delay(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> sendFailure(message, details, o), Timber::e));
        int i = flowCounter + 81;
        flowSeed = i % 128;
        int i1 = i % 2;
    }
}
