package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static int sCounterA;
    private static int sCounterB;

    private final SelfieContract.View view;

    private LinkedList<SelfieScanFrameLogs.FramesData> framesLog;

    private final float spoofScoreThreshold;
    private final float lightThreshold;
    private final float livenessThreshold;
    private final RecogManager recogManager;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private FaceProcessingUtils.FaceProcessingState lastState;
    private float glareThreshold;
    private ArrayList<String> events;
    private int maskThreshold;
    private int spoofThreshold;
    private Boolean framesTrimmed;
    private Intent intent;
    private boolean glareEnabled;
    private Disposable disposable;

    /**
     * The running timer is stopped first, so at most one auto-shutter is pending. maskThreshold is
     * used here as a delay in seconds, and zero or a negative value cancels the auto-shutter.
     */
    private void scheduleAutoShutter() {
        int i = sCounterB + 21;
        sCounterA = i % 128;
        int i1 = i % 2;
        stopAutoShutterTimer();
        int delaySeconds = this.maskThreshold;
        if (!(delaySeconds > 0)) {
            cancelAutoShutter();
            return;
        }
        if (!(!view.isVoiceOverActive())) {
            int i2 = sCounterB + 5;
            sCounterA = i2 % 128;
            int i3 = i2 % 2;
            // give voice-over users twice the time
            delaySeconds <<= 1;
        }
        SelfiePresenter selfiePresenter = this;
        // The timer fires once after the delay. The subscription is kept in disposable so a later
        // reschedule can stop it.
        disposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> selfiePresenter.onTimerTick(l), Timber::e);
        int i4 = sCounterB + 31;
        sCounterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 98 / 0;
        }
    }

    private Single<ResponseLiveness> detectSpoofScore(FaceProcessingUtils.DetectionData data) {
        int i = sCounterB + 119;
        sCounterA = i % 128;
        int i1 = i % 2;
        // This fails fast with an exception when the recog kit is not available, before any crop
        // is built.
        if (recogManager.getRecogKitAndroid() == null) {
            Object[] result = new Object[1];
            decryptString(43 - Color.red(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    119 - View.MeasureSpec.makeMeasureSpec(0, 0), result);
            throw new IllegalStateException(((String) result[0]).intern());
        }
        // The score stays at -1 if detection throws. The error is logged and a result carrying -1
        // is still emitted, not an error.
        float spoofScore = -1;
        MagicCrop crop = new MagicCrop(data.faceLandmarksState, data.bitmap, true, glareThreshold);
        try {

            spoofScore = recogManager.getFacePadKitAndroid().detectSpoof(
                    data.bitmap,
                    (Bitmap) MagicCrop.invoke(new Object[]{crop}, 656682974, -656682974,
                            System.identityHashCode(crop)),
                    1);

        } catch (RecogKitInvalidInputException | RecogKitProcessException e) {
            Timber.e(e);
        }
        Single livenessResult = Single.just(new ResponseLiveness(spoofScore));
        int i2 = sCounterB + 101;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 22 / 0;
        }
        return livenessResult;
    }

    private void updateFaceState(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = sCounterA + 45;
        sCounterB = i % 128;
        int i1 = i % 2;
        // Null states and repeats of the last recorded state add no event. lastState only advances
        // when the state maps to an event, so a state with no event does not reset the comparison.
        if (!(faceProcessingState == null) && faceProcessingState != lastState) {
            int i2 = sCounterB + 77;
            sCounterA = i2 % 128;
            String eventForFaceProcessingState = EventUtils.faceProcessingStateToEvent(faceProcessingState);
            if (i2 % 2 != 0) {
                int i3 = 39 / 0;
            }
            if (eventForFaceProcessingState != null) {
                lastState = faceProcessingState;
                events.add(eventForFaceProcessingState);
            }
        }
        int i4 = sCounterA + 93;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
    }

    private Single<ResponseFaceLogin> loginWithTemplate(FaceProcessingUtils.DetectionData data) {
        int i = sCounterB + 71;
        sCounterA = i % 128;
        TemplateModel templateModel = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data);
        if (i % 2 != 0) {
            int i1 = 68 / 0;
        }
        // The template stays null when nothing is extracted from the detection data, and null is
        // passed on to the login call.
        String template = null;
        if (templateModel != null) {
            int i2 = sCounterB + 37;
            sCounterA = i2 % 128;
            int i3 = i2 % 2;
            template = templateModel.getTemplate();
        }
        IncodeWelcomeRepository repository = getRepository();
        float complexToFloat = TypedValue.complexToFloat(0);
        float length = PointF.length(0.0F, 0.0F);
        Object[] result = new Object[1];
        decryptString(20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (char) (3097 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 229, result);
        Single<ResponseFaceLogin> login = repository
                .loginFaceOneToNLocalLiveness(template, intent.getStringExtra(((String) result[0]).intern()))
                .C(new ResponseFaceLogin());
        int i4 = sCounterA + 103;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
        return login;
    }

    private Observable<?> createSelfieStream(SelfieScan.Mode selfieMode, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = sCounterB + 89;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
        // ENROLL uses only the liveness stream and LOGIN is routed through dispatch. Any other
        // mode falls through to a stream chosen by the liveness detection mode.
        switch (selfieMode) {
            case ENROLL:
                return getLivenessObservable(detectionData).L();
            case LOGIN:
                return (Observable) dispatch(new Object[]{this, detectionData}, 1878052599, -1878052593, System.identityHashCode(this));
            default:
                break;
        }
        Observable<?> streamForMode = buildModeStream(livenessDetectionMode, detectionData);
        int i2 = sCounterB + 11;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return streamForMode;
    }

    private static Object checkLightLevel(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        int i = sCounterA + 85;
        sCounterB = i % 128;
        if (i % 2 != 0) {
            // A frame that fails the check against lightThreshold is recorded as LIGHT_TOO_DARK
            // before the result is returned.
            boolean lightEnough = presenter.isSharp(bitmap, presenter.lightThreshold);
            if (!lightEnough) {
                presenter.updateFaceState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                int i2 = sCounterB + 5;
                sCounterA = i2 % 128;
                int i3 = i2 % 2;
            }
            return lightEnough;
        }
        presenter.isSharp(bitmap, presenter.lightThreshold);
        throw null;
    }

    private void logFrame(FaceProcessingUtils.DetectionData detectionData) {
        ArrayList<SelfieScanFrameLogs.FramesData.Face> faces = new ArrayList<>();
        // Each detected face adds one entry, so a frame with no faces is still logged with an
        // empty list.
        for (int i = 0; i < detectionData.detectedFaces.size(); i++) {
            Face face = detectionData.detectedFaces.get(i);
            SelfieScanFrameLogs.FramesData.Face.Landmarks landmarks = new SelfieScanFrameLogs.FramesData.Face.Landmarks(face.rightEye, face.leftEye, face.noseTip, face.rightMouthCorner, face.leftMouthCorner);
            FaceAttributes faceAttributes = null;
            // Face attributes are computed only when both the bitmap and the landmarks are
            // present; otherwise the frame logs null attributes.
            if (detectionData.bitmap != null) {
                int i1 = sCounterB + 83;
                sCounterA = i1 % 128;
                int i2 = i1 % 2;
                if ((detectionData.faceLandmarksState != null ? '[' : 22) != 22) {
                    faceAttributes = detectFaceAttributes(recogManager, detectionData.bitmap, detectionData.faceLandmarksState);
                }
            }
            faces.add(new SelfieScanFrameLogs.FramesData.Face(face.yaw, face.roll, face.pitch, face.rect, landmarks, faceAttributes, isGlareEnabled()));
        }
        Boolean bool = null;
        // PROCESSING and FAULT log false and SUCCESS logs true. Any other state leaves the value
        // null.
        switch (detectionData.detectionResultState) {
            case PROCESSING:
            case FAULT:
                bool = false;
                break;
            case SUCCESS:
                bool = true;
                break;
        }
        SelfieScanFrameLogs.FramesData data = new SelfieScanFrameLogs.FramesData(new Date().getTime(), sessionId, deviceInfo, bool, detectionData.detectionResultState.name(), faces);
        // keep the frame log under 50 KB by dropping the oldest frame
        if (framesLog.toString().getBytes().length >= 51200) {
            framesLog.removeFirst();
            // This flag is only ever set to true here; nothing in this class clears it.
            framesTrimmed = true;
            int i1 = sCounterB + 57;
            sCounterA = i1 % 128;
            int i2 = i1 % 2;
        }
        framesLog.add(data);
        Object[] result = new Object[1];
        decryptString(TextUtils.indexOf("", "", 0) + 28, (char) (59485 - ImageFormat.getBitsPerPixel(0)),
                444 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
        // Logs the size in whole kilobytes using integer division, so 51199 bytes is reported as
        // 49.
        Timber.d(((String) result[0]).intern(), framesLog.toString().getBytes().length / 1024);
        int i3 = sCounterA + 71;
        sCounterB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    private void logAuthentication(FaceProcessingUtils.DetectionData detectionData, Triple triple) throws Exception {
        int i = sCounterB + 105;
        sCounterA = i % 128;
        int i1 = i % 2;
        // The triple holds the login response, a float score and the liveness response, in that
        // order.
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.d();
        boolean isSpoofAttempt = responseFaceLogin.spoofAttempt;
        float floatValue = ((Float) triple.e()).floatValue();
        float livenessScore = (float) ((ResponseLiveness) triple.f()).getLivenessScore();
        String transactionId = responseFaceLogin.transactionId;
        SelfieScan.FaceAuthMode authMode = this.faceAuthMode;
        // A score of -1 is what detectSpoofScore reports when spoof detection throws. In HYBRID
        // mode that case is reported as an error, and the method returns before anything is logged
        // or dispatched.
        if (authMode == SelfieScan.FaceAuthMode.HYBRID && livenessScore == -1.0F) {
            Object[] result = new Object[1];
            decryptString(49 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) TextUtils.getTrimmedLength(""),
                    649 - Gravity.getAbsoluteGravity(0, 0), result);
            reportError(((String) result[0]).intern());
            return;
        }
        // In LOCAL and HYBRID modes, the server's spoofAttempt flag is replaced by the local score
        // check. On a spoof, the transaction id is blanked, so the logged attempt carries an empty
        // id.
        if (authMode == SelfieScan.FaceAuthMode.LOCAL || authMode == SelfieScan.FaceAuthMode.HYBRID) {
            isSpoofAttempt = isSpoofScoreLow(livenessScore);
            if (isSpoofAttempt) {
                int i2 = sCounterB + 53;
                sCounterA = i2 % 128;
                int i3 = i2 % 2;
                transactionId = "";
            }
        }
        // The customer id and the attempt details are logged only when the internal config enables
        // authentication logging.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] result = new Object[1];
            decryptString(21 - View.combineMeasuredStates(0, 0),
                    (char) (32278 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    699 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), result);
            Timber.d(((String) result[0]).intern(), responseFaceLogin.customerId);
            Object[] result1 = new Object[1];
            decryptString(8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    719 - (ViewConfiguration.getScrollBarSize() >> 8), result1);
            logAuthAttempt(
                    transactionId, detectionData, floatValue, livenessScore,
                    ((String) result1[0]).intern(),
                    responseFaceLogin.customerId, sessionId, deviceInfo);
        }
        boolean faceMatch = responseFaceLogin.faceMatch;
        Boolean hasFaceMask;
        // The mask flag is taken from the response only in SERVER mode. Every other mode passes
        // null, so the receiver must accept null.
        if (!(this.faceAuthMode == SelfieScan.FaceAuthMode.SERVER)) {
            hasFaceMask = null;
        } else {
            int i2 = sCounterA + 33;
            int i3 = sCounterB = i2 % 128;
            int i4 = i2 % 2;
            hasFaceMask = responseFaceLogin.hasFaceMask;
            int i5 = i3 + 13;
            sCounterA = i5 % 128;
            int i6 = i5 % 2;
        }
        FaceLoginResult faceLoginResult = ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin);
        dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(isSpoofAttempt), hasFaceMask, faceLoginResult}, -1322514930, 1322514930, System.identityHashCode(this));
    }
}
