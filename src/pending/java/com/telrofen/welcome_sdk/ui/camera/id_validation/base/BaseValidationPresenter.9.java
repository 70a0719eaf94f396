package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;

import r4.c_2;

import retrofit2.HttpException;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Presenter for ID capture and validation: it starts and cancels the auto-shutter timer, decides
 * how a picture is taken from the current detection state, raises detection events for each scan
 * phase and turns validation errors into error states.
 */
public class BaseValidationPresenter extends CameraPresenter implements
        BaseValidationContract.Presenter {

    // Counters advanced on every call; the parity of each step decides which path runs.
    private static int flowCounter;
    private static int flowOffset;

    private Disposable validationDisposable;
    private boolean processingEnabled;
    private ValidationPhase validationPhase;
    private ValidationState validationState;
    public volatile IdValidationResult idValidationResult;
    private boolean blurCheckEnabled;
    private ArrayList<String> pendingMessages;
    private IdScanResult scanResult;
    private Disposable timerSubscription;
    private boolean frontIdDetected;
    private File savedScanFile;
    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final DelayedOnboardingHandler onboardingHandler = DelayedOnboardingHandler.getInstance();
    private int retryCount = 0;
    private final BaseValidationContract.View view;
    /**
     * When true, takePicture captures without calling prepareCapture first.
     */
    private final boolean skipCapturePreparation;

    /**
     * Clears the flag and also passes false to enableProcessing.
     */
    public void stopValidation() {
        int step = flowOffset + 59;
        flowCounter = step % 128;
        processingEnabled = false;
        enableProcessing(false);
        int exitStep = flowOffset + 79;
        flowCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The subscriptions call runs before the picture and event subscriptions are added. Keep that
     * order when this method is called again.
     */
    public void subscribeToPictures() {
        int step = flowCounter + 83;
        flowOffset = step % 128;
        subscriptions.clear();
        subscribeToCapturedPictures();
        subscribeToValidationEvents();
        if (step % 2 == 0) {
            throw null;
        }
        int exitStep = flowCounter + 29;
        flowOffset = exitStep % 128;
    }

    /**
     * Any pending auto-shutter timer is cancelled before capturing, so it cannot fire a second
     * capture after this one.
     */
    @Override
    public void takePicture() {
        int step = flowOffset + 47;
        flowCounter = step % 128;
        stopAutoShutterTimer();
        if (step % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        if (!skipCapturePreparation) {
            prepareCapture();
        }
        // The three detected states take the detection-based capture call below; every other state
        // captures without detection.
        ValidationState state = validationState;
        if (state != ValidationState.ID_FRONT_DETECTED) {
            int detectionStep = flowOffset + 17;
            flowCounter = detectionStep % 128;
            if (state != ValidationState.ID_BACK_DETECTED) {
                int passportStep = flowCounter + 5;
                flowOffset = passportStep % 128;
                if (passportStep % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
                if (state != ValidationState.PASSPORT_DETECTED) {
                    takePictureWithoutDetection();
                    return;
                }
            }
        }
        invoke(new Object[]{this}, -348830776, 348830782, System.identityHashCode(this));
    }

    @Override
    public void uploadSavedScan() {
        int step = flowCounter + 11;
        flowOffset = step % 128;
        invoke(new Object[]{this, savedScanFile}, 1777822119, -1777822110, System.identityHashCode(this));
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    /**
     * A manual capture queues a message and then follows the same path as an expired auto-shutter
     * timer, so both end the same way.
     */
    @Override
    public void userSelectedManualCapture() {
        int step = flowCounter + 55;
        flowOffset = step % 128;
        Object[] decoded = new Object[1];
        if (step % 2 == 0) {
            decodeString(46 >> TextUtils.indexOf("", ""),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 38),
                    25867 / View.getDefaultSize(0, 0), decoded);
        } else {
            decodeString(8 - TextUtils.indexOf("", ""),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    197 - View.getDefaultSize(0, 0), decoded);
        }
        pendingMessages.add(((String) decoded[0]).intern());
        autoShutterTimerElapsed();
        int exitStep = flowCounter + 119;
        flowOffset = exitStep % 128;
    }

    private void scheduleCaptureHint(final Long aLong) throws Exception {
        int step = flowCounter + 69;
        flowOffset = step % 128;
        view.showCaptureHint();
        int exitStep = flowCounter + 87;
        flowOffset = exitStep % 128;
    }

    /**
     * Front phase: the first detection always raises FRONT_ID_DETECTED, and later detections raise
     * it only when detectedPhase matches the decoded label, ignoring case. Back phase: with the
     * blur check on, only a matching label raises BACK_ID_DETECTED; with it off, every call raises
     * it. Passport phase always raises the front event. Any other phase raises nothing.
     */
    private void handleDetectedPhase(final String detectedPhase) {
        if (ValidationPhase.SCAN_ID_FRONT.equals(validationPhase)) {
            int step = flowCounter + 87;
            flowOffset = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            if (!frontIdDetected) {
                invoke(new Object[]{this, Event.FRONT_ID_DETECTED}, 2132338078, -2132338062, System.identityHashCode(this));
                return;
            }
            Object[] decoded = new Object[1];
            decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                    (char) (25629 - TextUtils.indexOf("", '0', 0)),
                    TextUtils.indexOf("", '0', 0, 0) + 492, decoded);
            // detectedPhase is the receiver here, so a null value throws NullPointerException on
            // this path.
            if (detectedPhase.equalsIgnoreCase(((String) decoded[0]).intern())) {
                invoke(new Object[]{this, Event.FRONT_ID_DETECTED}, 2132338078, -2132338062, System.identityHashCode(this));
            }
        } else if (ValidationPhase.SCAN_ID_BACK.equals(validationPhase)) {
            int step = flowCounter + 7;
            flowOffset = step % 128;
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            if (blurCheckEnabled) {
                int first = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                char seed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int second = 451 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(first, seed, second, decoded);
                if (detectedPhase.equalsIgnoreCase(((String) decoded[0]).intern())) {
                    int matchStep = flowCounter + 111;
                    flowOffset = matchStep % 128;
                    invoke(new Object[]{this, Event.BACK_ID_DETECTED}, 2132338078, -2132338062, System.identityHashCode(this));
                }
            } else {
                invoke(new Object[]{this, Event.BACK_ID_DETECTED}, 2132338078, -2132338062, System.identityHashCode(this));
                int exitStep = flowOffset + 81;
                flowCounter = exitStep % 128;
            }
        } else if (ValidationPhase.SCAN_PASSPORT.equals(validationPhase)) {
            invoke(new Object[]{this, Event.FRONT_ID_DETECTED}, 2132338078, -2132338062, System.identityHashCode(this));
        }
    }

    /**
     * The nested value must hold the Bitmap in field a and the File in field b; any other shape
     * fails with ClassCastException.
     */
    private void saveBitmapFile(c_2 capturedPicture) throws Exception {
        int step = flowCounter + 71;
        flowOffset = step % 128;
        c_2 bitmapAndFile = (c_2) capturedPicture.a;
        saveBitmapAndEmit((Bitmap) bitmapAndFile.a, (File) bitmapAndFile.b);
        int exitStep = flowOffset + 85;
        flowCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Any existing timer is cancelled first, so only one auto-shutter timer subscription is held
     * at a time. The delay, in seconds, comes from the invoke call.
     */
    private void startAutoShutter() {
        int step = flowCounter + 111;
        flowOffset = step % 128;
        stopAutoShutterTimer();
        timerSubscription = Observable.timer(((Integer) invoke(new Object[]{this}, -1269120502, 1269120515, System.identityHashCode(this))).intValue(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onAutoShutterTick(aLong), Timber::e);
        if (step % 2 == 0) {
            throw null;
        }
        int exitStep = flowOffset + 87;
        flowCounter = exitStep % 128;
    }

    /**
     * The tick value is ignored; only the firing matters.
     */
    private void onAutoShutterTick(final Long aLong) throws Exception {
        int step = flowCounter + 47;
        flowOffset = step % 128;
        autoShutterTimerElapsed();
        int exitStep = flowOffset + 43;
        flowCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * The error is logged first, then mapped by type to an error state. A classification error
     * whose type is not ID, PASSPORT or DOCUMENT shows no state.
     */
    private void handleValidationError(final Throwable throwable) {
        Object[] logMessage = new Object[1];
        decodeString((ViewConfiguration.getTapTimeout() >> 16) + 22,
                (char) (KeyEvent.getDeadChar(0, 0) + 23320),
                KeyEvent.keyCodeFromString("") + 772, logMessage);
        Timber.i(throwable, ((String) logMessage[0]).intern());
        if (throwable instanceof ScanGlareError) {
            showErrorState(3);
        } else if (throwable instanceof ScanSharpnessError) {
            showErrorState(4);
        } else if (throwable instanceof ScanShadowError) {
            int step = flowOffset + 47;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                showErrorState(3);
            } else {
                showErrorState(5);
            }
        } else if (throwable instanceof ReadabilityError) {
            showErrorState(8);
        } else if (throwable instanceof IdTypeUnacceptableError) {
            showErrorState(11);
        } else if (throwable instanceof ScanClassificationError) {
            ScanClassificationError scanClassificationError = (ScanClassificationError) throwable;
            if (scanClassificationError.getTypeOfId().equals(TypeOfID.ID)) {
                int step = flowOffset + 71;
                flowCounter = step % 128;
                showErrorState(1);
            } else if (scanClassificationError.getTypeOfId().equals(TypeOfID.PASSPORT)) {
                showErrorState(6);
            } else if (scanClassificationError.getTypeOfId().equals(TypeOfID.DOCUMENT)) {
                showErrorState(7);
            }
        } else if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Only a 400 response body is parsed; any other status goes straight to the generic
            // state below.
            if (httpException.code() == 400) {
                try {
                    // If the body is missing or is not JSON, the exception is caught below,
                    // logged, and handling falls through to the generic error state.
                    JSONObject errorJson = new JSONObject(httpException.response().errorBody().string());
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int first = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5;
                    char seed = (char) (MotionEvent.axisFromString("") + 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int second = 795 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] errorCodeKey = new Object[1];
                    decodeString(first, seed, second, errorCodeKey);
                    // optInt returns 0 when the key is absent or not numeric, so such bodies take
                    // the generic branch.
                    if (errorJson.optInt(((String) errorCodeKey[0]).intern()) == 4019) {
                        int step = flowOffset + 69;
                        flowCounter = step % 128;
                        showErrorState(2);
                    } else {
                        showErrorState(-1);
                    }
                    // This return keeps a parsed 400 response from also reaching the generic
                    // showErrorState call after the try block.
                    return;
                } catch (Exception e) {
                    Object[] parseFailureMessage = new Object[1];
                    decodeString(20 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 59665),
                            TextUtils.getTrimmedLength("") + 800, parseFailureMessage);
                    Timber.i(e, ((String) parseFailureMessage[0]).intern());
                }
            }
            // Reached for non-400 HTTP errors and for 400 bodies that could not be parsed.
            showErrorState(-1);
        } else if (throwable instanceof ScanTotalFailure) {
            // The status is copied into scanResult before the state changes, so scanResult must
            // already be set when a total failure arrives.
            scanResult.scanStatus = ((ScanTotalFailure) throwable).getScanStatus();
            // Each scan phase has its own total-failure state; any other phase leaves the state
            // unchanged.
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    invoke(new Object[]{this, ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE}, -652627977, 652627994, System.identityHashCode(this));
                    break;
                case SCAN_ID_BACK:
                    invoke(new Object[]{this, ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE}, -652627977, 652627994, System.identityHashCode(this));
                    break;
                case SCAN_DOCUMENT:
                    invoke(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE}, -652627977, 652627994, System.identityHashCode(this));
                    break;
                case SCAN_PASSPORT:
                    invoke(new Object[]{this, ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE}, -652627977, 652627994, System.identityHashCode(this));
                    break;
                default:
                    break;
            }
        } else if (throwable instanceof NoConnectivityException) {
            int step = flowOffset + 89;
            flowCounter = step % 128;
            // Loss of connectivity shows a snackbar instead of an error state, so the current
            // screen stays up.
            view.showNoNetworkSnackbar();
            if (step % 2 != 0) {
                throw null;
            }
        } else {
            showErrorState(-1);
        }
    }

    private int getRetryCount() {
        int step = flowOffset + 105;
        flowCounter = step % 128;
        return step % 2 != 0 ? retryCount : retryCount << 1;
    }
}
