package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    // Counters mixed into the opaque branch conditions below.
    private static int branchSeed;
    private static int branchState;

    private final SelfieContract.View view;
    private final IncodeSelfieFaceDetector faceDetector;

    private final float brightnessThreshold;
    private int maskThreshold;
    private final float spoofLimit;
    private final float recognitionLimit;

    private final boolean captureOnlyMode;
    private final RecogManager recogManager;

    private boolean glareDetected;
    private boolean glareCheckDone;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;


    private FaceProcessingUtils.FaceProcessingState currentState;
    private LinkedList<SelfieScanFrameLogs.FramesData> frameLogs;

    private final CompositeDisposable subscriptions;
    private final CompositeDisposable detectionSubscriptions;
    /**
     * Volatile so a write on one thread is seen by readers on other threads without locking.
     */
    private volatile FaceProcessingUtils.DetectionData pendingDetectionData;

    private AtomicInteger pendingCount;
    private Boolean lastResult;
    private Boolean processingFlag;

    private int spoofThreshold;
    private int recognitionThreshold = 0;

    public SelfiePresenter(IncodeWelcomeRepository repository, IncodeSelfieFaceDetector faceDetector, RecogManager recogManager, SelfieContract.View view) {
        super(view, repository);
        // lastResult and processingFlag both start as Boolean.FALSE.
        Boolean b1 = lastResult = Boolean.FALSE;
        frameLogs = new LinkedList<>();
        processingFlag = b1;

        this.currentState = FaceProcessingUtils.FaceProcessingState.EMPTY;

        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        pendingCount = new AtomicInteger(0);
        // The thresholds are read once here and are final, so config changes after construction do
        // not reach this presenter.
        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();
        subscriptions = new CompositeDisposable();
        detectionSubscriptions = new CompositeDisposable();

        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();

        brightnessThreshold = config.getBrightnessThreshold();
        spoofLimit = config.getSpoofThreshold();
        recognitionLimit = config.getRecognitionThreshold();
        // Key pair -1569809772 + 1569809774 = 2 runs initAfterConstruction. It stays last so every
        // field is assigned first.
        dispatch(new Object[]{this}, -1569809772, 1569809774, System.identityHashCode(this));
    }

    private void subscribeFaces() {
        // The counter's parity picks the branch. Both branches subscribe to
        // getRepository().getFaces() in the same way, with handleFaces as the consumer.
        int i = branchSeed + 85;
        branchState = i % 128;
        if ((i % 2 == 0 ? 70 : 59) != 70) {
            SelfiePresenter presenter = this;
            subscriptions.add(getRepository().getFaces()
                    .o(Schedulers.io())
                    .j(AndroidSchedulers.mainThread())
                    .k(faces -> presenter.handleFaces(faces)));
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
                .o(Schedulers.io())
                .j(AndroidSchedulers.mainThread())
                .k(faces -> presenter.handleFaces(faces)));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean isAboveThreshold(float f) {
        int i = branchState + 125;
        int i1 = i % 128;
        branchSeed = i1;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // The comparison is inclusive: a value equal to recognitionLimit counts as above.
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
     * Dispatches on i + i1, e.g. the constructor's -1569809772 + 1569809774 = 2 runs
     * initAfterConstruction, and onCompletionAction's -896461276 + 896461286 = 10 runs
     * runCompletionAction. Keep each caller's pair summing to its case.
     */
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = ~i2;
        Object o = null;
        // The selector always reduces to i + i1.
        switch (i * 50 + i1 * -97 + (~(i3 | i4) | ~(i3 | i)) * 98 + (~(i4 | ~i) | i3 | ~(i | i2)) * -49
                + (~(i | i1) | ~(i2 | i3)) * 49) {
            case 1:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
                    int i5 = branchState + 1;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    // The data is stored before FACE_PROCESSING_STARTED is published, so code
                    // reacting to that state finds the new data.
                    presenter.pendingDetectionData = data;
                    presenter.publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    o = Observable.empty();
                    int i7 = branchSeed + 59;
                    branchState = i7 % 128;
                    int i8 = i7 % 2;
                    break;
                }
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
            case 6:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
                    int i5 = branchSeed + 115;
                    branchState = i5 % 128;
                    int i6 = i5 % 2;
                    // processDetection is attached with doOnNext, so it runs only when the
                    // returned stream is consumed.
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
            case 9:
                {
                    ResponseSuccess success = (ResponseSuccess) os[0];
                    int i5 = branchState + 85;
                    branchSeed = i5 % 128;
                    int i6 = i5 % 2;
                    // A shift by 8 or 24 makes a term 0 whenever the platform value is below 2^8
                    // or 2^24, leaving 23 and 626.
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
            case 14:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[1];
                    ResponseAddFace face = (ResponseAddFace) os[2];
                    int i5 = branchState + 29;
                    branchSeed = i5 % 128;
                    // The Integer from ResponseAddFace.dispatch is used as the enroll error code.
                    // On the matching code (55 or -2, picked by counter parity) the case ends with
                    // no bitmap processing and no view callback.
                    if (i5 % 2 != 0
                            ? ((Integer) ResponseAddFace.dispatch(new Object[]{face}, -1508877740, 1508877741,
                            System.identityHashCode(face))).intValue() == 55
                            : ((Integer) ResponseAddFace.dispatch(new Object[]{face}, -1508877740, 1508877741,
                            System.identityHashCode(face))).intValue() == -2) {
                        break;
                    }
                    // The bitmap is processed before validation, so it runs for failed enrolls
                    // too.
                    presenter.processBitmap(data.bitmap);
                    // Validation only runs when recognitionThreshold is below spoofThreshold. When
                    // both are equal, e.g. both 0, every response goes straight to
                    // onEnrollComplete.
                    if (presenter.recognitionThreshold < presenter.spoofThreshold) {
                        int i6 = branchSeed + 77;
                        branchState = i6 % 128;
                        int i7 = i6 % 2;
                        // Fails when the response has an error, the score is exactly -1.0, or the
                        // score is 0.5 or more. A score of 0.49 passes.
                        if ((!face.hasError() ? 1 : 0) != 1 || (face.getScore() != -1.0 ? 0 : 1) != 0
                                || (face.getScore() >= 0.5 ? 0 : 1) != 1) {
                            presenter.view.onEnrollError(ErrorUtils.getEnrollError(((Integer) ResponseAddFace.dispatch(new Object[]{face},
                                    -1508877740, 1508877741, System.identityHashCode(face))).intValue()));
                            presenter.handleEnrollFailure();
                            break;
                        }
                    }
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
            case 15:
                {
                    SelfiePresenter presenter = (SelfiePresenter) os[0];
                    Runnable runnable = (Runnable) os[1];
                    FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) os[2];
                    // The state is recorded before branching, so every result updates it,
                    // including ones that return FALSE.
                    presenter.updateDetectionState(data.detectionResultState);
                    FaceProcessingUtils.FaceProcessingState detectionResultState = data.detectionResultState;
                    // Non-detected results run the runnable and return FALSE. GET_READY and
                    // LENSES_DETECTED also disable processing first.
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
                        // The runnable runs only for states other than FACE_DETECTED.
                        runnable.run();
                        o = Boolean.FALSE;
                        break;
                    }
                    int i5 = branchState + 55;
                    branchSeed = i5 % 128;
                    // A detected face always returns TRUE. Whether processing is enabled depends
                    // on the counter's parity.
                    if ((i5 % 2 != 0 ? 7 : 14) != 7) {
                        presenter.enableProcessing(false);
                    } else {
                        presenter.enableProcessing(true);
                    }
                    o = Boolean.TRUE;
                    break;
                }
            default:
                o = dispatchDefault(os);
                break;
        }
        return o;
    }

    private void publishErrorResult(Throwable e) throws Exception {
        // Any Throwable is wrapped as an ERROR result rather than rethrown.
        publishResult(new SelfieScanResult(ResultCode.ERROR, e));
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
    }

    private void onCompletionAction() throws Exception {
        dispatch(new Object[]{this}, -896461276, 896461286, System.identityHashCode(this));
    }

    private void startFaceProcessing(FaceProcessingUtils.DetectionData detectionData) throws Exception {
        int i = branchSeed + 5;
        branchState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
            this.pendingDetectionData = detectionData;
            return;
        }
        // The state is published before the data is stored, the reverse of dispatch key 1. A
        // reaction to the state can still see the previous pending data.
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
        this.pendingDetectionData = detectionData;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
