package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.subjects.PublishSubject;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.disposables.CompositeDisposable;
import shared.CancelableTask;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.EMPTY;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.GET_READY;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.NO_FACE;
import static com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.DetectionData;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceLandmarksState;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.modules.Modules;
import java.io.File;
import java.util.Date;
import logging.Logger;
import app.resources.StringResources;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import java.net.UnknownHostException;
import io.reactivex.ObservableSource;
import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.data.Event;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraContract;
import java.util.Map;
import kotlin.Triple;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import android.util.TypedValue;
import android.view.Gravity;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import java.util.concurrent.TimeUnit;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import java.util.HashMap;
import java.util.List;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
/**
 * Presenter for the selfie capture screen; it extends CameraPresenter for the shared camera and
 * repository plumbing and implements SelfieContract.Presenter, whose methods the view calls for
 * frames, capture and lifecycle events.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    /**
     * Byte table that decodeString indexes while it builds each message string; initEncoding
     * assigns it.
     */
    private static byte[] encodedBytes;
    private static final int encodedBytesOffset = 0;
    private static int dispatchCounter;
    private static int dispatchStep;
    private static int decodeCounter;
    private static int decodeStep;
    private static char[] encodedChars;
    private static long decodeKey;

    /**
     * Contract view that receives the detection states, capture, enrollment, mask and login
     * callbacks; the same object is also handed to CameraPresenter through the super call.
     */
    private final SelfieContract.View view;

    private boolean glareFlag;
    private float glareScore;

    private String idBlurLabel;

    private AtomicInteger frameCounter;

    /**
     * Int threshold, 0 unless changed, compared against a score in isAboveThreshold(double) and
     * against spoofThreshold in the enrollment case of dispatch.
     */
    private int recognitionThreshold = 0;

    private boolean autoStartEnabled = true;

    /**
     * Read by scheduleAutoShutter as the auto-shutter delay in seconds; a value of 0 or less
     * cancels the auto shutter instead of starting a timer.
     */
    private int maskThreshold;

    /**
     * Retry limit for on-device liveness: runLocalLiveness moves both liveness and auth modes to
     * SERVER when recognitionCount reaches spoofThreshold - 1; the enrollment case of dispatch
     * also compares it with recognitionThreshold.
     */
    private int spoofThreshold;
    private boolean themeConfigured;

    /**
     * Liveness mode written by setLivenessDetectionMode and by the fallbacks to SERVER; read by
     * getProcessingText, onIdealCaptureEnvironmentFound and the frame logs.
     */
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();

    /**
     * Written by setFaceRecognitionMode and read by getProcessingText, where LOCAL together with
     * local liveness picks the processing text for SELFIE.
     */
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    /**
     * Auth mode written by setFaceAuthMode together with mFaceAuthMode; authenticateFace,
     * logAuthentication, prepare, getProcessingText and updateLiveness read this copy.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    /**
     * Screen mode written by setMode; prepare, getProcessingText and
     * onIdealCaptureEnvironmentFound switch on it.
     */
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();

    private Integer themeResId;

    /**
     * Face detector used by detectFace and getSelfieDetectionResultNoConstraints;
     * skipProcessingFrame also asks it whether it is operational.
     */
    private final IncodeSelfieFaceDetector faceDetector;

    /**
     * When set, a SERVER login whose result is a face match calls onFaceMatched in
     * handleFaceLoginResult before the customer id is checked.
     */
    private boolean isShowExitConfirmation;

    /**
     * Holds the face-list and face-template subscriptions; onDestroy clears it.
     */
    private final CompositeDisposable subscriptions;

    private final CompositeDisposable pendingSubscriptions;

    private final boolean debugEnabled;

    private Intent launchIntent;

    private final RecogManager recogManager;
    /**
     * Frame entries attached to the SelfieScanFrameLogs that sendFrameLogs builds and sends.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData;

    private Boolean commonConfigFlag;

    /**
     * State read by canCapture to decide whether a picture may be taken.
     */
    private FaceProcessingUtils.FaceProcessingState processingState;

    private FaceProcessingUtils.FaceProcessingState lastProcessingState;
    private Boolean closeButtonVisible;
    private long closeButtonDelay;

    private CancelableTask frameDisposable;

    /**
     * Subject that publishFrame pushes captured preview bitmaps into; publishFrame does nothing
     * while it is null.
     */
    private PublishSubject<Bitmap> frameSubject;

    private boolean glareCheckEnabled;

    private boolean glareCheckDone;

    private CancelableTask detectionDisposable;

    private final float faceSizeThreshold;
    private final float minFaceScore;
    private final float maxFaceAngle;

    private ArrayList<String> spoofReasons;

    static {
        try {
            // The static tables are set up before the counters and character table below are
            // assigned.
            initStaticData();
            dispatchCounter = 0;
            dispatchStep = 1;
            decodeCounter = 0;
            decodeStep = 1;
            // Fills the encoded character table from its byte form.
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            encodedChars = cs;
            decodeKey = -3882381195487545761L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    // Counters mixed into the opaque branch conditions below.
    private static int branchSeed;
    private static int branchState;

    /**
     * Read once from the internal config in the constructor.
     */
    private final float brightnessThreshold;
    private final float spoofLimit;
    private final float recognitionLimit;

    /**
     * Copied from IncodeWelcome.isCaptureOnlyMode() at construction.
     */
    private final boolean captureOnlyMode;

    private boolean glareDetected;


    /**
     * Starts as EMPTY in the constructor.
     */
    private FaceProcessingUtils.FaceProcessingState currentState;
    private final CompositeDisposable detectionSubscriptions;
    /**
     * Frame picked for processing; dispatch key 1 and startFaceProcessing write it, while
     * getDetectionData and onIdealCaptureEnvironmentFound read it. volatile makes a write on one
     * scheduler's thread visible to a reader on another.
     */
    private volatile FaceProcessingUtils.DetectionData pendingDetectionData;

    /**
     * Starts at 0 in the constructor.
     */
    private AtomicInteger pendingCount;
    private Boolean lastResult;
    private Boolean processingFlag;

    /**
     * Wires the repository, detector, recognition manager and view, reads thresholds from the SDK
     * internal config, and finishes by handing this to dispatch key 2, so every field that step
     * reads must already be assigned above that call.
     */
    public SelfiePresenter(IncodeWelcomeRepository repository, IncodeSelfieFaceDetector faceDetector, RecogManager recogManager, SelfieContract.View view) {
        super(view, repository);
        // Chained assignment: lastResult and processingFlag both start as Boolean.FALSE.
        Boolean b1 = lastResult = Boolean.FALSE;
        processingFlag = b1;

        this.currentState = FaceProcessingUtils.FaceProcessingState.EMPTY;

        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        pendingCount = new AtomicInteger(0);
        // The config is read once here, so the three thresholds below keep the values it held when
        // the presenter was built.
        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();
        subscriptions = new CompositeDisposable();
        detectionSubscriptions = new CompositeDisposable();

        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();

        brightnessThreshold = config.getBrightnessThreshold();
        spoofLimit = config.getSpoofThreshold();
        recognitionLimit = config.getRecognitionThreshold();
        // -1569809772 + 1569809774 = 2 selects initAfterConstruction; it runs last, after every
        // final field above is set.
        dispatch(new Object[]{this}, -1569809772, 1569809774, System.identityHashCode(this));
    }

    /**
     * Loads the stored faces from the repository on Schedulers.io() and delivers them on the main
     * thread to handleFaces; the subscription is registered in subscriptions so onDestroy clears
     * it.
     */
    private void subscribeFaces() {
        int i = branchSeed + 85;
        branchState = i % 128;
        if ((i % 2 == 0 ? 70 : 59) != 70) {
            SelfiePresenter presenter = this;
            // Both branches register the same request; only the parity of the advanced counter
            // differs between them.
            subscriptions.add(getRepository().getFaces()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(faces -> presenter.handleFaces(faces)));
            int i1 = branchSeed + 9;
            branchState = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i2 = 82 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        SelfiePresenter presenter = this;
        subscriptions.add(getRepository().getFaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faces -> presenter.handleFaces(faces)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true when f is at least recognitionLimit, the recognition threshold read from config
     * at construction. Example: with recognitionLimit 0.7, a score of 0.7 passes and 0.69 does
     * not.
     */
    private boolean isAboveThreshold(float f) {
        int i = branchState + 125;
        int i1 = i % 128;
        branchSeed = i1;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // handleFaceLoginResult passes a float liveness score, so Java overload resolution
            // picks this float version rather than isAboveThreshold(double).
            if (f >= recognitionLimit) {
                i1 += 25;
                branchState = i1 % 128;
                int i2 = i1 % 2;
                return true;
            }
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Routes a call to one private step chosen from i, i1 and i2; arguments travel packed in os
     * and the step's result comes back as Object, or null for steps that produce none. Callers
     * pass System.identityHashCode or the clock as i2, which has no effect on the selected case.
     */
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        Object o = null;
        // The selector always reduces to i + i1.
        switch (i * 50 + i1 * -97 + (~(i3 | i4) | ~(i3 | i)) * 98 + (~(i4 | ~i) | i3 | ~(i | i2)) * -49
                + (~(i | i1) | ~(i2 | i3)) * 49) {
            // Key 1: stores the frame as pendingDetectionData, tells the view that processing
            // started, and yields an empty Observable, so a flatMap over this result emits
            // nothing.
            case 1:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
                    int i5 = branchState + 1;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    // Here the frame is stored before the state is published; startFaceProcessing
                    // does the same two steps in the reverse order.
                    presenter.pendingDetectionData = data;
                    presenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    o = Observable.empty();
                    int i7 = branchSeed + 59;
                    branchState = i7 % 128;
                    int i8 = i7 % 2;
                    break;
                }
            // Keys 2 to 5, 7, 8 and 10 to 13 forward os to separate static helpers; in this class
            // they are reached from initAfterConstruction (2), calculateScore (3), invokeLogin
            // (4), addFace (5), handleRunnableError (7), getSessionId (8), onCompletionAction
            // (10), reportFrame (11), detectFrame (12) and notifyState (13).
            case 2:
                o = initAfterConstruction(os);
                break;
            case 3:
                o = dispatchKey3(os);
                break;
            case 4:
                o = dispatchKey4(os);
                break;
            case 5:
                o = dispatchKey5(os);
                break;
            // Key 6, used by buildFaceLogin and by createSelfieStream for LOGIN: wraps the frame
            // in a one-item Observable, hops to the main thread and then to mDetectionScheduler,
            // where processDetection runs as a side effect before the item goes downstream.
            case 6:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
                    int i5 = branchSeed + 115;
                    branchState = i5 % 128;
                    int i6 = i5 % 2;
                    o = Observable.just(data).observeOn(AndroidSchedulers.mainThread()).observeOn(presenter.mDetectionScheduler)
                            .doOnNext(data1 -> presenter.processDetection(data1));
                    int i7 = branchSeed + 7;
                    branchState = i7 % 128;
                    int i8 = i7 % 2;
                    break;
                }
            case 7:
                o = dispatchKey7(os);
                break;
            case 8:
                o = scanDescription(os);
                break;
            // Key 9, used by onSuccessResponse: logs success.isSuccess() at debug level with a
            // message built by decryptString and returns null.
            case 9:
                {
                    ResponseSuccess success = (ResponseSuccess) os[0];
                    int i5 = branchState + 85;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    int i7 = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char c = (char) (View.resolveSize(0, 0) + 5389);
                    int i8 = 626 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] os1 = new Object[1];
                    decryptString(i7, c, i8, os1);
                    Timber.d(((String) os1[0]).intern(), success.isSuccess());
                    int i9 = branchState + 73;
                    branchSeed = i9 % 128;
                    int i10 = i9 % 2;
                    break;
                }
            // Key 10 is reached from onCompletionAction.
            case 10:
                o = runCompletionAction(os);
                break;
            case 11:
                o = dispatchKey11(os);
                break;
            case 12:
                o = dispatchKey12(os);
                break;
            case 13:
                o = dispatchKey13(os);
                break;
            // Key 14, used by handleAddFaceResponse: finishes enrollment for a frame with the
            // ResponseAddFace returned for it and reports the outcome to the view.
            case 14:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
                    ResponseAddFace face = (ResponseAddFace) os[2];
                    int i5 = branchState + 29;
                    branchSeed = i5 % 128;
                    // When the code read from the response through ResponseAddFace.dispatch equals
                    // the value tested on the chosen branch, the case ends with no view callback
                    // and no bitmap processing.
                    if (i5 % 2 != 0
                            ? ((Integer) ResponseAddFace.dispatch(new Object[]{face}, -1508877740, 1508877741,
                            System.identityHashCode(face))).intValue() == 55
                            : ((Integer) ResponseAddFace.dispatch(new Object[]{face}, -1508877740, 1508877741,
                            System.identityHashCode(face))).intValue() == -2) {
                        break;
                    }
                    // The bitmap is processed before the result is judged, so it happens for
                    // failed and successful enrollments alike.
                    presenter.processBitmap(data.bitmap);
                    // The error check runs only when recognitionThreshold is below spoofThreshold;
                    // otherwise the response goes straight to onEnrollComplete, error fields
                    // included.
                    if (presenter.recognitionThreshold < presenter.spoofThreshold) {
                        int i6 = branchSeed + 77;
                        branchState = i6 % 128;
                        int i7 = i6 % 2;
                        // Failure when the response has an error, the score is the -1 placeholder,
                        // or the score is 0.5 or above. Example: 0.3 with no error passes; 0.5,
                        // 0.9 or -1 fail and end in handleEnrollFailure.
                        if ((!face.hasError() ? 1 : 0) != 1 || (face.getScore() != -1.0 ? 0 : 1) != 0
                                || (face.getScore() >= 0.5 ? 0 : 1) != 1) {
                            presenter.view.onEnrollError(ErrorUtils.getEnrollError(((Integer) ResponseAddFace.dispatch(new Object[]{face},
                                    -1508877740, 1508877741, System.identityHashCode(face))).intValue()));
                            presenter.handleEnrollFailure();
                            break;
                        }
                    }
                    // Reports the score, the server spoof threshold, enroll info and the session
                    // id from key 8; the error code is 0 when the response has no error, while the
                    // enroll error is derived from the response code in both cases.
                    presenter.view.onEnrollComplete(face.getScore(),
                            face.getSpoofThreshold(), presenter.getEnrollInfo(),
                            (String) dispatch(new Object[]{presenter}, -118220709, 118220717,
                            System.identityHashCode(presenter)),
                            face.hasError()
                            ? ErrorUtils.getErrorCode(((Integer) ResponseAddFace.dispatch(new Object[]{face},
                            -1508877740, 1508877741, System.identityHashCode(face))).intValue()) : 0,
                            ErrorUtils.getEnrollError(((Integer) ResponseAddFace.dispatch(new Object[]{face},
                            -1508877740, 1508877741, System.identityHashCode(face))).intValue()));
                    break;
                }
            // Key 15, used by checkAndRun: records the frame's state; any state other than
            // FACE_DETECTED runs the runnable and returns FALSE, and GET_READY or LENSES_DETECTED
            // also switch processing off first. FACE_DETECTED returns TRUE without running the
            // runnable.
            case 15:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    Runnable runnable = (Runnable) os[1];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[2];
                    presenter.updateDetectionState(data.detectionResultState);
                    FaceProcessingUtils.FaceProcessingState detectionResultState = data.detectionResultState;
                    if ((detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED ? 1 : 0) != 1) {
                        if (detectionResultState == FaceProcessingUtils.FaceProcessingState.GET_READY) {
                            presenter.enableProcessing(false);
                            int i5 = branchSeed + 99;
                            branchState = i5 % 128;
                            int i6 = i5 % 2;
                        } else if (detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED) {
                            presenter.enableProcessing(false);
                            int i5 = branchSeed + 39;
                            branchState = i5 % 128;
                            int i6 = i5 % 2;
                        }
                        runnable.run();
                        o = Boolean.FALSE;
                        break;
                    }
                    int i5 = branchState + 55;
                    branchSeed = i5 % 128;
                    if ((i5 % 2 != 0 ? 7 : 14) != 7) {
                        presenter.enableProcessing(false);
                    } else {
                        presenter.enableProcessing(true);
                    }
                    o = Boolean.TRUE;
                    break;
                }
            // Any other selector goes to dispatchDefault, for example 0 from handleLoginResult and
            // logAuthentication (-1322514930 + 1322514930).
            default:
                o = dispatchDefault(os);
                break;
        }
        return o;
    }

    /**
     * Wraps e in an ERROR SelfieScanResult and sends it through publishResult, which also attaches
     * the saved environment test result.
     */
    private void publishErrorResult(Throwable e) throws Exception {
        publishResult(new SelfieScanResult(ResultCode.ERROR, e));
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
    }

    /**
     * 896461286 - 896461276 = 10, which selects runCompletionAction.
     */
    private void onCompletionAction() throws Exception {
        dispatch(new Object[]{this}, -896461276, 896461286, System.identityHashCode(this));
    }

    /**
     * Publishes FACE_PROCESSING_STARTED and then keeps the frame as pendingDetectionData for
     * getDetectionData and the capture that onIdealCaptureEnvironmentFound starts.
     */
    private void startFaceProcessing(FaceProcessingUtils.DetectionData detectionData) throws Exception {
        int i = branchSeed + 5;
        branchState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            this.pendingDetectionData = detectionData;
            return;
        }
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        this.pendingDetectionData = detectionData;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    // Shared counters that are updated and tested on the branches below.
    private static int flowCounter;
    private static int flowState;
    /**
     * Reported as the darkness limit inside the frame log thresholds.
     */
    private final float darknessThreshold;
    @Deprecated
    private SelfieScan.FaceRecognitionMode recognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    /**
     * Reported by sendFrameLogs; setFaceAuthMode writes faceAuthMode and mFaceAuthMode, not this
     * field.
     */
    private SelfieScan.FaceAuthMode authMode = SelfieScan.FaceAuthMode.SERVER;
    /**
     * When true, detectFace reports LENSES_DETECTED for a face whose attributes show lenses;
     * setLensesCheckEnabled writes the separate lensesCheckEnabled field.
     */
    private boolean lensCheckEnabled;
    /**
     * When true, detectFace reports FACE_MASK_DETECTED for a face whose attributes show a mask.
     */
    private boolean maskAllowed;
    /**
     * Field that gates the closed-eyes test in detectFace; the isReadyForCapture() method called
     * there is a separate member.
     */
    private boolean isReadyForCapture;
    /**
     * Margin passed to every MagicCrop built in detectFace and also reported in the frame log
     * thresholds.
     */
    private float cropMargin;
    /**
     * Allowed face box as fractions of the frame width and height; null accepts a face anywhere.
     */
    private FacePositionConstraint faceConstraint;

    private String sessionId;
    /**
     * Last state turned into an event by updateFaceState; checkFrameBrightness publishes NO_FACE
     * while it is still EMPTY.
     */
    private FaceProcessingUtils.FaceProcessingState lastState;
    /**
     * Set by the GET_READY branch of detectFace next to the cue it plays.
     */
    private boolean shutterArmed;

    /**
     * Packs the session id, the four mode names, frame size, close-button flag, thresholds and the
     * collected framesData into a SelfieScanFrameLogs and sends its JSON as a frame-logs event for
     * the SELFIE module.
     */
    private void sendFrameLogs(Bitmap bitmap) {
        // mode, recognitionMode, livenessMode and authMode are dereferenced for their names, so
        // none of them may be null here.
        SelfieScanFrameLogs logs = new SelfieScanFrameLogs(
                sessionId,
                new Date().getTime(),
                mode.name(),
                recognitionMode.name(),
                livenessMode.name(),
                authMode.name(),
                bitmap.getWidth(),
                bitmap.getHeight(),
                closeButtonVisible,
                new SelfieScanFrameLogs.Thresholds(
                        faceConstraint,
                        15.0F, darknessThreshold,
                        50.0F, lensCheckEnabled, maskAllowed, isReadyForCapture, cropMargin),
                framesData
        );

        EventUtils.sendFrameLogsEvent(getRepository(), Modules.SELFIE, logs.toJson());

        int counter = flowState + 61;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * 1184989390 - 1184989379 = 11, so the frame goes to dispatchKey11.
     */
    private void reportFrame(Bitmap bitmap) {
        dispatch(new Object[]{this, bitmap}, 1184989390, -1184989379, System.identityHashCode(this));
    }

    /**
     * Writes the same bitmap twice to the repository's images directory, under two names produced
     * by decodeString, and wraps it in a DetectionData with no detection run on it.
     */
    private DetectionData saveFrame(Bitmap bitmap) throws Exception {
        File imagesDirectory = getRepository().getImagesDirectory();
        Object[] decoded = new Object[1];
        decodeString(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (47155 - AndroidCharacter.getMirror('0')),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 997, decoded);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) decoded[0]).intern());

        File imagesDirectory1 = getRepository().getImagesDirectory();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] decoded1 = new Object[1];
        decodeString(TextUtils.getOffsetBefore("", 0) + 6,
                (char) (View.resolveSize(0, 0) + 41696),
                163 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), decoded1);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory1, ((String) decoded1[0]).intern());

        DetectionData res = new DetectionData(bitmap);
        int counter = flowState + 87;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
        return res;
    }

    /**
     * Runs detectFace; when the frame reaches FACE_DETECTED it stops the auto-shutter timer, saves
     * the full frame and a face crop into the images directory and recycles the crop. Any other
     * state returns the data without saving files.
     */
    private DetectionData detectFile(Bitmap bitmap) throws Exception {
        flowCounter = (flowState + 65) % 128;
        DetectionData data = detectFace(bitmap);
        if (data.detectionResultState == FACE_DETECTED) {
            flowCounter = (flowState + 69) % 128;
            stopAutoShutterTimer();
            Bitmap bitmap1 = data.bitmap;
            File imagesDirectory = getRepository().getImagesDirectory();
            float length = PointF.length(0.0F, 0.0F);
            Object[] decoded = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17,
                    (char) (47107 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 997, decoded);
            BitmapUtils.saveBitmapToFile(bitmap1, imagesDirectory, ((String) decoded[0]).intern());

            // data.face is non-null here, because detectFace sets it in the same branch that
            // leaves the state at FACE_DETECTED.
            Bitmap faceCropped = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
            File imagesDirectory1 = getRepository().getImagesDirectory();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] decoded1 = new Object[1];
            decodeString(6 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (41697 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    161 - TextUtils.lastIndexOf("", '0'), decoded1);
            BitmapUtils.saveBitmapToFile(faceCropped, imagesDirectory1, ((String) decoded1[0]).intern());
            // Only the crop is recycled; the full frame stays alive because it is returned to the
            // caller inside data.
            faceCropped.recycle();
        }

        return data;
    }

    /**
     * Returns false for a frame that isTooDark flags against the given threshold, after resetting
     * state and clearing the in-progress flag; otherwise returns true.
     */
    private boolean checkFrameBrightness(Bitmap bitmap, float darknessThreshold) {
        flowState = (flowCounter + 13) % 128;
        boolean tooDark = isTooDark(bitmap, darknessThreshold);

        if (tooDark) {
            flowState = (flowCounter + 11) % 128;
            resetState();

            setProcessingInProgress(false);
            return false;
        }

        // While lastState is still EMPTY, a usable frame publishes NO_FACE so the view leaves its
        // initial state before any face is found.
        if (lastState == EMPTY) {
            flowState = (flowCounter + 109) % 128;
            publishDetectionResult(NO_FACE);
        }

        return true;
    }

    /**
     * -1278468860 + 1278468872 = 12 selects dispatchKey12; the returned Object is unboxed as a
     * Boolean.
     */
    private boolean detectFrame(Bitmap bitmap) throws Exception {
        return (Boolean) dispatch(new Object[]{this, bitmap}, -1278468860, 1278468872,
                System.identityHashCode(this));
    }

    /**
     * Runs the detector on the frame and walks a chain of checks on the first face; the first
     * check that fails sets the state, and the state, face and landmark state are stored on the
     * returned DetectionData and passed to notifyDetection.
     */
    private DetectionData detectFace(Bitmap bitmap) {
        DetectionData data = new DetectionData(bitmap);
        FaceProcessingState res;
        FaceLandmarksState faceLandmarksState = null;
        // Both angles start at Float.MAX_VALUE, so a frame with no face leaves them at a value no
        // measured angle reaches.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        Face face = null;

        data.detectedFaces = faceDetector.detect(data.bitmap);

        // An empty detector result gives NO_FACE and skips every other check.
        if (data.detectedFaces.size() == 0) {
            res = NO_FACE;
            flowState = (flowCounter + 23) % 128;
        } else {
            // Only the first detected face is checked; any further faces are ignored.
            Face f = data.detectedFaces.get(0);
            headYAngle = f.yaw;
            headZAngle = f.roll;

            float bw = data.bitmap.getWidth();
            float bh = data.bitmap.getHeight();

            // Face box edges as fractions of the frame, so they compare with the constraint at any
            // resolution. Example: x=160 and width 320 in a 640-wide frame give fMinX 0.25 and
            // fMaxX 0.75.
            float fMinX = (float) f.rect.x / bw;
            float fMinY = (float) f.rect.y / bh;
            float fMaxX = (float) (f.rect.x + f.rect.width) / bw;
            float fMaxY = (float) (f.rect.y + f.rect.height) / bh;

            boolean constraintIsOk = true;
            // With a constraint set, the x edges are tested first and the y edges only when x
            // fits. Example: minX 0.2 and maxX 0.8 accept the 0.25 to 0.75 box above.
            if (faceConstraint != null) {
                constraintIsOk = false;
                if (fMinX >= faceConstraint.getMinX() && fMaxX <= faceConstraint.getMaxX()) {
                    int counter = flowCounter + 111;
                    flowState = counter % 128;
                    if (counter % 2 == 0) {
                        faceConstraint.getMinY();
                        throw new NullPointerException();
                    }
                    constraintIsOk = fMinY >= faceConstraint.getMinY() && fMaxY <= faceConstraint.getMaxY();
                }
            }

            // A face outside the constraint is logged at info and warn level, the warning carrying
            // the constraint, and the state is FACE_NOT_IN_CONSTRAINT.
            if (!constraintIsOk) {
                float length = PointF.length(0.0F, 0.0F);
                Object[] decoded = new Object[1];
                decodeString(21 - ImageFormat.getBitsPerPixel(0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 386, decoded);
                Logger.info(((String) decoded[0]).intern());
                Object[] decoded1 = new Object[1];
                decodeString(36 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) KeyEvent.keyCodeFromString(""),
                        408 - Color.alpha(0), decoded1);
                Logger.warn(((String) decoded1[0]).intern(), faceConstraint);
                res = FACE_NOT_IN_CONSTRAINT;
            } else if (isReadyForCapture()) {
                int counter = flowCounter + 49;
                flowState = counter % 128;
                res = GET_READY;
                if (counter % 2 == 0) {
                    shutterArmed = false;
                    playCue(true, 5);
                } else {
                    shutterArmed = true;
                    playCue(true, 2);
                }
            } else {
                headYAngle = f.yaw;
                headZAngle = f.roll;

                // Yaw is tested first and roll only if yaw is within range, each against 15.0F in
                // either direction.
                boolean angleOutOfRange = Math.abs(headYAngle) > 15.0F;
                if (!angleOutOfRange) {
                    int counter = flowState + 25;
                    flowCounter = counter % 128;
                    if (counter % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    angleOutOfRange = Math.abs(headZAngle) > 15.0F;
                }

                if (!angleOutOfRange) {
                    // Landmarks are checked only after the angles pass; a face missing the
                    // recognition landmarks stops at NO_LANDMARKS.
                    faceLandmarksState = FaceUtils.getLandmarkState(f);
                    if (!faceLandmarksState.recognitionLandmarksDetected()) {
                        res = NO_LANDMARKS;
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Object[] decoded = new Object[1];
                        decodeString((KeyEvent.getMaxKeyCode() >> 16) + 40,
                                (char) (-16777216 - Color.rgb(0, 0, 0)),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 329,
                                decoded);
                        Logger.debug(((String) decoded[0]).intern(), f.rect.width, f.rect.height);
                        // Attributes are computed once and shared by the lens, mask and closed-eye
                        // tests below.
                        FaceAttributes attributes = detectFaceAttributes(recogManager, data.bitmap, faceLandmarksState);

                        if (lensCheckEnabled) {
                            flowState = (flowCounter + 17) % 128;
                        }
                        // Order of precedence: lenses, then mask, then closed eyes (only while the
                        // isReadyForCapture field is true), then the crop test; a face with both
                        // lenses and a mask reports LENSES_DETECTED.
                        if (lensCheckEnabled && faceHasLenses(attributes)) {
                            res = LENSES_DETECTED;
                            playCue(false, 3);
                        } else if (maskAllowed && faceHasMask(attributes)) {
                            res = FACE_MASK_DETECTED;
                        } else if (isReadyForCapture && faceHasClosedEyes(attributes, faceLandmarksState)) {
                            res = EYES_CLOSED;
                        } else {
                            // The first MagicCrop, built with false, only yields a crop state;
                            // only a FACE_DETECTED result builds a second MagicCrop with true to
                            // get a bitmap for the blur test.
                            res = new MagicCrop(faceLandmarksState, data.bitmap, false, cropMargin).getCropState();
                            if (res == FACE_DETECTED) {
                                MagicCrop magicCrop = new MagicCrop(faceLandmarksState, data.bitmap, true, cropMargin);
                                // The cropped bitmap is obtained through MagicCrop.handle on the
                                // second crop.
                                Bitmap bitmap2 = (Bitmap) MagicCrop.handle(new Object[]{magicCrop}, 656682974,
                                        -656682974, System.identityHashCode(magicCrop));
                                if (isBlurred(bitmap2)) {
                                    res = BLURRED_CROP;
                                } else {
                                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Object[] decoded1 = new Object[1];
                                    decodeString(bitsPerPixel + 17,
                                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                            369 - MotionEvent.axisFromString(""), decoded1);
                                    Logger.debug(((String) decoded1[0]).intern());
                                    // The face is stored only for a sharp crop, so data.face stays
                                    // null for every other outcome.
                                    face = f;
                                }
                                // The second crop is recycled after the blur test whether or not
                                // the crop was blurred.
                                magicCrop.recycle();
                            }
                        }
                    }
                } else {
                    // Yaw past 15.0F wins over roll: positive yaw reports FACE_ROTATED_RIGHT,
                    // negative FACE_ROTATED_LEFT. Otherwise roll decides: positive gives
                    // FACE_TILTED_LEFT and negative FACE_TILTED_RIGHT. Example: yaw 20 and roll 30
                    // reports FACE_ROTATED_RIGHT.
                    if (Math.abs(headYAngle) > 15.0F) {
                        res = headYAngle > 0 ? FACE_ROTATED_RIGHT : FACE_ROTATED_LEFT;
                    } else if (headZAngle > 0) {
                        flowCounter = (flowState + 123) % 128;
                        res = FACE_TILTED_LEFT;
                    } else {
                        res = FACE_TILTED_RIGHT;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] decoded = new Object[1];
                    decodeString(31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            TextUtils.getCapsMode("", 0, 0) + 300, decoded);
                    Logger.trace(((String) decoded[0]).intern(), f.roll, f.yaw);
                }
            }
        }

        // The state, face and landmark state are written together, so listeners of notifyDetection
        // see a consistent record.
        data.detectionResultState = res;
        data.face = face;
        data.faceLandmarksState = faceLandmarksState;

        notifyDetection(data);

        flowState = (flowCounter + 57) % 128;
        return data;
    }
	// Counters that drive the opaque branch conditions.
	private static int stateCounter;

	private static int stateIndex;


	/**
	 * Turns a request failure into a ResponseAddFace that carries
	 * ErrorUtils.parseError(throwable). NoConnectivityException or UnknownHostException shows the
	 * no-network message at once; any other error shows it only when ConnectivityInterceptor
	 * reports no connection.
	 */
	private ResponseAddFace buildErrorResponse(Throwable throwable) throws Exception {
		stateIndex = (stateCounter + 43) % 128;
		if ((stateCounter + 43) % 2 != 0) {
			if (!(throwable instanceof NoConnectivityException) && !(throwable instanceof UnknownHostException)) {
				stateCounter = (stateIndex + 43) % 128;
				int i = (stateIndex + 43) % 2;
				if (!ConnectivityInterceptor.isConnected(view.getContext())) {
					view.showNoNetworkMessage();
					view.onInternetUnavailable();
				}
			} else {
				view.showNoNetworkMessage();
				view.onInternetUnavailable();
			}
			// The response is built in every connectivity case, so the caller receives an error
			// value rather than the throwable itself.
			ResponseAddFace responseAddFace = new ResponseAddFace();
			responseAddFace.setError(ErrorUtils.parseError(throwable));
			stateCounter = (stateIndex + 21) % 128;
			if ((stateIndex + 21) % 2 != 0) {
				int i = 46 / 0;
				return responseAddFace;
			}
			return responseAddFace;
		}
		boolean noConnectivity = throwable instanceof NoConnectivityException;
		throw null;
	}


	/**
	 * Reads face attributes for the frame's landmark state; a null result fails the scan through
	 * view.onFaceScanFailed, otherwise the view receives the mask flag, the face auth label and
	 * the string returned by invokeHidden.
	 */
	private void checkMaskStatus(FaceProcessingUtils.DetectionData dd) throws Exception {
		stateIndex = (stateCounter + 57) % 128;
		if ((stateCounter + 57) % 2 != 0) {
			FaceAttributes attr = detectFaceAttributes(recogManager, dd.bitmap, dd.faceLandmarksState);
			if (attr == null) {
				Object[] result = new Object[1];
				decryptString(Color.blue(0) + 39, (char) (-16734151 - Color.rgb(0, 0, 0)),
					511 - android.os.Process.getGidForName(""), result);
				view.onFaceScanFailed(new IllegalStateException(((String) result[0]).intern()));
				return;
			}
			view.onMaskCheckComplete(faceHasMask(attr),
				getFaceAuthLabel(),
				(String) invokeHidden(new Object[]{this}, -118220709, 118220717, System.identityHashCode(this)));
			stateIndex = (stateCounter + 67) % 128;
			int i = (stateCounter + 67) % 2;
			return;
		}
		detectFaceAttributes(recogManager, dd.bitmap, dd.faceLandmarksState);
		throw null;
	}


	/**
	 * Forwards the frame's state to publishDetectionResult, which drops repeats of the previous
	 * state.
	 */
	private void publishDetection(FaceProcessingUtils.DetectionData dd) throws Exception {
		stateCounter = (stateIndex + 19) % 128;
		int i = (stateIndex + 19) % 2;
		publishDetectionResult(dd.detectionResultState);
		stateCounter = (stateIndex + 11) % 128;
		if ((stateIndex + 11) % 2 == 0) {
			return;
		}
		throw null;
	}


	/**
	 * Hands this and the frame to invokeHidden; processPreviewFrame flatMaps each kept frame into
	 * the source returned here.
	 */
	private ObservableSource createLivenessObservable(FaceProcessingUtils.DetectionData dd) throws Exception {
		return (ObservableSource) invokeHidden(new Object[]{this, dd}, -1852261829, 1852261830, System.identityHashCode(this));
	}


	/**
	 * Wraps the throwable in an ERROR SelfieScanResult; used as the doOnError step of the
	 * capture-only environment check.
	 */
	private void publishError(Throwable throwable) throws Exception {
		publishResult(new SelfieScanResult(ResultCode.ERROR, throwable));
		stateCounter = (stateIndex + 91) % 128;
		int i = (stateIndex + 91) % 2;
	}
	/**
	 * Cleared first in onDestroy.
	 */
	private final CompositeDisposable exitSubscriptionHolder;
	/**
	 * Holds the customer-face, environment-check, capture and test-mode timer subscriptions;
	 * onDestroy clears it.
	 */
	private final CompositeDisposable subscriptionHolder;
	private final float scaleX;
	private final float scaleY;
	/**
	 * When set, getProcessingText shows the generic processing text and processCapture stores the
	 * selfie without liveness or upload.
	 */
	private final boolean showCloseButton;

	private boolean showExitConfirmation;
	/**
	 * True by default; prepare sets it to true again, and startFaceDetection and addFaceImpl
	 * branch on it.
	 */
	private boolean autoCaptureEnabled = true;
	/**
	 * Boxed flag returned by isManualCaptureMode.
	 */
	private Boolean manualCaptureMode = Boolean.FALSE;

	/**
	 * Used by prepare when no faces are held locally; it requests the faces stored for
	 * customerUuid, so setCustomerUUID must run before prepare in LOCAL auth.
	 */
	private void fetchCustomerFaces() {
		stateCounter = (stateIndex + 93) % 128;
		if ((stateIndex + 93) % 2 == 0) {
			// Registered with subscriptionHolder so that onDestroy's clear() call covers this request.
			// Faces are passed to handleFaces and errors go to Timber::e.
			subscriptionHolder.add(getRepository().getFacesByCustomerId(customerUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(faces -> {
				SelfiePresenter.this.handleFaces(faces);
			}, Timber::e));
			return;
		}
		subscriptionHolder.add(getRepository().getFacesByCustomerId(customerUuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(faces -> {
			SelfiePresenter.this.handleFaces(faces);
		}, Timber::e));
		throw null;
	}


	/**
	 * Runs isDeviceEnvironmentSafe on Schedulers.io(); an error is published as an ERROR result
	 * before it reaches Timber, and a success value goes to the static onEnvironmentChecked.
	 */
	@Override
	public void checkDeviceEnvironmentInCaptureOnlyMode() {
		stateCounter = (stateIndex + 111) % 128;
		if ((stateIndex + 111) % 2 == 0) {
			subscriptionHolder.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(throwable -> SelfiePresenter.this.publishError(throwable)).subscribe(allSuccess -> SelfiePresenter.onEnvironmentChecked(allSuccess), Timber::e));
			stateIndex = (stateCounter + 125) % 128;
			if ((stateCounter + 125) % 2 != 0) {
				return;
			}
			throw null;
		}
		subscriptionHolder.add(isDeviceEnvironmentSafe().subscribeOn(Schedulers.io()).doOnError(throwable -> SelfiePresenter.this.publishError(throwable)).subscribe(allSuccess -> SelfiePresenter.onEnvironmentChecked(allSuccess), Timber::e));
		throw null;
	}


	/**
	 * Returns the frame last stored as pendingDetectionData, or null if none has been chosen yet.
	 */
	@Override
	public FaceProcessingUtils.DetectionData getDetectionData() {
		stateIndex = (stateCounter + 109) % 128;
		int i = (stateCounter + 109) % 2;
		FaceProcessingUtils.DetectionData detectionData1 = pendingDetectionData;
		stateCounter = (stateIndex + 27) % 128;
		if ((stateIndex + 27) % 2 != 0) {
			int i1 = 17 / 0;
			return detectionData1;
		}
		return detectionData1;
	}


	/**
	 * Chooses the wait text: the generic processing text when the close-button flag is set, for
	 * MASK_CHECK, for SELFIE with LOCAL auth or with both recognition and liveness LOCAL, and for
	 * LIVENESS with LOCAL liveness; every other case shows the uploading text. Example: SELFIE
	 * with SERVER auth and non-local recognition shows uploading.
	 */
	@Override
	public int getProcessingText() {
		if (showCloseButton)
			return StringResources.onboard_sdk_processing;
		switch (mode) {
		case SELFIE:
			if (SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
				int processingText = StringResources.onboard_sdk_processing;
				stateIndex = (stateCounter + 87) % 128;
				int i = (stateCounter + 87) % 2;
				return processingText;
			}
			if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)
				&& SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
				int processingText = StringResources.onboard_sdk_processing;
				stateCounter = (stateIndex + 61) % 128;
				int i = (stateIndex + 61) % 2;
				return processingText;
			}
			break;
		case MASK_CHECK:
			return StringResources.onboard_sdk_processing;
		case LIVENESS:
			if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessMode)) {
				stateIndex = (stateCounter + 27) % 128;
				if ((stateCounter + 27) % 2 != 0) {
					return StringResources.onboard_sdk_processing;
				}
				throw null;
			}
			break;
		default:
			break;
		}
		return StringResources.onboard_sdk_selfie_uploading;
	}


	/**
	 * Lighter form of detectFace: only presence and recognition landmarks of the first face are
	 * checked, with no position, angle, attribute or blur test and no notifyDetection call;
	 * FACE_DETECTED is set whenever those landmarks are found.
	 */
	@Override
	public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap) {
		FaceProcessingUtils.DetectionData detectionData = new FaceProcessingUtils.DetectionData(bitmap);
		detectionData.detectedFaces = faceDetector.detect(detectionData.bitmap);
		if (detectionData.detectedFaces.size() == 0) {
			stateIndex = (stateCounter + 85) % 128;
			boolean even = (stateCounter + 85) % 2 == 0;
			detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
			if (even) {
				throw null;
			}
		} else {
			Face face = detectionData.detectedFaces.get(0);
			detectionData.faceLandmarksState = FaceUtils.getLandmarkState(face);
			if (!detectionData.faceLandmarksState.recognitionLandmarksDetected()) {
				detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
			} else {
				Object[] result = new Object[1];
				decryptString(39 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
					330 - View.combineMeasuredStates(0, 0), result);
				// Logs the face box width and height before the face is stored.
				Timber.d(((String) result[0]).intern(), face.rect.width, face.rect.height);
				detectionData.face = face;
				detectionData.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
			}
		}
		stateCounter = (stateIndex + 117) % 128;
		int i = (stateIndex + 117) % 2;
		return detectionData;
	}


	/**
	 * Returns the auto-capture flag that setAutoCaptureEnabled writes.
	 */
	@Override
	public boolean isAutoCaptureEnabled() {
		stateCounter = (stateIndex + 61) % 128;
		int i = (stateIndex + 61) % 2;
		boolean capt = autoCaptureEnabled;
		stateCounter = (stateIndex + 25) % 128;
		int i1 = (stateIndex + 25) % 2;
		return capt;
	}


	/**
	 * Returns manualCaptureMode unboxed.
	 */
	@Override
	public boolean isManualCaptureMode() {
		stateIndex = (stateCounter + 75) % 128;
		if ((stateCounter + 75) % 2 != 0) {
			// manualCaptureMode is a boxed Boolean that starts as FALSE.
			boolean captureMode = manualCaptureMode;
			stateIndex = (stateCounter + 23) % 128;
			if ((stateCounter + 23) % 2 != 0) {
				return captureMode;
			}
			int i = 35 / 0;
			return captureMode;
		}
		manualCaptureMode.booleanValue();
		throw null;
	}



	@Override
	public void onDestroy() {
		stateCounter = (stateIndex + 103) % 128;
		int i = (stateIndex + 103) % 2;
		// The subscription holders and timers are cleared before local resources and the
		// superclass are torn down.
		exitSubscriptionHolder.clear();
		subscriptionHolder.clear();
		subscriptions.clear();
		stopAutoShutterTimer();
		// timerDisposable stays null until scheduleFaceDetection runs, so the check keeps a screen
		// that never scheduled a delay from failing here.
		if (timerDisposable != null) {
			timerDisposable.dispose();
		}
		// Local resources are released before super.onDestroy, while the superclass state is still
		// intact.
		releaseResources();
		super.onDestroy();
		stateIndex = (stateCounter + 21) % 128;
		if ((stateCounter + 21) % 2 != 0) {
			return;
		}
		throw null;
	}


	/**
	 * Logs the error, resets detection state and reports the failure to the view; the screen is
	 * closed for every error except NoConnectivityException, which leaves it open.
	 */
	@Override
	public void onDetectionError(Throwable throwable) {
		stateIndex = (stateCounter + 79) % 128;
		int i = (stateCounter + 79) % 2;
		long elapsedRealtime = SystemClock.elapsedRealtime();
		Object[] result = new Object[1];
		decryptString(23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) KeyEvent.getDeadChar(0, 0),
			277 - TextUtils.lastIndexOf("", '0', 0, 0), result);
		Timber.i(throwable, ((String) result[0]).intern());
		resetDetectionState();
		view.onFaceScanFailed(throwable);
		if (!(throwable instanceof NoConnectivityException)) {
			stateCounter = (stateIndex + 15) % 128;
			int i1 = (stateIndex + 15) % 2;
			view.closeTheScreen();
		}
	}


	/**
	 * Starts the capture once the view reports a suitable environment; mode, livenessMode and the
	 * pending frame are read at this moment, so setter calls made afterwards do not affect this
	 * capture.
	 */
	@Override
	public void onIdealCaptureEnvironmentFound() {
		stateIndex = (stateCounter + 113) % 128;
		int i = (stateCounter + 113) % 2;
		// pendingDetectionData is read once, when the observable is built. Results from the environment
		// check and the capture both arrive at onCaptureResult as Object, and an error from either
		// goes to onCaptureError.
		subscriptionHolder.add(Observable.merge(checkEnvironment(), createCaptureObservable(mode, livenessMode,
			pendingDetectionData)).subscribeOn(Schedulers.io()).subscribe(dataResponse -> onCaptureResult((Object) dataResponse), cause -> onCaptureError(cause)));
		stateIndex = (stateCounter + 91) % 128;
		if ((stateCounter + 91) % 2 != 0) {
			return;
		}
		int i1 = 94 / 0;
	}


	/**
	 * Stops the auto-shutter timer right after the superclass pause, so no automatic capture fires
	 * while the screen is paused.
	 */
	@Override
	public void onPause() {
		stateCounter = (stateIndex + 1) % 128;
		if ((stateIndex + 1) % 2 == 0) {
			super.onPause();
			stopAutoShutterTimer();
			return;
		}
		super.onPause();
		stopAutoShutterTimer();
		throw null;
	}


	/**
	 * Mode-specific setup before detection: SELFIE with LOCAL auth needs a RecogKit instance and
	 * loads faces from local storage or for customerUuid; MASK_CHECK shows an info message. Every
	 * path that does not throw ends by enabling auto capture.
	 */
	@Override
	public void prepare() {
		switch (mode) {
		case SELFIE:
			if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL) {
				RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
				// Without a RecogKit instance, LOCAL auth cannot run, so prepare throws
				// IllegalStateException and auto capture is not enabled.
				if (recogKitAndroid != null) {
					// Faces already held locally are used directly. Otherwise they are fetched for
					// customerUuid.
					if (hasLocalFaces()) {
						initLocalRecognition();
						stateIndex = (stateCounter + 99) % 128;
						int i = (stateCounter + 99) % 2;
					} else {
						fetchCustomerFaces();
						stateIndex = (stateCounter + 43) % 128;
						int i = (stateCounter + 43) % 2;
					}
					break;
				}
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				Object[] result = new Object[1];
				decryptString(52 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
					(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
					TextUtils.getOffsetBefore("", 0), result);
				String str = ((String) result[0]).intern();
				throw new IllegalStateException(str);
			}
			break;
		case MASK_CHECK:
			// MASK_CHECK only shows its info text here; no face data is loaded.
			view.showInfo(StringResources.onboard_sdk_mask_check_info);
			break;
		default:
			break;
		}
		setAutoCaptureEnabled(true);
	}


	/**
	 * Builds the frame pipeline without subscribing: drop unusable frames, detect, publish the
	 * state, keep frames that shouldProcessFrame accepts (it also receives dataGathered), then
	 * expand each kept frame into the stream from createLivenessObservable. Nothing runs until the
	 * caller subscribes.
	 */
	@Override
	public Observable<Object> processPreviewFrame(Observable<Bitmap> frames, Runnable dataGathered) {
		stateCounter = (stateIndex + 31) % 128;
		int i = (stateIndex + 31) % 2;
		// Frames switch schedulers at each stage. The usability filter, publishing and liveness
		// run on AndroidSchedulers.mainThread(), while detection and shouldProcessFrame run on mDetectionScheduler.
		Observable m_3 = frames.observeOn(AndroidSchedulers.mainThread()).filter(bitmap -> {
			return isFrameUsable(bitmap);
		}).observeOn(mDetectionScheduler).map(bitmap -> {
			return this.getSelfieDetectionResult(bitmap);
		}).observeOn(AndroidSchedulers.mainThread())
			.doOnNext(detectionData -> publishDetection(detectionData))
			.observeOn(mDetectionScheduler)
			.filter(detectionData -> shouldProcessFrame(dataGathered, detectionData))
			.observeOn(AndroidSchedulers.mainThread())
			.flatMap(detectionData -> this.createLivenessObservable(detectionData));
		stateCounter = (stateIndex + 11) % 128;
		int i1 = (stateIndex + 11) % 2;
		return m_3;
	}
    // Counters that drive the branch selection of the obfuscated control flow
    private static int counterB;
    private static int counterA;
    private final float faceRatio;
    /**
     * Launch Intent set by setIntent; the login requests read a string extra from it, so it must
     * be set before any login runs.
     */
    private Intent intent;
    /**
     * Null until saveUnsafeEnvironmentResult runs; publishResult copies it onto each published
     * SelfieScanResult.
     */
    private Integer unsafeEnvironmentResult;
    /**
     * Customer id used by fetchCustomerFaces to request that customer's stored faces.
     */
    private String customerUuid;
    private float minFaceWidth;
    private boolean lensesCheckEnabled;
    private boolean closedEyesCheckEnabled;
    private boolean maskCheckEnabled;
    private int autoCaptureTimeout;
    private long startTime;
    /**
     * Reset to an empty list when auto capture starts and sent with the switch-to-manual event.
     */
    private ArrayList<String> resultList;
    private int captureAttempts;
    /**
     * Written by setAllowFaceAuthModeFallback.
     */
    private boolean allowFaceAuthModeFallback;

    /**
     * Cleared when auto capture starts.
     */
    private FaceProcessingUtils.FaceProcessingState pendingState;
    /**
     * Last state forwarded to the view; publishDetectionResult compares each new state against it.
     */
    private FaceProcessingUtils.FaceProcessingState lastDetectionState;

    /**
     * Forwards a state to the view only when it differs from the last one sent, so a run of frames
     * with the same state causes one callback. Example: NO_FACE, NO_FACE, FACE_DETECTED gives two
     * calls.
     */
    public void publishDetectionResult(FaceProcessingUtils.FaceProcessingState state) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 31;
        counterB = next % 128;
        int parity = next % 2;
        if ((this.lastDetectionState != state ? 1 : 0) == 1) {
            int next2 = counterA + 1;
            counterB = next2 % 128;
            int parity2 = next2 % 2;
            int offset = 37 - TextUtils.lastIndexOf("", '0', 0);
            char key = (char) View.getDefaultSize(0, 0);
            int length = 81 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            Timber.d(((String) decoded[0]).intern(), state);
            // The view is called before lastDetectionState changes, so the same state sent again
            // from inside the callback is still forwarded.
            view.onDetectionResult(state);
            this.lastDetectionState = state;
            int next3 = SelfiePresenter.counterA + 17;
            counterB = next3 % 128;
            int parity3 = next3 % 2;
        }
    }

    /**
     * Stamps the saved environment test result onto the result and posts it to the SDK's selfie
     * scan bus through the two-argument publishResult overload.
     */
    @Override
    public void publishResult(SelfieScanResult result) {
        int next = counterB + 109;
        counterA = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((parity != 0 ? 1 : 0) != 0) {
            result.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
            try {
                int unused = 24 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
            publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), result);
        }
        int next2 = counterA + 17;
        counterB = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : one) != 0) {
            try {
                int unused = 94 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Keeps the environment test result so publishResult can attach it to later results.
     */
    @Override
    public void saveUnsafeEnvironmentResult(int environmentResult) {
        int next = counterA + 85;
        counterB = next % 128;
        if ((next % 2 == 0 ? 91 : 60) != 91) {
            unsafeEnvironmentResult = environmentResult;
            int next2 = counterA + 49;
            counterB = next2 % 128;
            int parity = next2 % 2;
            return;
        }
        unsafeEnvironmentResult = environmentResult;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores whether falling back between face auth modes is allowed.
     */
    @Override
    public void setAllowFaceAuthModeFallback(boolean allow) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 23;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            allowFaceAuthModeFallback = allow;
            counterA += 13;
            counterB = counterA % 128;
            int parity = counterA % 2;
            return;
        }
        allowFaceAuthModeFallback = allow;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes the flag that startFaceDetection and addFaceImpl read; prepare passes true.
     */
    @Override
    public void setAutoCaptureEnabled(boolean autoCaptureEnabled2) {
        int next = counterA + 17;
        int remainder = next % 128;
        counterB = remainder;
        if ((next % 2 == 0 ? 8 : 79) == 79) {
            this.autoCaptureEnabled = autoCaptureEnabled2;
            remainder += 31;
            counterA = remainder % 128;
            int parity = remainder % 2;
            return;
        }
        this.autoCaptureEnabled = autoCaptureEnabled2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the auto-capture timeout.
     */
    @Override
    public void setAutoCaptureTimeout(int autoCaptureTimeout2) {
        int counterB = SelfiePresenter.counterB;
        int next = counterB + 49;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            autoCaptureTimeout = autoCaptureTimeout2;
            counterB += 9;
            counterA = counterB % 128;
            int parity = counterB % 2;
            return;
        }
        autoCaptureTimeout = autoCaptureTimeout2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the number of allowed capture attempts.
     */
    @Override
    public void setCaptureAttempts(int captureAttempts2) {
        int next = counterA + 33;
        counterB = next % 128;
        if ((next % 2 == 0 ? 20 : 95) != 20) {
            captureAttempts = captureAttempts2;
            return;
        }
        captureAttempts = captureAttempts2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes closedEyesCheckEnabled; detectFace gates its closed-eyes test on the
     * isReadyForCapture field.
     */
    public void setClosedEyesCheckEnabled(boolean enabled) {
        int next = counterA + 87;
        counterB = next % 128;
        if ((next % 2 == 0 ? 21 : 30) != 21) {
            closedEyesCheckEnabled = enabled;
            return;
        }
        closedEyesCheckEnabled = enabled;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the customer id that fetchCustomerFaces sends, so it must be set before prepare in
     * LOCAL auth.
     */
    @Override
    public void setCustomerUUID(String customerUUID) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 85;
        counterB = next % 128;
        if ((next % 2 == 0 ? 11 : 60) == 60) {
            customerUuid = customerUUID;
            counterA += 113;
            counterB = counterA % 128;
            if ((counterA % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        customerUuid = customerUUID;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null mode is ignored and the previous one kept; otherwise both faceAuthMode and
     * mFaceAuthMode take the value, because authenticateFace and logAuthentication read the first
     * while handleFaceLoginResult and buildLoginTriple read the second.
     */
    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode mode2) {
        int next = counterA + 23;
        int remainder = next % 128;
        counterB = remainder;
        int parity = next % 2;
        if (mode2 == null) {
            return;
        }
        faceAuthMode = mode2;
        mFaceAuthMode = mode2;
        remainder += 117;
        counterA = remainder % 128;
        int parity2 = remainder % 2;
    }

    /**
     * Null removes the constraint, after which detectFace accepts a face at any position.
     */
    @Override
    public void setFacePositionConstraint(FacePositionConstraint constraint) {
        int next = counterA + 87;
        int remainder = next % 128;
        counterB = remainder;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            faceConstraint = constraint;
            try {
                int unused = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            faceConstraint = constraint;
        }
        remainder += 99;
        counterA = remainder % 128;
        int parity = remainder % 2;
    }

    /**
     * A null mode is ignored and the previous one kept.
     */
    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode mode2) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 35;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            if (mode2 == null) {
                return;
            }
            faceRecognitionMode = mode2;
            int next2 = counterA + 47;
            counterB = next2 % 128;
            if ((next2 % 2 == 0 ? 88 : 47) != 88) {
                return;
            }
            try {
                int unused = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the Intent whose string extra the login requests read.
     */
    @Override
    public void setIntent(@NonNull Intent intent2) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 47;
        counterB = next % 128;
        if ((next % 2 == 0 ? 52 : 85) == 85) {
            intent = intent2;
            counterA += 23;
            counterB = counterA % 128;
            if ((counterA % 2 == 0 ? 92 : 0) != 0) {
                try {
                    int unused = 74 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        intent = intent2;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes lensesCheckEnabled, a separate field from the lensCheckEnabled that detectFace tests.
     */
    public void setLensesCheckEnabled(boolean enabled) {
        int counterA = SelfiePresenter.counterA;
        int next = counterA + 119;
        counterB = next % 128;
        int parity = next % 2;
        lensesCheckEnabled = enabled;
        int next2 = counterA + 113;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * A null mode is ignored and the previous one kept.
     */
    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode mode2) {
        int counterB = SelfiePresenter.counterB;
        int next = counterB + 119;
        counterA = next % 128;
        int parity = next % 2;
        if (mode2 == null) {
            counterB += 25;
            counterA = counterB % 128;
            if ((counterB % 2 != 0 ? 11 : 97) != 11) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        livenessMode = mode2;
    }

    public void setMaskCheckEnabled(boolean enabled) {
        int next = counterB + 29;
        int remainder = counterA = next % 128;
        int parity = next % 2;
        maskCheckEnabled = enabled;
        int next2 = remainder + 109;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Stores the minimum face width.
     */
    @Override
    public void setMinFaceWidth(float value) {
        int next = counterA + 55;
        int remainder = counterB = next % 128;
        int parity = next % 2;
        minFaceWidth = value;
        int next2 = remainder + 95;
        counterA = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int unused = 28 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * A null mode is ignored and the previous one kept.
     */
    @Override
    public void setMode(SelfieScan.Mode mode2) {
        int counterB = SelfiePresenter.counterB;
        int next = counterB + 95;
        counterA = next % 128;
        int parity = next % 2;
        if (mode2 == null) {
            counterB++;
            counterA = counterB % 128;
            int parity2 = counterB % 2;
            return;
        }
        mode = mode2;
    }

    /**
     * Skips the frame when the superclass says so; otherwise, while the face detector is not
     * operational, it publishes NOT_READY and skips, and it processes the frame once the detector
     * is operational.
     */
    @Override
    public boolean skipProcessingFrame() {
        int next = SelfiePresenter.counterB + 61;
        counterA = next % 128;
        int parity = next % 2;
        boolean skipProcessingFrame = super.skipProcessingFrame();
        boolean skip = true;
        if ((skipProcessingFrame ? 1 : 0) != 0) {
            int counterB = SelfiePresenter.counterB;
            int next2 = counterB + 91;
            counterA = next2 % 128;
            boolean result = next2 % 2 != 0 ? false : skip;
            counterB += 23;
            counterA = counterB % 128;
            int parity2 = counterB % 2;
            return result;
        }
        if ((!faceDetector.isOperational() ? 35 : 40) != 35) {
            return false;
        }
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        return true;
    }

    /**
     * With auto capture, resets the start time, event list and pending state, enables processing
     * and, for a new camera, calls onFaceDetectionStarted. Without auto capture, shows the shutter
     * button and logs the switch to manual capture with the events gathered so far.
     */
    @Override
    public void startFaceDetection(boolean newCamera) {
        boolean autoCaptureEnabled = isAutoCaptureEnabled();
        int zero = 0;
        if (autoCaptureEnabled) {
            // Start time in epoch milliseconds for this detection run.
            startTime = new Date().getTime();
            resultList = new ArrayList<>();
            pendingState = null;
            enableProcessing(true);
            if (newCamera) {
                int next = counterB + 91;
                counterA = next % 128;
                int parity = next % 2 != 0 ? 1 : zero;
                onFaceDetectionStarted();
                if (parity == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } else {
            view.setShutterButtonVisible(true);
            // resultList holds the events collected since auto capture last started.
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE,
                    Modules.SELFIE, resultList);
        }
        int next = counterB + 73;
        counterA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean autoCapture;
    private static int flowShadow;
    private int attemptCount = 0;
    private String sessionToken;
    /**
     * Timer subscription from scheduleAutoShutter; stopAutoShutterTimer disposes it.
     */
    private Disposable autoShutterTimer;
    private Boolean configured;

    private boolean glareCheck;
    private boolean exitShown;

    /**
     * While true, canCapture returns false.
     */
    private boolean processingPaused;

    private final float thresholdHigh;
    private final float thresholdLow;
    private int spoofState;
    private int maskState;

    /**
     * Disposes the pending auto-shutter timer if one exists; the field keeps the disposed
     * reference, so a later call disposes it again.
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

    /**
     * Turns frame processing off.
     */
    @Override
    public void stopFaceDetection() {
        int i = flowCounter + 101;
        flowShadow = i % 128;
        if (i % 2 == 0) {}
        enableProcessing(false);
    }

    /**
     * Manual capture: hides the shutter button, stops the auto-shutter timer so it cannot start a
     * second capture, and asks the preview for one frame, delivered to onPreviewFrame.
     */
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
     * Unpacks the face match, spoof flag, optional mask flag and login result from args and
     * reports them to the view together with the image path and the session id from key 8.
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
        // initMask and the view's manual-capture callback follow the mode changes, so the view
        // sees the SERVER modes already set.
        initMask();
        this.view.enteredManualCaptureMode();
        int i1 = flowCounter + 53;
        flowShadow = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * 798412737 - 798412733 = 4, which selects dispatchKey4.
     */
    private SingleSource invokeLogin(FaceProcessingUtils.DetectionData detectionData) throws Exception {
        return (SingleSource) dispatch(new Object[]{this, detectionData}, 798412737, -798412733, System.identityHashCode(this));
    }

    /**
     * Publishes an EMULATOR_DETECTED result with every score at the -1.0 placeholder, null for the
     * other fields and 9 as the last argument.
     */
    private void publishEmulatorDetected() {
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

    /**
     * -118220709 + 118220717 = 8, which selects scanDescription; the result is cast to String.
     */
    @NonNull
    private String getSessionId() {
        return (String) dispatch(new Object[]{this}, -118220709, 118220717, System.identityHashCode(this));
    }

    // Pushes a captured preview frame to the frame subject, if one is set.
    private static Object publishFrame(Object[] args) {
        // args carries the presenter first and the bitmap second.
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        int counter = SelfiePresenter.flowCounter;
        int i = counter + 101;
        flowShadow = i % 128;
        int i1 = i % 2;
        PublishSubject<Bitmap> frameSubject = presenter.frameSubject;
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
        // Returns true when processing is not paused and processingState is EMPTY, NOT_READY,
        // NO_FACE or FACE_NOT_IN_CONSTRAINT; any other state, FACE_DETECTED included, gives false.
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
        // A real liveness score that fails isLivenessScorePassed fetches login and liveness
        // afresh; a -1 score or a passing one yields a Triple of an empty login, -1.0F and the
        // given liveness.
        if ((responseLiveness.getLivenessScore() != -1.0 ? 2 : 16) != 16) {
            int i = flowCounter + 69;
            flowShadow = i % 128;
            int i1 = i % 2;
            if (!isLivenessScorePassed(responseLiveness.getLivenessScore())) {
                // Single.O combines the three Singles into one Triple with Triple::new.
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

    /**
     * 1878052599 - 1878052593 = 6, the case that runs processDetection on mDetectionScheduler.
     */
    private Observable<?> buildFaceLogin(FaceProcessingUtils.DetectionData detectionData) {
        return (Observable) dispatch(new Object[]{this, detectionData}, 1878052599, -1878052593, System.identityHashCode(this));
    }

    /**
     * Reports the capture to the view with the image path and the session id from key 8.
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

    /**
     * Sends LIGHT_TOO_DARK straight to view.onDetectionResult, bypassing the repeat check in
     * publishDetectionResult, and then hands the state to key 13.
     */
    private void notifyLightTooDark() {
        int i = flowShadow + 45;
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 68 : 76;
        int i2 = 1;
        if (i1 != 68) {
            CameraContract.View view = this.view;
            FaceProcessingUtils.FaceProcessingState state = FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK;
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

    /**
     * Uses key 2, the same step the constructor runs last.
     */
    private void logAction() {
        dispatch(new Object[]{this}, -1569809772, 1569809774, System.identityHashCode(this));
    }

    /**
     * Encodes the frame as base64, encrypts it with a key made from the base64 text plus the
     * current time and the SDK key seed, and sends it with the session token, detection scores and
     * glare flag for one-to-one login. An encryption failure is logged and returned as an error
     * Single.
     */
    private Single<ResponseFaceLogin> loginOneToOne(@NonNull FaceProcessingUtils.DetectionData detectionData) {
        // The same timestamp goes into the key and into the request.
        long currentTimeMillis = System.currentTimeMillis();
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        int i = 1;
        String encrypted;
        try {
            encrypted = SecurityUtils.encrypt(base64FromBitmap,
                    SecurityUtils.createKey(new StringBuilder().append(base64FromBitmap).append(currentTimeMillis)
                    .toString(), SecurityUtils.getKeySeed()));
        } catch (Exception e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i1 = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char c = (char) (KeyEvent.normalizeMetaState(0) + 58664);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 206;
            Object[] decoded = new Object[1];
            decodeString(i1, c, i2, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return Single.error(e);
        }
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
        // intent.getStringExtra needs setIntent to have run first.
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

    /**
     * Accepts a Boolean without using its value.
     */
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
     * Same encryption as loginOneToOne, but the request goes to one-to-N login with server
     * liveness and carries no session token.
     */
    private Single<ResponseFaceLogin> loginOneToN(FaceProcessingUtils.DetectionData detectionData) {
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        long currentTimeMillis = System.currentTimeMillis();
        String encrypted;
        try {
            encrypted = SecurityUtils.encrypt(base64FromBitmap,
                    SecurityUtils.createKey(new StringBuilder().append(base64FromBitmap).append(currentTimeMillis)
                    .toString(), SecurityUtils.getKeySeed()));
        } catch (Exception e) {
            float length = PointF.length(0.0f, 0.0f);
            int i = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char c = (char) (58663 - TextUtils.indexOf("", '0'));
            int i1 = 207 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded = new Object[1];
            decodeString(i, c, i1, decoded);
            Timber.i(e, ((String) decoded[0]).intern());
            return Single.error(e);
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
     * Returns false whenever sessionToken is set.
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
    private static int sCounterA;
    private static int sCounterB;

    /**
     * Rolling list of per-frame entries that logFrame keeps near 50 KB.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> framesLog = new LinkedList<>();

    private final float spoofScoreThreshold;
    private final float lightThreshold;
    private final float livenessThreshold;
    private final float glareThreshold;
    /**
     * Event names collected by updateFaceState, one per change of state.
     */
    private ArrayList<String> events = new ArrayList<>();
    /**
     * Set to true when logFrame drops the oldest frame entry.
     */
    private Boolean framesTrimmed;
    private boolean glareEnabled;

    /**
     * Restarts the auto-shutter countdown: any running timer is stopped first so only one is live,
     * then maskThreshold seconds become the delay, doubled while voice-over is active. Example: 5
     * gives 5 seconds, or 10 with voice-over.
     */
    private void scheduleAutoShutter() {
        int i = sCounterB + 21;
        sCounterA = i % 128;
        int i1 = i % 2;
        stopAutoShutterTimer();
        int delaySeconds = this.maskThreshold;
        // A delay of 0 or less cancels the auto shutter and no timer is started.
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
        // The timer fires once after the delay. The subscription is kept in autoShutterTimer so a later
        // reschedule can stop it.
        autoShutterTimer = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> selfiePresenter.onTimerTick(l), Timber::e);
        int i4 = sCounterB + 31;
        sCounterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 98 / 0;
        }
    }

    /**
     * Runs on-device spoof detection on the full frame and a MagicCrop crop built with
     * glareThreshold, returning the score inside a ResponseLiveness. A missing RecogKit throws
     * IllegalStateException; a RecogKit input or process error is logged and leaves the score at
     * -1.
     */
    private Single<ResponseLiveness> detectSpoofScore(FaceProcessingUtils.DetectionData data) {
        int i = sCounterB + 119;
        sCounterA = i % 128;
        int i1 = i % 2;
        if (recogManager.getRecogKitAndroid() == null) {
            Object[] result = new Object[1];
            decryptString(43 - Color.red(0), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                    119 - View.MeasureSpec.makeMeasureSpec(0, 0), result);
            throw new IllegalStateException(((String) result[0]).intern());
        }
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
        } finally {
            // The crop is recycled in finally, so it is freed whether detection succeeds or
            // throws.
            crop.recycle();
        }
        Single livenessResult = Single.just(new ResponseLiveness(spoofScore));
        int i2 = sCounterB + 101;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 22 / 0;
        }
        return livenessResult;
    }

    /**
     * Appends the event name for a new state to events; null, a repeat of lastState, or a state
     * with no event mapping adds nothing. Example: NO_FACE, NO_FACE, NO_LANDMARKS adds two events.
     */
    private void updateFaceState(FaceProcessingUtils.FaceProcessingState faceProcessingState) {
        int i = sCounterA + 45;
        sCounterB = i % 128;
        int i1 = i % 2;
        if (!(faceProcessingState == null) && faceProcessingState != lastState) {
            int i2 = sCounterB + 77;
            sCounterA = i2 % 128;
            String eventForFaceProcessingState = EventUtils.faceProcessingStateToEvent(faceProcessingState);
            if (i2 % 2 != 0) {
                int i3 = 39 / 0;
            }
            if (eventForFaceProcessingState != null) {
                // lastState moves only when an event is added, so an unmapped state between two
                // equal states does not produce a second event.
                lastState = faceProcessingState;
                events.add(eventForFaceProcessingState);
            }
        }
        int i4 = sCounterA + 93;
        sCounterB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Builds a RecogKit template from the frame and sends it for one-to-N login with local
     * liveness; a null template model sends a null template.
     */
    private Single<ResponseFaceLogin> loginWithTemplate(FaceProcessingUtils.DetectionData data) {
        int i = sCounterB + 71;
        sCounterA = i % 128;
        TemplateModel templateModel = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), data);
        if (i % 2 != 0) {
            int i1 = 68 / 0;
        }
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

    /**
     * ENROLL converts the liveness observable, LOGIN goes to key 6, and every other mode to
     * buildModeStream with the liveness mode.
     */
    private Observable<?> createSelfieStream(SelfieScan.Mode selfieMode, SelfieScan.LivenessDetectionMode livenessDetectionMode, FaceProcessingUtils.DetectionData detectionData) {
        int i = sCounterB + 89;
        sCounterA = i % 128;
        if (i % 2 != 0) {
            int i1 = 54 / 0;
        }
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

    /**
     * Tests the frame with isSharp against lightThreshold; a failing frame records LIGHT_TOO_DARK
     * through updateFaceState, and the test result is returned boxed.
     */
    private static Object checkLightLevel(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        Bitmap bitmap = (Bitmap) args[1];
        int i = sCounterA + 85;
        sCounterB = i % 128;
        if (i % 2 != 0) {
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

    /**
     * Appends one FramesData entry per call, listing every detected face with its angles, box and
     * landmarks, plus its attributes when both the bitmap and landmark state exist.
     */
    private void logFrame(FaceProcessingUtils.DetectionData detectionData) {
        ArrayList<SelfieScanFrameLogs.FramesData.Face> faces = new ArrayList<>();
        for (int i = 0; i < detectionData.detectedFaces.size(); i++) {
            Face face = detectionData.detectedFaces.get(i);
            SelfieScanFrameLogs.FramesData.Face.Landmarks landmarks = new SelfieScanFrameLogs.FramesData.Face.Landmarks(face.rightEye, face.leftEye, face.noseTip, face.rightMouthCorner, face.leftMouthCorner);
            FaceAttributes faceAttributes = null;
            if (detectionData.bitmap != null) {
                int i1 = sCounterB + 83;
                sCounterA = i1 % 128;
                int i2 = i1 % 2;
                // Attributes need a landmark state, so faces without one are logged with null
                // attributes.
                if ((detectionData.faceLandmarksState != null ? '[' : 22) != 22) {
                    faceAttributes = detectFaceAttributes(recogManager, detectionData.bitmap, detectionData.faceLandmarksState);
                }
            }
            faces.add(new SelfieScanFrameLogs.FramesData.Face(face.yaw, face.roll, face.pitch, face.rect, landmarks, faceAttributes, isGlareEnabled()));
        }
        // PROCESSING and FAULT map to false, SUCCESS to true, and every other state leaves the
        // value null.
        Boolean bool = null;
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
            framesTrimmed = true;
            int i1 = sCounterB + 57;
            sCounterA = i1 % 128;
            int i2 = i1 % 2;
        }
        framesLog.add(data);
        Object[] result = new Object[1];
        decryptString(TextUtils.indexOf("", "", 0) + 28, (char) (59485 - ImageFormat.getBitsPerPixel(0)),
                444 - (ViewConfiguration.getLongPressTimeout() >> 16), result);
        // The size is logged in whole kilobytes after integer division, so 51199 bytes logs as 49.
        Timber.d(((String) result[0]).intern(), framesLog.toString().getBytes().length / 1024);
        int i3 = sCounterA + 71;
        sCounterB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Turns a (login, score, liveness) triple into the login callback: HYBRID with no liveness
     * score reports an error and stops; LOCAL and HYBRID recompute the spoof flag from the
     * liveness score; SERVER alone passes the mask flag. The attempt is logged when enabled, then
     * the results go to key 0.
     */
    private void logAuthentication(FaceProcessingUtils.DetectionData detectionData, Triple triple) throws Exception {
        int i = sCounterB + 105;
        sCounterA = i % 128;
        int i1 = i % 2;
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();
        boolean isSpoofAttempt = responseFaceLogin.spoofAttempt;
        float floatValue = ((Float) triple.getSecond()).floatValue();
        float livenessScore = (float) ((ResponseLiveness) triple.getThird()).getLivenessScore();
        String transactionId = responseFaceLogin.transactionId;
        SelfieScan.FaceAuthMode authMode = this.faceAuthMode;
        if (authMode == SelfieScan.FaceAuthMode.HYBRID && livenessScore == -1.0F) {
            Object[] result = new Object[1];
            decryptString(49 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) TextUtils.getTrimmedLength(""),
                    649 - Gravity.getAbsoluteGravity(0, 0), result);
            reportError(((String) result[0]).intern());
            return;
        }
        if (authMode == SelfieScan.FaceAuthMode.LOCAL || authMode == SelfieScan.FaceAuthMode.HYBRID) {
            // The spoof flag from the server is replaced by the local test on the liveness score
            // in these two modes.
            isSpoofAttempt = isSpoofScoreLow(livenessScore);
            if (isSpoofAttempt) {
                int i2 = sCounterB + 53;
                sCounterA = i2 % 128;
                int i3 = i2 % 2;
                // A spoof blanks the transaction id before it is logged.
                transactionId = "";
            }
        }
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
        // hasFaceMask stays null outside SERVER mode.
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
        // Selector 0 goes to dispatchDefault with the match, spoof and mask flags and the login
        // result.
        dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(isSpoofAttempt), hasFaceMask, faceLoginResult}, -1322514930, 1322514930, System.identityHashCode(this));
    }
    private boolean glareCheckPassed;
    private static int primaryCounter;
    private static int secondaryCounter;
    private final float cameraFacing;
    private final float captureSetting;
    private final float detectionSetting;
    /**
     * Counts failed on-device liveness attempts in runLocalLiveness.
     */
    private int recognitionCount = 0;
    /**
     * Token placed in the fallback login built by combineWithLiveness.
     */
    private String faceLoginToken;

    /**
     * SERVER goes to key 5, the upload path that addFace also uses; every other liveness mode runs
     * runLocalLiveness.
     */
    private ObservableSource runLivenessByMode(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data)
            throws Exception {
        int next = primaryCounter + 71;
        secondaryCounter = next % 128;
        int parity = next % 2;
        switch (mode) {
            case SERVER:
                {
                    Observable observable = (Observable) dispatch(new Object[]{this, data}, 194037899, -194037894,
                            System.identityHashCode(this));
                    int step = secondaryCounter + 19;
                    primaryCounter = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        try {
                            int trap = 57 / 0;
                            return observable;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return observable;
                }
            default:
                return runLocalLiveness(data);
        }
    }

    /**
     * Runs the Runnable passed in args[0].
     */
    private static Object invokeRunnable(Object[] args) {
        Runnable runnable = (Runnable) args[0];
        int i = 1;
        Throwable error = (Throwable) args[1];
        int next = primaryCounter + 121;
        secondaryCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        runnable.run();
        if (parity != 0) {
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 0 : i) != 0) {
                return null;
            }
            try {
                int trap = 97 / 0;
                return null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * In delayed mode the frame and metadata go to DelayedOnboardingHandler and
     * onDelayedSelfieSaved runs on the main thread afterwards. Otherwise the base64 frame is
     * uploaded with addFace, errors become a ResponseAddFace through addFaceErrorResponse, and
     * each response passes through handleAddFaceResponse.
     */
    private static Object addFaceImpl(Object[] args) {
        int i = 0;
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
        Map map = FaceProcessingUtils.buildFaceMetadata(data);
        if (IncodeWelcome.getInstance().isDelayedMode()) {
            int next = secondaryCounter + 49;
            primaryCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
                DelayedOnboardingHandler handler = DelayedOnboardingHandler.getInstance();
                return ((wy.a_2) DelayedOnboardingHandler.dispatch(new Object[]{handler, data.bitmap, map},
                        1630161114, -1630161111, System.identityHashCode(handler))).D(Schedulers.io()).w(AndroidSchedulers.mainThread())
                        .p(() -> presenter.onDelayedSelfieSaved()).d(Observable.empty());
            }
            DelayedOnboardingHandler handler = DelayedOnboardingHandler.getInstance();
            ((wy.a_2) DelayedOnboardingHandler.dispatch(new Object[]{handler, data.bitmap, map}, 1630161114,
                    -1630161111, System.identityHashCode(handler))).D(Schedulers.io()).w(AndroidSchedulers.mainThread())
                    .p(() -> presenter.onDelayedSelfieSaved()).d(Observable.empty());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Observable observable = presenter.getRepository()
                .addFace(base64FromBitmap, map,
                (!presenter.isAutoCaptureEnabled() ? 1 : i) != 1 ? CaptureType.AUTO : CaptureType.MANUAL)
                .onErrorReturn(error -> presenter.addFaceErrorResponse(error))
                .flatMap(face -> presenter.handleAddFaceResponse(face));
        int next = secondaryCounter + 39;
        primaryCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * Returns the repository's full-frame selfie path.
     */
    private static Object getFullFrameSelfiePathImpl(Object[] args) {
        CameraPresenter presenter = (SelfiePresenter) args[0];
        int next = secondaryCounter + 45;
        primaryCounter = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        IncodeWelcomeRepository repository = presenter.getRepository();
        if (parity == 0) {
            String fullFrameSelfiePath = repository.getFullFrameSelfiePath();
            int step = secondaryCounter + 43;
            primaryCounter = step % 128;
            if ((step % 2 != 0 ? 8 : 69) == 69) {
                return fullFrameSelfiePath;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        repository.getFullFrameSelfiePath();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With showCloseButton set, the selfie is stored and reported to the view at once, with no
     * liveness or upload, and an empty stream is returned. Otherwise liveness runs on
     * mDetectionScheduler and the result is handled back on the AndroidSchedulers.mainThread() scheduler.
     */
    private Observable<?> processCapture(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) {
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            boolean showCloseButton = this.showCloseButton;
            int one = 1;
            if ((showCloseButton ? 1 : 0) != 0) {
                storeSelfie(data.bitmap);
                view.onSelfieCaptureComplete(buildCaptureResult(),
                        (String) dispatch(new Object[]{this}, -118220709, 118220717, System.identityHashCode(this)));
                Observable observable = Observable.empty();
                int step = primaryCounter + 53;
                secondaryCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    return observable;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            SelfiePresenter presenter = this;
            // handleCaptureResult receives the original frame together with each emitted item cast
            // to ResponseAddFace.
            return Observable.just(data).observeOn(mDetectionScheduler).flatMap(item -> presenter.checkLiveness(mode, item))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(face -> presenter.handleCaptureResult(data, (ResponseAddFace) face));
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * 2053898365 - 2053898362 = 3, which selects dispatchKey3.
     */
    private Single<Float> calculateScore(FaceProcessingUtils.DetectionData data) {
        return (Single) dispatch(new Object[]{this, data}, -2053898362, 2053898365, System.identityHashCode(this));
    }

    /**
     * isAlternateRecognition chooses between the two recognition paths.
     */
    private Single<?> selectRecognition(FaceProcessingUtils.DetectionData data) {
        if ((isAlternateRecognition() ? 74 : 82) != 82) {
            int next = secondaryCounter + 87;
            primaryCounter = next % 128;
            int parity = next % 2;
            return alternateRecognition(data);
        }
        Single<?> single = defaultRecognition(data);
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        int parity = next % 2;
        return single;
    }

    /**
     * Logs the error at info level with a message built by decodeString.
     */
    private static void logInfoError(Throwable e) throws Exception {
        int next = secondaryCounter + 13;
        primaryCounter = next % 128;
        int parity = next % 2;
        int count = View.MeasureSpec.getSize(0) + 47;
        char seed = (char) (14233 - Color.green(0));
        int start = 726 - TextUtils.lastIndexOf("", '0');
        Object[] result = new Object[1];
        decodeString(count, seed, start, result);
        Timber.i(e, ((String) result[0]).intern());
        int step = primaryCounter + 13;
        secondaryCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Reports the message to the view as an IllegalStateException.
     */
    private void reportScanFailure(String message) {
        view.onFaceScanFailed(new IllegalStateException(message));
        int next = primaryCounter + 11;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 49 : 72) != 49) {
            return;
        }
        try {
            int trap = 93 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the runnable when the timer fires.
     */
    private static void runAfterTimer(Runnable runnable, Long tick) throws Exception {
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        int parity = next % 2 != 0 ? 27 : 72;
        runnable.run();
        if (parity == 72) {
            int step = primaryCounter + 87;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 91 : 89) != 89) {
                try {
                    int trap = 42 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Only in test mode: after 2000 ms, completeTestModeCapture runs on the AndroidSchedulers.mainThread() scheduler.
     * The subscription goes to subscriptionHolder, and timer errors go to runAfterTimerError with
     * the same runnable.
     */
    private static Object scheduleTestModeCaptureImpl(Object[] args) {
        int i = 0;
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        int next = secondaryCounter + 17;
        primaryCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            // Outside test mode nothing is scheduled and null is returned.
            if ((IncodeWelcome.getInstance().isTestMode() ? 1 : i) == 1) {
                int step = primaryCounter + 61;
                secondaryCounter = step % 128;
                int stepParity = step % 2;
                Runnable runnable = () -> presenter.completeTestModeCapture();
                presenter.subscriptionHolder.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> runAfterTimer(runnable, tick),
                                error -> runAfterTimerError(runnable, error)));
                int last = primaryCounter + 67;
                secondaryCounter = last % 128;
                int lastParity = last % 2;
            }
            return null;
        }
        IncodeWelcome.getInstance().isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * On-device liveness: with a detected face and a non-null crop, saves a face crop, scores
     * spoof with RecogKit's pad kit and stores the score on the response. A non-rejected response
     * with a score set, not -1 and below 0.5 continues to key 5; any other outcome counts a
     * failure and emits the response.
     */
    private Observable<ResponseAddFace> runLocalLiveness(FaceProcessingUtils.DetectionData data) {
        ResponseAddFace face = new ResponseAddFace();
        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
        int i = 1;
        if (recogKitAndroid != null) {
            float score = -1.0F;
            // Without data.face the score stays -1, so the frame takes the failure path below.
            if (data.face != null) {
                FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
                Bitmap bitmap = data.bitmap;
                float glareThreshold = this.glareThreshold;
                MagicCrop crop = new MagicCrop(faceLandmarksState, bitmap, true, glareThreshold);
                if ((Bitmap) MagicCrop.dispatch(new Object[]{crop}, 656682974, -656682974, System.identityHashCode(crop))
                        != null) {
                    int next = secondaryCounter + 79;
                    primaryCounter = next % 128;
                    int parity = next % 2;
                    Bitmap faceBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    File imagesDirectory = getRepository().getImagesDirectory();
                    float length = PointF.length(0.0F, 0.0F);
                    int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                    char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41696);
                    int start = 162 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] result = new Object[1];
                    decodeString(count, seed, start, result);
                    BitmapUtils.saveBitmapToFile(faceBitmap, imagesDirectory, ((String) result[0]).intern());
                    faceBitmap.recycle();
                    try {
                        score = recogManager.getFacePadKitAndroid()
                                .detectSpoof(data.bitmap,
                                (Bitmap) MagicCrop.dispatch(new Object[]{crop}, 656682974, -656682974,
                                System.identityHashCode(crop)), 1);
                    } catch (RecogKitInvalidInputException e) {
                        Timber.e(e);
                    } catch (RecogKitProcessException e) {
                        Timber.e(e);
                    } finally {
                        // The crop is released in finally, so it is freed even when detection
                        // throws.
                        crop.release();
                    }
                    face.setSpoofScore(score);
                }
            }
            // Example: 0.3 continues to the upload; 0.5, 0.8 or the -1 left by a failed detection
            // count as failures.
            if (!face.isRejected() && face.getSpoofScore() != -1.0 && !(face.getSpoofScore() >= 0.5)) {
                Observable observable = (Observable) dispatch(new Object[]{this, data}, 194037899, -194037894,
                        System.identityHashCode(this));
                int next = secondaryCounter + 41;
                primaryCounter = next % 128;
                if ((next % 2 == 0 ? 0 : i) != 0) {
                    try {
                        int trap = 90 / 0;
                        return observable;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return observable;
            }
            // after repeated local failures the checks move to the server
            if (++recognitionCount == spoofThreshold - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            // The failure event records the selfie capture screen name.
            HashMap<String, Object> map = new HashMap<>();
            map.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, map);
            int next = primaryCounter + 53;
            secondaryCounter = next % 128;
            if ((next % 2 == 0 ? 0 : i) != 0) {
                return Observable.just(face);
            }
            Observable.just(face);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached when RecogKit is missing; the message for the IllegalStateException is built by
        // decodeString.
        int count = 43 - View.combineMeasuredStates(0, 0);
        char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 119;
        Object[] result = new Object[1];
        decodeString(count, seed, start, result);
        String message = ((String) result[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Logs success.isSuccess() at debug level.
     */
    private static void logSuccess(ResponseSuccess success) throws Exception {
        int next = primaryCounter + 121;
        secondaryCounter = next % 128;
        int parity = next % 2;
        int count = TextUtils.getOffsetAfter("", 0) + 23;
        char seed = (char) (TextUtils.indexOf("", '0') + 1);
        int start = ExpandableListView.getPackedPositionGroup(0L) + 577;
        Object[] result = new Object[1];
        decodeString(count, seed, start, result);
        Timber.d(((String) result[0]).intern(), success.isSuccess());
        int step = secondaryCounter + 123;
        primaryCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Emits the add-face response unchanged once the success response arrives.
     */
    private static ObservableSource toFaceSource(ResponseAddFace face, ResponseSuccess success) throws Exception {
        int next = secondaryCounter + 63;
        primaryCounter = next % 128;
        int parity = next % 2;
        Observable observable = Observable.just(face);
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Accepts a result without using it.
     */
    private static void ignoreResult(Object result) throws Exception {
        int next = secondaryCounter + 107;
        primaryCounter = next % 128;
        if ((next % 2 != 0 ? 16 : 46) == 46) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A real liveness score that shouldSkipRecognition does not reject runs recognizeFace with the
     * RecogKit template; otherwise a login holding faceLoginToken is used. Both combine with -1.0F
     * and the liveness.
     */
    private SingleSource combineWithLiveness(FaceProcessingUtils.DetectionData data, ResponseLiveness liveness) throws Exception {
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        int parity = next % 2;
        if ((liveness.getLivenessScore() != -1.0 ? 0 : 1) == 0) {
            int step = secondaryCounter + 73;
            primaryCounter = step % 128;
            int stepParity = step % 2;
            if (!shouldSkipRecognition(liveness.getLivenessScore())) {
                Single single = Single.O(recognizeFace(data,
                        RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                        data)), Single.just(-1.0F), Single.just(liveness), Triple::new);
                int last = primaryCounter + 9;
                secondaryCounter = last % 128;
                int lastParity = last % 2;
                return single;
            }
        }
        return Single.O(Single.just(new ResponseFaceLogin(faceLoginToken)), Single.just(-1.0F),
                Single.just(liveness), Triple::new);
    }

    /**
     * Logs the error at info level with a message built by decodeString.
     */
    private static void logError(Throwable e) throws Exception {
        int entryStep = sFlowCounter + 83;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        int length = 25 - ExpandableListView.getPackedPositionChild(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28990);
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 551;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.i(e, ((String) decoded[0]).intern());
        int exitStep = sFlowState + 71;
        sFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 53 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    // Counters that drive the flow-control branches spread over this class.
    private static int sFlowCounter;
    private static int sFlowState;
    /**
     * When false, processFace may check the response for the face-check error.
     */
    private boolean isLocked;
    private String loginToken;
    private boolean faceCheckEnabled;
    /**
     * Number of counted attempts after which processFace flags a manual selfie check.
     */
    private int maxAttempts;
    private boolean useThemeCheck;
    /**
     * Copy of the auth mode kept in step with faceAuthMode by setFaceAuthMode;
     * handleFaceLoginResult and buildLoginTriple switch on it.
     */
    private SelfieScan.FaceAuthMode mFaceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    /**
     * RecogKit holder used by trainRecogKit.
     */
    private final RecogManager mRecogManager;
    /**
     * A positive value makes processFace set the first error code on a response that lacks it.
     */
    private final float idBlurThreshold;

    /**
     * 108964548 - 108964541 = 7, which selects dispatchKey7; the clock value in i2 does not change
     * the selector.
     */
    private static void handleRunnableError(Runnable runnable, Throwable e) throws Exception {
        dispatch(new Object[]{runnable, e}, 108964548, -108964541, (int) System.currentTimeMillis());
    }

    /**
     * -713533610 + 713533624 = 14, the enrollment case of dispatch.
     */
    private void handleAddFaceResponse(FaceProcessingUtils.DetectionData data, ResponseAddFace face) throws Exception {
        dispatch(new Object[]{this, data, face}, -713533610, 713533624, System.identityHashCode(this));
    }

    /**
     * Selector 0, which dispatch sends to dispatchDefault.
     */
    private void handleLoginResult(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask,
                                   FaceLoginResult faceLoginResult) {
        dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(spoofAttempt), hasFaceMask,
                faceLoginResult}, -1322514930, 1322514930, System.identityHashCode(this));
    }

    /**
     * 194037899 - 194037894 = 5, which selects dispatchKey5.
     */
    private Observable<ResponseAddFace> addFace(FaceProcessingUtils.DetectionData data) {
        return (Observable) dispatch(new Object[]{this, data}, 194037899, -194037894, System.identityHashCode(this));
    }

    /**
     * Trains RecogKit with the given face infos.
     */
    private void trainRecogKit(List list) throws Exception {
        int entryStep = sFlowCounter + 83;
        sFlowState = entryStep % 128;
        if ((entryStep % 2 == 0 ? 1 : 0) != 0) {
            RecogKitUtils.trainRecogKitWithFaceInfos(mRecogManager.getRecogKitAndroid(), list);
            try {
                int trap = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            RecogKitUtils.trainRecogKitWithFaceInfos(mRecogManager.getRecogKitAndroid(), list);
        }
        int exitStep = sFlowState + 109;
        sFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 98 : 94) != 98) {
            return;
        }
        try {
            int trap = 15 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * In capture-only mode returns an empty Observable and skips the check; otherwise converts
     * isDeviceEnvironmentSafe to an Observable whose errors reach onDeviceCheckError before the
     * subscriber.
     */
    private Observable<Boolean> checkDeviceSafety() {
        int entryStep = sFlowCounter + 67;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : 0) != 1) {
            SelfiePresenter presenter = this;
            return isDeviceEnvironmentSafe().L().doOnError(e -> presenter.onDeviceCheckError(e));
        }
        int exitStep = sFlowCounter + 105;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return Observable.empty();
    }

    /**
     * Called when the auto-shutter timer fires; hands off to onTimerElapsed.
     */
    private void onTimerTick(Long tick) throws Exception {
        int entryStep = sFlowState + 55;
        sFlowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        onTimerElapsed();
        int exitStep = sFlowState + 3;
        sFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Observable.defer calls createLivenessSource at subscription time, once per subscriber, so no
     * liveness work starts when this is built.
     */
    private ObservableSource deferLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data)
            throws Exception {
        int entryStep = sFlowCounter + 89;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        SelfiePresenter presenter = this;
        Observable observable = Observable.defer(() -> presenter.createLivenessSource(mode, data));
        int exitStep = sFlowCounter + 43;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Sets an error code on the response according to the configured checks, then counts the
     * attempt when the response fails; when attemptCount reaches maxAttempts the repository is
     * told a manual selfie check is needed and the stream continues through
     * afterManualCheckFlagged.
     */
    private ObservableSource processFace(ResponseAddFace face) throws Exception {
        int blurCheck = idBlurThreshold > 0.0F ? 31 : 37;
        int noMatch = 0;
        if (blurCheck != 37 && !face.BuildConfig()) {
            int step = sFlowCounter + 85;
            sFlowState = step % 128;
            int parity = step % 2;
            face.BuildConfig(ErrorUtils.getCameraFacing());
        } else if (useThemeCheck && (((Boolean) ResponseAddFace.getCameraFacing(new Object[]{face}, -1255762574,
                1255762574, System.identityHashCode(face))).booleanValue() ? 85 : 76) == 85) {
            int step = sFlowState + 1;
            sFlowCounter = step % 128;
            int parity = step % 2;
            face.BuildConfig(ErrorUtils.CameraFacing());
        } else if ((isLocked ? 0 : 1) != 0 || !face.getRecognitionThreshold()) {
            if (faceCheckEnabled) {
                int step = sFlowState + 113;
                sFlowCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 1) {
                    face.getMaskThreshold();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((face.getMaskThreshold() ? 0 : 1) == 0) {
                    face.BuildConfig(ErrorUtils.ApiManager());
                }
            }
        } else {
            face.BuildConfig(((Integer) ErrorUtils.values(new Object[0], -645859103, 645859103,
                    (int) System.currentTimeMillis())).intValue());
        }
        // An attempt counts when face.values() is true or face.CameraFacing() is -1 or at least
        // 0.5, unless the code read through ResponseAddFace.getCameraFacing equals the excluded
        // value.
        if (face.values() || face.CameraFacing() == -1.0 || (face.CameraFacing() >= 0.5 ? 17 : 24) == 17) {
            if (((Integer) ResponseAddFace.getCameraFacing(new Object[]{face}, -1508877740, 1508877741,
                    System.identityHashCode(face))).intValue() != -2) {
                attemptCount++;
            }
            // The equality test means only the attempt that reaches maxAttempts sets the flag.
            // Example: with maxAttempts 3 the third counted failure flags it and a fourth does
            // not.
            if ((attemptCount == maxAttempts ? 1 : noMatch) == 1) {
                return getRepository().setManualSelfieCheckNeeded(true)
                        .flatMap(success -> afterManualCheckFlagged(face, success));
            }
        }
        Observable observable = Observable.just(face);
        int exitStep = sFlowState + 5;
        sFlowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * The chain is given mDetectionScheduler, then verifyFace's result is passed with the same
     * frame to handleVerificationResult.
     */
    private Single<?> detectAndVerify(FaceProcessingUtils.DetectionData data) {
        int entryStep = sFlowState + 73;
        sFlowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SelfiePresenter presenter = this;
        Single single = Single.just(data).z(mDetectionScheduler).q(candidate -> presenter.verifyFace(data, candidate))
                .n(triple -> presenter.handleVerificationResult(data, triple));
        int exitStep = sFlowCounter + 115;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return single;
    }

    /**
     * -619495180 + 619495195 = 15; the returned Object is unboxed as Boolean.
     */
    private boolean checkAndRun(Runnable runnable, FaceProcessingUtils.DetectionData data) throws Exception {
        return (Boolean) dispatch(new Object[]{this, runnable, data}, -619495180, 619495195,
                System.identityHashCode(this));
    }

    /**
     * 125280695 - 125280686 = 9, the case that logs the success flag.
     */
    private static void onSuccessResponse(ResponseSuccess success) throws Exception {
        dispatch(new Object[]{success}, 125280695, -125280686, (int) System.currentTimeMillis());
    }

    /**
     * Reports a login by mFaceAuthMode: LOCAL needs both scores, matching with matchScore; HYBRID
     * needs a customer id and a liveness score and takes the match from the server; SERVER needs a
     * customer id and passes the server's match, spoof and mask flags. A missing value shows an
     * auth error instead, and logging runs afterwards in every case when enabled.
     */
    private void handleFaceLoginResult(FaceProcessingUtils.DetectionData data, Triple triple) throws Exception {
        int entryStep = sFlowCounter + 77;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        ResponseFaceLogin login = (ResponseFaceLogin) triple.getFirst();
        String transactionId = login.transactionId;
        float recognitionScore = ((Float) triple.getSecond()).floatValue();
        float livenessScore = (float) ((ResponseLiveness) triple.getThird()).ApiManager();
        switch (mFaceAuthMode) {
            case LOCAL:
                {
                    if (recognitionScore != -1.0F && livenessScore != -1.0F) {
                        boolean matches = matchScore(recognitionScore);
                        // livenessScore is a float, so this calls isAboveThreshold(float), which
                        // compares against recognitionLimit, not the int recognitionThreshold.
                        boolean spoofAttempt = isAboveThreshold(livenessScore);
                        FaceLoginResult result = new FaceLoginResult(matches);
                        dispatch(new Object[]{this, Boolean.valueOf(matches), Boolean.valueOf(spoofAttempt), null,
                                result}, -1322514930, 1322514930, System.identityHashCode(this));
                        break;
                    }
                    int length = -16777155 - Color.rgb(0, 0, 0);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 897;
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    showAuthError(((String) decoded[0]).intern());
                    break;
                }
            case HYBRID:
                {
                    if (login.customerId != null && (livenessScore == -1.0F ? 0 : 1) != 0) {
                        boolean spoofAttempt = isAboveThreshold(livenessScore);
                        if ((spoofAttempt ? 1 : 0) != 0) {
                            int step = sFlowState + 63;
                            sFlowCounter = step % 128;
                            int parity = step % 2;
                            // A spoof blanks the transaction id before it is logged.
                            transactionId = "";
                        }
                        boolean faceMatch = login.faceMatch;
                        FaceLoginResult result = ResponseFaceLoginKt.toFaceLoginResult(login);
                        dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(spoofAttempt), null,
                                result}, -1322514930, 1322514930, System.identityHashCode(this));
                        break;
                    }
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 122;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int offset = 774 - View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    showAuthError(((String) decoded[0]).intern());
                    break;
                }
            case SERVER:
                {
                    // A match with exit confirmation calls onFaceMatched before the customer id is
                    // checked, so it can run even when an auth error follows.
                    if (isShowExitConfirmation && login.faceMatch) {
                        int step = sFlowState + 31;
                        sFlowCounter = step % 128;
                        if (step % 2 != 0) {
                            onFaceMatched(login);
                            try {
                                int trap = 89 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            onFaceMatched(login);
                        }
                    }
                    if (login.customerId == null) {
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 122;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int offset = 774 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        showAuthError(((String) decoded[0]).intern());
                        break;
                    }
                    boolean faceMatch = login.faceMatch;
                    boolean spoofAttempt = login.spoofAttempt;
                    Boolean hasFaceMask = login.hasFaceMask;
                    FaceLoginResult result = ResponseFaceLoginKt.toFaceLoginResult(login);
                    dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(spoofAttempt),
                            hasFaceMask, result}, -1322514930, 1322514930, System.identityHashCode(this));
                    int step = sFlowState + 65;
                    sFlowCounter = step % 128;
                    int parity = step % 2;
                    break;
                }
            default:
                break;
        }
        // Authentication logging is taken from the internal config each time.
        if ((IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled() ? 0 : 1) != 1) {
            int step = sFlowState + 85;
            sFlowCounter = step % 128;
            int parity = step % 2;
            int messageLength = 30 - TextUtils.getCapsMode("", 0, 0);
            char messageKey = (char) (View.MeasureSpec.getMode(0) + 35006);
            int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 957;
            Object[] message = new Object[1];
            decodeString(messageLength, messageKey, messageOffset, message);
            Timber.d(((String) message[0]).intern(), login.customerId);
            int sourceLength = 10 - TextUtils.getTrimmedLength("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char sourceKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int sourceOffset = 987 - (android.os.Process.myPid() >> 22);
            Object[] source = new Object[1];
            decodeString(sourceLength, sourceKey, sourceOffset, source);
            logAuthentication(transactionId, data, recognitionScore, livenessScore, ((String) source[0]).intern(),
                    login.customerId, cameraFacing, buildConfig);
        }
    }

    /**
     * On mDetectionScheduler, loadLogin builds the triple for the frame, which
     * handleFaceLoginResult then reports.
     */
    private Single<?> detectAndGetLogin(FaceProcessingUtils.DetectionData data) {
        int entryStep = sFlowState + 25;
        sFlowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SelfiePresenter presenter = this;
        Single single = Single.just(data).z(mDetectionScheduler).q(input -> presenter.loadLogin(input))
                .n(triple -> presenter.handleFaceLoginResult(data, triple));
        int exitStep = sFlowCounter + 47;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return single;
    }

    // Builds the (login, recognition score, liveness) triple for the current face auth mode.
    private static Object buildLoginTriple(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        int entryStep = sFlowState + 87;
        sFlowCounter = entryStep % 128;
        localMode: {
            hybridMode: {
                serverMode: {
                    if ((entryStep % 2 != 0 ? 33 : 47) != 47) {
                        SelfieScan.FaceAuthMode mode = presenter.mFaceAuthMode;
                        mode.ordinal();
                        try {
                            int trap = 46 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        switch (mode) {
                            case LOCAL:
                                break localMode;
                            case HYBRID:
                                break hybridMode;
                            case SERVER:
                                break serverMode;
                            default:
                                break;
                        }
                    } else {
                        switch (presenter.mFaceAuthMode) {
                            case LOCAL:
                                break localMode;
                            case HYBRID:
                                break hybridMode;
                            case SERVER:
                                break serverMode;
                            default:
                                break;
                        }
                    }
                    // A mode outside the three cases yields an empty login with the -1
                    // placeholders.
                    Single single = Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
                    int exitStep = sFlowState + 69;
                    sFlowCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return single;
                }
                return Single.O(presenter.requestFaceLogin(data), Single.just(-1.0F), Single.just(new ResponseLiveness(-1.0)),
                        Triple::new);
            }
            // LOCAL, HYBRID and SERVER each leave through their labelled block: SERVER zips
            // requestFaceLogin with placeholders, HYBRID builds the triple from the fetched
            // liveness, and LOCAL pairs a login holding loginToken with key 3's score and
            // requestLiveness.
            return presenter.requestLiveness(data).q(liveness -> presenter.toLoginTriple(data, liveness));
        }
        return Single.O(Single.just(new ResponseFaceLogin(presenter.loginToken)),
                (Single) dispatch(new Object[]{presenter, data}, -2053898362, 2053898365,
                System.identityHashCode(presenter)), presenter.requestLiveness(data), Triple::new);
    }

    /**
     * Strictly greater than the int recognitionThreshold; with the default 0 any positive score
     * passes. Float arguments go to the float overload instead.
     */
    private boolean isAboveThreshold(double score) {
        int entryStep = sFlowState + 115;
        int state = entryStep % 128;
        sFlowCounter = state;
        int entryParity = entryStep % 2;
        if ((score > recognitionThreshold ? 1 : 0) != 1) {
            state += 17;
            sFlowState = state % 128;
            int exitParity = state % 2;
            return false;
        }
        return true;
    }

    private static int stepCounter = 0;
    private static int recognitionStep = 0;
    private static int encodingSeed;
    private final float matchLimit;
     private final float livenessLimit;
    /**
     * Glare flag sent by loginFaceOneToOne.
     */
    private boolean flag;

    /**
     * Delay timer from scheduleFaceDetection; onDestroy disposes it when set.
     */
    private Disposable timerDisposable;

    /**
     * -2085757074 + 2085757087 = 13, which selects dispatchKey13.
     */
    private void notifyState(FaceProcessingUtils.FaceProcessingState state) {
        dispatch(new Object[]{this, state}, -2085757074, 2085757087, System.identityHashCode(this));
    }

    // Picks how the face is checked (on device, mixed or on the server) and zips login, confidence and liveness
    private SingleSource authenticateFace(FaceProcessingUtils.DetectionData detectionData, FaceProcessingUtils.DetectionData otherData) throws Exception {
        // LOCAL predicts the face against trained RecogKit faces and marks a match when the
        // confidence is at least spoofLimit; without RecogKit, a template or a prediction it
        // reports no match with a 0.0F score. Example: spoofLimit 0.8 and confidence 0.85 give a
        // match.
        switch (faceAuthMode) {
            case LOCAL:

                Pair resultCondition = null;
                TemplateModel oneToManyTemplate;
                if (recogManager.getRecogKitAndroid() != null) {
                    oneToManyTemplate = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), detectionData);
                    if (oneToManyTemplate != null) {
                        resultCondition = RecogKitUtils.predictFaceInfo(
                                recogManager.getRecogKitAndroid(),
                                oneToManyTemplate.getTemplate()
                        );
                    }
                }

                if (resultCondition != null) {
                    return Single.O(
                            Single.just(new ResponseFaceLogin(((Float) resultCondition.second).floatValue() >= spoofLimit)),
                            Single.just((Float) resultCondition.second),
                            fetchLiveness(detectionData),
                            Triple::new
                    );
                }

                return Single.O(
                        Single.just(new ResponseFaceLogin()),
                        Single.just(0.0F),
                        fetchLiveness(detectionData),
                        Triple::new
                );
            // HYBRID fetches liveness first and builds the login from it.
            case HYBRID:
                return fetchLiveness(detectionData)
                        .q(liveness -> loginAfterLiveness(detectionData, liveness));
            // SERVER asks the server for the login and fills score and liveness with -1
            // placeholders.
            case SERVER:
                return Single.O(
                        fetchFaceLogin(detectionData),
                        Single.just(-1.0F),
                        Single.just(new ResponseLiveness(-1.0)),
                        Triple::new
                );
            default:
                return Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
        }
    }

    /**
     * Logs that the delay elapsed and then starts face detection with the stored camera flag.
     */
    private void onDetectionDelayElapsed(boolean detectionFlag, Long tick) throws Exception {
        int next = recognitionStep + 91;
        stepCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            int length = 30 << (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (60006 / KeyEvent.keyCodeFromString(""));
            int offset = 32190 << (ViewConfiguration.getTapTimeout() >>> 13);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern(), new Object[1]);
        } else {
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 41;
            char key = (char) (60006 - KeyEvent.keyCodeFromString(""));
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 472;
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern());
        }
        startFaceDetection(detectionFlag);
    }

    private static void onDelayTimerError(Throwable error) throws Exception {
        int next = stepCounter + 101;
        recognitionStep = next % 128;
        if ((next % 2 == 0 ? 36 : 14) != 36) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delays startFaceDetection by delaySeconds on a timer delivered to the main thread; the
     * Disposable is kept in timerDisposable so onDestroy can dispose it.
     */
    private void scheduleFaceDetection(boolean detectionFlag, int delaySeconds) {
        int next = stepCounter + 79;
        recognitionStep = next % 128;
        if ((next % 2 == 0 ? 55 : 47) != 55) {
            timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> onDetectionDelayElapsed(detectionFlag, tick), error -> onDelayTimerError(error));
            return;
        }
        timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onDetectionDelayElapsed(detectionFlag, tick), error -> onDelayTimerError(error));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the RecogKit template, not the image, with the session id, detection scores, glare
     * flag and intent extra for one-to-one login; a null template throws IllegalStateException.
     */
    private Single<ResponseFaceLogin> loginFaceOneToOne(@NonNull FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        int next = recognitionStep + 5;
        stepCounter = next % 128;
        int parity = next % 2;
        if (templateModel != null) {
            IncodeWelcomeRepository repository = getRepository();
            String sessionId = this.sessionId;
            Map<String, Float> scores = FaceProcessingUtils.getDetectionScores(detectionData);
            String template = templateModel.getTemplate();
            boolean flag = this.flag;
            Intent intent = this.intent;
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
            char key = (char) (3096 - TextUtils.indexOf("", '0', 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 230 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);

            Single<ResponseFaceLogin> responseF = repository.loginFaceOneToOne(
                    sessionId,
                    null,
                    scores,
                    template,
                    flag,
                    intent.getStringExtra(((String) decoded[0]).intern()),
                    System.currentTimeMillis()).C(new ResponseFaceLogin());

            int next2 = stepCounter + 57;
            recognitionStep = next2 % 128;
            if ((next2 % 2 == 0 ? 47 : 36) != 47) {
                return responseF;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int length = 29 - Drawable.resolveOpacity(0, 0);
        char key = (char) (15410 - Gravity.getAbsoluteGravity(0, 0));
        int offset = 249 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeText(length, key, offset, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Builds face info from the frame and predicts it against RecogKit's trained faces, returning
     * the confidence; no prediction gives -1.0F, and a missing RecogKit throws
     * IllegalStateException.
     */
    private static Object predictFaceConfidence(Object[] args) {
        int zero = 0;
        SelfiePresenter self = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) args[1];
        if (self.recogManager.getRecogKitAndroid() != null) {
            RecognitionFaceInfo faceInfo = RecogKitUtils.getFaceInfoFromDetectionData(self.recogManager.getRecogKitAndroid(), detectionData);


            RecognitionFaceInfo recognitionFaceInfo = RecogKitUtils.predictFace(self.recogManager.getRecogKitAndroid(), faceInfo);
            if ((recognitionFaceInfo != null ? 1 : 0) != 1) {
                return Single.just(-1.0F);
            }

            int next = stepCounter + 95;
            recognitionStep = next % 128;
            int parity = next % 2;

            Single single = Single.just(recognitionFaceInfo.getPredictionConfidence());

            int next2 = stepCounter + 49;
            recognitionStep = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) == 1) {
                return single;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        int length = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int offset = 168 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] decoded = new Object[1];
        decodeText(length, key, offset, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Requests the FACE template of SELFIE origin for the login token and stores it through
     * saveFace; errors are logged by logError.
     */
    private void fetchTemplate(ResponseFaceLogin resp) {
        int next = recognitionStep + 93;
        stepCounter = next % 128;
        int parity = next % 2;

        subscriptions.add(this.getRepository()
                .getFaceTemplate(resp.token, TemplateType.FACE.getValue(), TemplateOrigin.SELFIE.getValue(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recognitionTemplate -> saveFace(resp, recognitionTemplate), error -> logError(error)));

        int next2 = recognitionStep + 99;
        stepCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int crash = 75 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the template, its version and the customer id from the login as a local FaceInfo.
     */
    private void saveFace(ResponseFaceLogin resp, ResponseFaceTemplate recognitionTemplate) throws Exception {
        FaceInfo faceInfo = new FaceInfo(0L, recognitionTemplate.getTemplate(), recognitionTemplate.getTemplateVersion(), resp.customerId);

        getRepository().addFace(faceInfo);

        int next = recognitionStep + 87;
        stepCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * With a non-empty sessionId an existing liveness stat is updated; otherwise a new one is
     * inserted with the raw liveness and cropped face. Each request is held in the
     * CompositeDisposable created here.
     */
    private void updateLiveness(String sessionId, FaceProcessingUtils.DetectionData detectionData, float liveness, float livenessMove, String livenessChallengeId, String croppedFace, float threshold, float hint) {
        CompositeDisposable disposables = new CompositeDisposable();
        boolean b = !sessionId.isEmpty();
        if (b) {

            boolean b2;
            // The flag sent with the update can be true only in HYBRID mode.
            if ((faceAuthMode == SelfieScan.FaceAuthMode.HYBRID ? 91 : 61) != 61) {
                int next = recognitionStep + 103;
                stepCounter = next % 128;
                b2 = next % 2 == 0;
            } else {
                b2 = false;
            }

            disposables.add(getRepository().updateLivenessStat(
                    sessionId,
                    spoofLimit,
                    livenessLimit,
                    threshold,
                    hint,
                    detectionData,
                    livenessChallengeId,
                    b2,
                    livenessMove,
                    faceAuthMode)
                    .H(Schedulers.io())
                    .k(disposables::d)
                    .F(resp -> onSuccess(resp),
                       error -> onUpdateLivenessError(error)));
        } else {

            int next = stepCounter + 47;
            recognitionStep = next % 128;
            int parity = next % 2;

            disposables.add(getRepository().insertLivenessStat(
                    liveness,
                    livenessMove,
                    spoofLimit,
                    livenessLimit,
                    threshold,
                    hint,
                    detectionData,
                    livenessChallengeId,
                    croppedFace,
                    faceAuthMode)
                    .subscribeOn(Schedulers.io())
                    .doFinally(disposables::d)
                    .subscribe(resp -> onLivenessStored(resp),
                               error -> logException(error)));
        }
    }

    /**
     * Logs the error at info level with a message built by decodeText.
     */
    private static void logException(Throwable error) throws Exception {
        int next = stepCounter + 57;
        recognitionStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
            char key = (char) TextUtils.indexOf("", "");
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 600 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.i(error, ((String) decoded[0]).intern());
        } else {
            int length = 63 << (ViewConfiguration.getMaximumDrawingCacheSize() >> 82);
            char key = (char) TextUtils.indexOf("", "");
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 20408 >>> (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.i(error, ((String) decoded[0]).intern());
        }
        int next2 = stepCounter + 105;
        recognitionStep = next2 % 128;
        if ((next2 % 2 == 0 ? 78 : 34) == 34) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a string from the key table and the given seeds and stores it in output[0]
    private static void decodeString(int initialValue, byte fixedValue, short resultSize, Object[] output) {
        // The output has resultSize * 4 + 1 bytes; reading starts at table index initialValue * 2
        // + 4, and each next byte adds the next table entry to the running value. Example:
        // resultSize 2 gives a 9-byte buffer.
        int length = resultSize * 4 + 1;
        int adjustedFixed = fixedValue * 2 + 97;
        byte[] keyTable = encodedBytes;
        int keySeed = initialValue * 2 + 4;
        byte[] targetBuffer = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (keyTable == null) {
            int nextSeed = keySeed;
            nextSeed++;
            index = 0;
            adjustedFixed = keySeed + adjustedFixed;
            keySeed = nextSeed;
        } else {
            index = 0;
        }
        while (true) {
            targetBuffer[index] = (byte) adjustedFixed;
            if (index == lastIndex) {
                // new String(bytes, 0) maps each byte to one char, taking the byte's value as the
                // low eight bits of the char.
                output[0] = new String(targetBuffer, 0);
                return;
            }
            index++;
            byte keyByte = keyTable[keySeed];
            keySeed++;
            adjustedFixed = keyByte + adjustedFixed;
        }
    }

    /**
     * Sets the key table to an empty array and the seed to 225.
     */
    public static void initEncoding() {
        encodedBytes = new byte[]{};
        encodingSeed = 225;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without the
     * caller declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
