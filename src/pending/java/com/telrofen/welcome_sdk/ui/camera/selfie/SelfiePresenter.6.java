package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;
import java.util.Map;

import kotlin.Triple;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Presenter for the selfie camera screen. It holds the capture and recognition modes, the
 * auto-shutter timer and the frame subject, and forwards results to the view.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private boolean autoCapture;

    // Counters that drive the branch checks spread through this class.
    private static int flowCounter;
    /**
     * Every update stores its sum modulo 128. Both counters start at 0 and only grow by positive
     * steps, so they stay in 0..127: for example, 100 + 77 = 177 is stored as 49.
     */
    private static int flowShadow;
    private int attemptCount = 0;

    private final SelfieContract.View view;
    private String sessionToken;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * Unlike the other modes, this one starts as SERVER rather than from getDefault().
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private Disposable autoShutterTimer;
    /**
     * Null until applyConfig runs, which is the only place here that sets it, always to TRUE.
     */
    private Boolean configured;

    private Intent intent;

    private boolean glareCheck;
    private boolean exitShown;

    private boolean processingPaused;
    private final RecogManager recogManager;
    private PublishSubject<Bitmap> frameSubject;

    private final float thresholdHigh;
    private final float thresholdLow;

    private FaceProcessingUtils.FaceProcessingState processingState;
    private int spoofState;
    private int maskState;

    /**
     * Does nothing when no timer is set. The field keeps the disposed timer afterwards, so a later
     * call disposes it again.
     */
    public void stopAutoShutterTimer() {
        int i = flowShadow + 77;
        int i1 = i % 128;
        flowCounter = i1;
        int i2 = i % 2;
        Disposable autoShutterTimer = this.autoShutterTimer;
        if ((autoShutterTimer != null ? 17 : 59) != 59) {
            i1 += 101;
            flowShadow = i1 % 128;
            if ((i1 % 2 == 0 ? 5 : 3) != 3) {
                autoShutterTimer.dispose();
                try {
                    int i3 = 15 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                autoShutterTimer.dispose();
            }
        }
    }

    @Override
    public void stopFaceDetection() {
        int i = flowCounter + 101;
        flowShadow = i % 128;
        if (i % 2 == 0) {}
        enableProcessing(false);
    }

    @Override
    public void takePicture() {
        int i = flowCounter + 59;
        flowShadow = i % 128;
        int i1 = i % 2;
        this.view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        SelfiePresenter presenter = this;
        this.view.getCameraPreview().getSinglePreviewFrame(bitmap -> presenter.onPreviewFrame(bitmap));
        int i2 = flowCounter + 1;
        flowShadow = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Args are [presenter, boolean, boolean, Boolean, FaceLoginResult]; index 3 is boxed and may
     * be null. Wrong types or a shorter array fail at the casts.
     */
    private static Object dispatchLoginComplete(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        boolean booleanValue = (Boolean) args[1];
        boolean booleanValue2 = (Boolean) args[2];
        Boolean flag = (Boolean) args[3];
        FaceLoginResult faceLoginResult = (FaceLoginResult) args[4];
        int i = flowCounter + 47;
        flowShadow = i % 128;
        int i1 = i % 2;
        // The dispatch arguments match getSessionId, so the view receives the image path together
        // with the session id.
        presenter.view.onLoginComplete(booleanValue, booleanValue2, flag,
                presenter.getImagePath(),
                (String) dispatch(new Object[]{presenter}, -118220709, 118220717,
                System.identityHashCode(presenter)), faceLoginResult);
        int i2 = flowCounter + 21;
        flowShadow = i2 % 128;
        if ((i2 % 2 == 0 ? 42 : 21) != 42) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Switches the screen to manual capture with server-side liveness and auth.
    private void applyConfig() {
        int i = flowShadow + 61;
        flowCounter = i % 128;
        if ((i % 2 != 0 ? 8 : 63) != 8) {
            this.configured = Boolean.TRUE;
            initLocalization();
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            enableProcessing(false);
            setAutoCaptureEnabled(false);
        } else {
            this.configured = Boolean.TRUE;
            initLocalization();
            setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
            setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            enableProcessing(false);
            setAutoCaptureEnabled(true);
        }
        // The mask is set up only after processing has been switched off, and the view enters
        // manual capture last.
        initMask();
        this.view.enteredManualCaptureMode();
        int i1 = flowCounter + 53;
        flowShadow = i1 % 128;
        int i2 = i1 % 2;
    }

    private SingleSource invokeLogin(FaceProcessingUtils.DetectionData detectionData) throws Exception {
        return (SingleSource) dispatch(new Object[]{this, detectionData}, 798412737, -798412733, System.identityHashCode(this));
    }

    private void publishEmulatorDetected() {
        // Each score slot is filled with -1.0, the same value buildLivenessResult treats as having
        // no liveness score.
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0d, null, -1.0d, null, -1.0d, null, null,
                null, 9));
        int i = flowCounter + 1;
        flowShadow = i % 128;
        if ((i % 2 == 0 ? 0 : 10) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @NonNull
    private String getSessionId() {
        return (String) dispatch(new Object[]{this}, -118220709, 118220717, System.identityHashCode(this));
    }

    // Pushes a captured preview frame to the frame subject, if one is set.
    private static Object publishFrame(Object[] args) {
        // Args are [presenter, Bitmap].
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        int counter = SelfiePresenter.flowCounter;
        int i = counter + 101;
        flowShadow = i % 128;
        int i1 = i % 2;
        PublishSubject<Bitmap> frameSubject = presenter.frameSubject;
        // With no subject set, the frame is dropped without any signal.
        if ((frameSubject != null ? 1 : 0) == 1) {
            counter += 63;
            flowShadow = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 1) {
                frameSubject.onNext(bitmap);
            } else {
                frameSubject.onNext(bitmap);
                try {
                    int i2 = 4 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return null;
    }

    // A picture may be taken unless processing is paused or a face is present but out of constraints.
    private boolean canCapture() {
        // Going by the code: capture is refused while paused. Otherwise it is allowed only for
        // EMPTY, NOT_READY, NO_FACE and FACE_NOT_IN_CONSTRAINT; every other state returns false.
        if (!this.processingPaused) {
            stateCheck: {
                if (!this.processingState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY)
                        && !this.processingState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY)) {
                    int i = flowCounter + 33;
                    flowShadow = i % 128;
                    if (i % 2 == 0) {
                        boolean equals = this.processingState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE);
                        int i1;
                        try {
                            int i2 = 86 / 0;
                            i1 = !equals ? 2 : 23;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i1 == 23) {
                            break stateCheck;
                        }
                    } else if ((!this.processingState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE)
                            ? 22 : 29) != 22) {
                        break stateCheck;
                    }
                    int i1 = flowShadow + 41;
                    flowCounter = i1 % 128;
                    if ((i1 % 2 != 0 ? 91 : 18) != 18) {
                        boolean equals = this.processingState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT);
                        try {
                            int i2 = 99 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!equals) {
                            return false;
                        }
                    } else if (!this.processingState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT)) {
                        return false;
                    }
                }
            }
            int i = flowCounter + 53;
            flowShadow = i % 128;
            if (i % 2 != 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    // Combines face login, score and liveness into one Triple.
    private SingleSource buildLivenessResult(FaceProcessingUtils.DetectionData detectionData, ResponseLiveness responseLiveness) throws Exception {
        // A score of -1.0 skips the pass check. A failing score rebuilds the triple from
        // getFaceLoginSingle and getLivenessSingle. A passing or missing score keeps the given
        // response next to an empty ResponseFaceLogin. The middle slot is -1.0F in both cases.
        if ((responseLiveness.getLivenessScore() != -1.0 ? 2 : 16) != 16) {
            int i = flowCounter + 69;
            flowShadow = i % 128;
            int i1 = i % 2;
            if (!isLivenessScorePassed(responseLiveness.getLivenessScore())) {
                return Single.O(getFaceLoginSingle(detectionData), Single.just(-1.0F), getLivenessSingle(detectionData), Triple::new);
            }
        }
        Single zipped = Single.O(Single.just(new ResponseFaceLogin()), Single.just(-1.0F), Single.just(responseLiveness), Triple::new);
        int i = flowCounter + 107;
        flowShadow = i % 128;
        if ((i % 2 == 0 ? 74 : 63) != 74) {
            return zipped;
        }
        try {
            int i1 = 96 / 0;
            return zipped;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<?> buildFaceLogin(FaceProcessingUtils.DetectionData detectionData) {
        return (Observable) dispatch(new Object[]{this, detectionData}, 1878052599, -1878052593, System.identityHashCode(this));
    }

    /**
     * Args are [presenter]; the view receives the image path and the session id.
     */
    private static Object dispatchSelfieCaptureComplete(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        int i = flowCounter + 79;
        flowShadow = i % 128;
        if ((i % 2 == 0 ? 55 : 57) != 55) {
            presenter.view.onSelfieCaptureComplete(presenter.getImagePath(),
                    (String) dispatch(new Object[]{presenter}, -118220709, 118220717,
                    System.identityHashCode(presenter)));
            return null;
        }
        presenter.view.onSelfieCaptureComplete(presenter.getImagePath(),
                (String) dispatch(new Object[]{presenter}, -118220709, 118220717,
                System.identityHashCode(presenter)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void notifyLightTooDark() {
        int i = flowShadow + 45;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 68 : 76;
        int i2 = 1;
        if (i1 != 68) {
            CameraContract.View view = this.view;
            FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
            // The view is told first, then the same LIGHT_TOO_DARK state is passed on through
            // dispatch.
            view.onDetectionResult(state);
            dispatch(new Object[]{this, state}, -2085757074, 2085757087, System.identityHashCode(this));
            int i3 = flowShadow + 55;
            flowCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 0 : i2) != 0) {
                try {
                    int i4 = 43 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        CameraContract.View view = this.view;
        FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
        view.onDetectionResult(state);
        dispatch(new Object[]{this, state}, -2085757074, 2085757087, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void logAction() {
        dispatch(new Object[]{this}, -1569809772, 1569809774, System.identityHashCode(this));
    }

    private Single<ResponseFaceLogin> loginOneToOne(@NonNull FaceProcessingUtils.DetectionData detectionData) {
        // This one timestamp is part of the key material and is also sent to loginFaceOneToOne, so
        // it must be read only once.
        long currentTimeMillis = System.currentTimeMillis();
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        int i = 1;
        String encrypted;
        try {
            // Key material is the Base64 image followed by the timestamp. For example, "abc" and
            // 1000 give "abc1000", combined with the key seed.
            encrypted = SecurityUtils.encrypt(base64FromBitmap,
                    SecurityUtils.createKey(new StringBuilder().append(base64FromBitmap).append(currentTimeMillis)
                    .toString(), SecurityUtils.getKeySeed()));
        } catch (Exception e) {
            // If encryption fails, the exception is logged and returned as the result; the
            // repository is never called.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i1 = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char c = (char) (KeyEvent.normalizeMetaState(0) + 58664);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 206;
            Object[] decoded = new Object[1];
            decodeString(i1, c, i2, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return Single.o(e);
        }
        // The session token, detection scores, glare flag and an intent extra are sent along with
        // the encrypted image.
        IncodeWelcomeRepository repository = getRepository();
        String sessionToken = this.sessionToken;
        Map<String, Float> scores = FaceProcessingUtils.getDetectionScores(detectionData);
        boolean glareCheck = this.glareCheck;
        Intent intent = this.intent;
        int i1 = 20 - KeyEvent.keyCodeFromString("");
        char c = (char) (3096 - TextUtils.indexOf("", '0'));
        int i2 = TextUtils.indexOf("", '0', 0, 0) + 230;
        Object[] decoded = new Object[1];
        decodeString(i1, c, i2, decoded);
        Single<ResponseFaceLogin> login = repository.loginFaceOneToOne(sessionToken, encrypted, scores,
                null, glareCheck, intent.getStringExtra(((String) decoded[0]).intern()),
                currentTimeMillis).C(new ResponseFaceLogin());
        int i3 = flowShadow + 39;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : i) == 0) {
            return login;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void acceptConfig(Boolean value) throws Exception {
        int i = flowCounter + 37;
        flowShadow = i % 128;
        if ((i % 2 == 0 ? 54 : 90) != 90) {
            try {
                int i1 = 19 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Same encryption scheme as loginOneToOne, but no session token is sent and the
     * server-liveness endpoint is used.
     */
    private Single<ResponseFaceLogin> loginOneToN(FaceProcessingUtils.DetectionData detectionData) {
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        // Read after the Base64 step; the key and the request still share this single value.
        long currentTimeMillis = System.currentTimeMillis();
        String encrypted;
        try {
            encrypted = SecurityUtils.encrypt(base64FromBitmap,
                    SecurityUtils.createKey(new StringBuilder().append(base64FromBitmap).append(currentTimeMillis)
                    .toString(), SecurityUtils.getKeySeed()));
        } catch (Exception e) {
            // On encryption failure the exception is logged and returned without contacting the
            // repository.
            float length = PointF.length(0.0f, 0.0f);
            int i = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char c = (char) (58663 - TextUtils.indexOf("", '0'));
            int i1 = 207 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded = new Object[1];
            decodeString(i, c, i1, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return Single.o(e);
        }
        int i = flowShadow + 109;
        flowCounter = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> scores = FaceProcessingUtils.getDetectionScores(detectionData);
        boolean glareCheck = this.glareCheck;
        Intent intent = this.intent;
        int i2 = ImageFormat.getBitsPerPixel(0) + 21;
        char c = (char) (3097 - View.MeasureSpec.makeMeasureSpec(0, 0));
        int i3 = 229 - TextUtils.getTrimmedLength("");
        Object[] decoded = new Object[1];
        decodeString(i2, c, i3, decoded);
        return repository.loginFaceOneToNServerLiveness(encrypted, scores, glareCheck,
                intent.getStringExtra(((String) decoded[0]).intern()), currentTimeMillis)
                .C(new ResponseFaceLogin());
    }

    /**
     * Only a null token can count as empty; any non-null token returns false.
     */
    private boolean isSessionEmpty() {
        int i = this.sessionToken == null ? 16 : 66;
        boolean fallback = false;
        if (i != 16) {
            return false;
        }
        int counter = SelfiePresenter.flowCounter;
        int i1 = counter + 11;
        flowShadow = i1 % 128;
        boolean empty = (i1 % 2 == 0 ? 35 : 10) == 10 ? true : fallback;
        counter += 113;
        flowShadow = counter % 128;
        int i2 = counter % 2;
        return empty;
    }
}
