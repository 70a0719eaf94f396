package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Presenter for the camera validation screens. It maps scan status codes and validation states to
 * view states, and the current phase picks the front ID, back ID, passport or document variant of
 * each state.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Counters that drive the inserted opaque branches
    private static int idScanSeq;
    private static int documentScanSeq;

    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;
    private final boolean optionEnabled;
    private final boolean secondOptionEnabled;

    // Mutable state
    private ValidationPhase phase;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentResult;

    private IdCaptureKitAndroid captureKit;
    /**
     * This is the last state that was logged to stateEvents, not the last one dispatched. States
     * that have no event name never update it.
     */
    private ValidationState lastState;
    private Disposable disposable;

    /**
     * Holds the glare from the most recent capture result. Results with no capture data leave the
     * old value in place.
     */
    private float glareValue;

    /**
     * Declared volatile so that a thread reading it sees the latest reference written.
     */
    public volatile IdValidationResult validationResult;

    /**
     * Holds event names in arrival order, and never the same name twice in a row for one state. It
     * must be set before processResult runs, because that method adds to it without a null check.
     */
    private ArrayList<String> stateEvents;

    /**
     * Returns true only when the state is null outside the document phase. In every other case it
     * returns false, and when the state is non-null the runnable runs after that state has been
     * dispatched.
     */
    private boolean processResult(Runnable runnable, IdValidationResult idValidationResult) throws Exception {
        dispatch(new Object[]{this, idValidationResult}, 444796414, -444796399, System.identityHashCode(this));
        IdCaptureKitAndroid.Result result = idValidationResult.captureResult;
        // Glare is recorded before the phase check, so document scans still update glareValue even
        // though their states are ignored here.
        if (result != null) {
            this.glareValue = result.glare;
        }
        // In the document phase this method does not log, dispatch or run the runnable. Document
        // errors come from onScanStatus instead.
        if (this.phase == ValidationPhase.SCAN_DOCUMENT) {
            return false;
        }
        ValidationState validationState = idValidationResult.state;
        // A null state skips logging, dispatch and the runnable.
        if (validationState != null) {
            // The event log is de-duplicated against lastState. A state repeated on consecutive
            // frames adds one event, not one per frame.
            if (validationState != this.lastState) {
                String validationStateToEvent = EventUtils.validationStateToEvent(validationState);
                // An event is logged only when the state has an event name. When it has none,
                // lastState stays unchanged, so the same state is checked again on the next frame.
                if ((validationStateToEvent != null ? 79 : 83) == 79) {
                    int i = idScanSeq + 121;
                    documentScanSeq = i % 128;
                    if ((i % 2 == 0 ? 0 : 1) != 1) {
                        this.lastState = idValidationResult.state;
                        this.stateEvents.add(validationStateToEvent);
                        try {
                            int i1 = 44 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        this.lastState = idValidationResult.state;
                        this.stateEvents.add(validationStateToEvent);
                    }
                }
            }
            // Dispatch happens for every non-null state, repeats included. Only the event log is
            // de-duplicated.
            dispatch(new Object[]{this, idValidationResult.state}, -652627977, 652627994, System.identityHashCode(this));
            // The runnable runs after the dispatch, so it sees the view already moved to the new
            // state.
            runnable.run();
            int i = documentScanSeq + 97;
            idScanSeq = i % 128;
            if ((i % 2 != 0 ? 89 : 23) != 89) {
                return false;
            }
            try {
                int i1 = 41 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    /**
     * The tick value is not used. The autocapture UI is hidden before capture resumes, so the
     * overlay does not stay on screen over the live camera.
     */
    private void onAutocaptureTimeout(Long tick) throws Exception {
        int i = documentScanSeq + 105;
        idScanSeq = i % 128;
        int i1 = i % 2;
        view.hideAutocaptureUI();
        continueCapture();
        int i2 = documentScanSeq + 37;
        idScanSeq = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The timer failure is logged and the UI is hidden, but capture is not resumed here, unlike on
     * a timeout.
     */
    private void onAutocaptureTimerError(Throwable e) throws Exception {
        int i = documentScanSeq + 61;
        idScanSeq = i % 128;
        int i1 = i % 2;
        Timber.e(e);
        view.hideAutocaptureUI();
        int i2 = idScanSeq + 47;
        documentScanSeq = i2 % 128;
        int i3 = i2 % 2;
    }

    private void onSafetyCheckError(Throwable e) throws Exception {
        int i = documentScanSeq + 29;
        idScanSeq = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        handleUnsafeEnvironment(e);
        if (i1 != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Static entry point that takes the presenter and the tick as objArr[0] and objArr[1]. The
     * tick is read but not passed on.
     */
    private static Object handleLongEvent(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        Long tick = (Long) objArr[1];
        int i = idScanSeq + 99;
        documentScanSeq = i % 128;
        if ((i % 2 == 0 ? 28 : 21) == 21) {
            dispatch(new Object[]{baseValidationPresenter}, -1219171728, 1219171728, System.identityHashCode(baseValidationPresenter));
            return null;
        }
        dispatch(new Object[]{baseValidationPresenter}, -1219171728, 1219171728, System.identityHashCode(baseValidationPresenter));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps a scan status code to a validation state for the current phase. The status is stored
     * first, so idScanResult must be non-null and keeps the raw code even when no state is
     * dispatched, as with codes 9, 10 or any other unmapped value.
     */
    private void onScanStatus(int i) {
        this.idScanResult.scanStatus = i;
        if (i != -1) {
            // Code 11 is checked before the phase switch, so it gives ID_TYPE_UNACCEPTABLE in
            // every phase.
            if (i == 11) {
                dispatch(new Object[]{this, ValidationState.ID_TYPE_UNACCEPTABLE}, -652627977, 652627994,
                        System.identityHashCode(this));
                return;
            }
            switch (i) {
                case 1:
                    switch (this.phase) {
                        case SCAN_FRONT_ID:
                            dispatch(new Object[]{this, ValidationState.ID_FRONT_CLASSIFICATION_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        case SCAN_BACK_ID:
                            dispatch(new Object[]{this, ValidationState.ID_BACK_CLASSIFICATION_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            break;
                        default:
                            break;
                    }
                    return;
                case 2:
                    dispatch(new Object[]{this, ValidationState.ID_FRONT_NO_FACES_FOUND}, -652627977,
                            652627994, System.identityHashCode(this));
                    return;
                case 3:
                    switch (this.phase) {
                        case SCAN_FRONT_ID:
                            dispatch(new Object[]{this, ValidationState.ID_FRONT_GLARE_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            return;
                        case SCAN_BACK_ID:
                            dispatch(new Object[]{this, ValidationState.ID_BACK_GLARE_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            return;
                        case SCAN_DOCUMENT: {
                            // The document result gets its error code and error object before the
                            // state is dispatched, so anything reacting to
                            // DOCUMENT_VALIDATION_ERROR finds the result already filled.
                            BaseResult baseResult = this.documentResult;
                            baseResult.resultCode = ResultCode.ERROR;
                            int i1 = 32 - (KeyEvent.getMaxKeyCode() >> 16);
                            char c1 = (char) (TextUtils.lastIndexOf("", '0', 0) + 35384);
                            int i2 = TextUtils.lastIndexOf("", '0') + 626;
                            Object[] decoded = new Object[1];
                            decodeString(i1, c1, i2, decoded);
                            String message = ((String) decoded[0]).intern();
                            baseResult.error = new IncodeGenericError(message);
                            dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        }
                        case SCAN_PASSPORT:
                            dispatch(new Object[]{this, ValidationState.PASSPORT_GLARE_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (this.phase) {
                        case SCAN_FRONT_ID:
                            dispatch(new Object[]{this, ValidationState.ID_FRONT_SHARPNESS_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        case SCAN_BACK_ID:
                            dispatch(new Object[]{this, ValidationState.ID_BACK_SHARPNESS_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            return;
                        case SCAN_DOCUMENT: {
                            BaseResult baseResult = this.documentResult;
                            baseResult.resultCode = ResultCode.ERROR;
                            int i1 = (android.os.Process.myPid() >> 22) + 36;
                            char c1 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 61314);
                            int i2 = View.resolveSize(0, 0) + 589;
                            Object[] decoded = new Object[1];
                            decodeString(i1, c1, i2, decoded);
                            String message = ((String) decoded[0]).intern();
                            baseResult.error = new IncodeGenericError(message);
                            dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        }
                        case SCAN_PASSPORT:
                            dispatch(new Object[]{this, ValidationState.PASSPORT_SHARPNESS_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (this.phase) {
                        case SCAN_FRONT_ID:
                            dispatch(new Object[]{this, ValidationState.ID_FRONT_SHADOW_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            return;
                        case SCAN_BACK_ID:
                            dispatch(new Object[]{this, ValidationState.ID_BACK_SHADOW_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            return;
                        case SCAN_DOCUMENT: {
                            BaseResult baseResult = this.documentResult;
                            baseResult.resultCode = ResultCode.ERROR;
                            int i1 = TextUtils.lastIndexOf("", '0') + 34;
                            char c1 = (char) View.MeasureSpec.getMode(0);
                            int i2 = 657 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] decoded = new Object[1];
                            decodeString(i1, c1, i2, decoded);
                            String message = ((String) decoded[0]).intern();
                            baseResult.error = new IncodeGenericError(message);
                            dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        }
                        case SCAN_PASSPORT:
                            dispatch(new Object[]{this, ValidationState.PASSPORT_SHADOW_ERROR}, -652627977,
                                    652627994, System.identityHashCode(this));
                            break;
                        default:
                            break;
                    }
                    return;
                case 6:
                    dispatch(new Object[]{this, ValidationState.PASSPORT_CLASSIFICATION_ERROR}, -652627977,
                            652627994, System.identityHashCode(this));
                    return;
                // Code 7 does not depend on the phase. It writes documentResult in any phase, so
                // that field must be non-null whenever this code can arrive.
                case 7: {
                    BaseResult baseResult = this.documentResult;
                    baseResult.resultCode = ResultCode.ERROR;
                    int i1 = 48 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char c1 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int i2 = -16776526 - Color.rgb(0, 0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(i1, c1, i2, decoded);
                    String message = ((String) decoded[0]).intern();
                    baseResult.error = new IncodeGenericError(message);
                    dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_ERROR}, -652627977,
                            652627994, System.identityHashCode(this));
                    int i3 = documentScanSeq + 47;
                    idScanSeq = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
                // Code 8 has no document-phase branch, so in SCAN_DOCUMENT only the raw status is
                // stored.
                case 8: {
                    switch (this.phase) {
                        case SCAN_FRONT_ID:
                            dispatch(new Object[]{this, ValidationState.ID_FRONT_READABILITY_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        case SCAN_BACK_ID:
                            dispatch(new Object[]{this, ValidationState.ID_BACK_READABILITY_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        case SCAN_PASSPORT:
                            dispatch(new Object[]{this, ValidationState.PASSPORT_READABILITY_ERROR},
                                    -652627977, 652627994, System.identityHashCode(this));
                            break;
                        default:
                            break;
                    }
                    int i1 = documentScanSeq + 57;
                    idScanSeq = i1 % 128;
                    int i2 = i1 % 2;
                    return;
                }
                default:
                    break;
            }
        } else {
            // Status -1 is a failed validation. Exactly zero attempts remaining gives the
            // TOTAL_FAILURE state, and any other count, negative ones included, gives the ordinary
            // error state.
            switch (this.phase) {
                case SCAN_FRONT_ID: {
                    if ((getFrontIdScanAttemptsRemaining() == 0 ? 1 : 0) != 0) {
                        int i1 = documentScanSeq + 117;
                        idScanSeq = i1 % 128;
                        if (i1 % 2 == 0) {
                            dispatch(new Object[]{this, ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE},
                                    -652627977, 652627994, System.identityHashCode(this));
                            return;
                        }
                        dispatch(new Object[]{this, ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE},
                                -652627977, 652627994, System.identityHashCode(this));
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    dispatch(new Object[]{this, ValidationState.ID_FRONT_VALIDATION_ERROR}, -652627977,
                            652627994, System.identityHashCode(this));
                    return;
                }
                case SCAN_BACK_ID: {
                    if ((getBackIdScanAttemptsRemaining() == 0 ? 1 : 0) != 1) {
                        dispatch(new Object[]{this, ValidationState.ID_BACK_VALIDATION_ERROR}, -652627977,
                                652627994, System.identityHashCode(this));
                        return;
                    }
                    int i1 = idScanSeq + 89;
                    documentScanSeq = i1 % 128;
                    if (i1 % 2 != 0) {
                        dispatch(new Object[]{this, ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE},
                                -652627977, 652627994, System.identityHashCode(this));
                        return;
                    }
                    dispatch(new Object[]{this, ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE},
                            -652627977, 652627994, System.identityHashCode(this));
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // In the document phase the attempts count is not consulted, and every -1 becomes
                // DOCUMENT_VALIDATION_ERROR with the error stored on documentResult.
                case SCAN_DOCUMENT: {
                    BaseResult baseResult = this.documentResult;
                    baseResult.resultCode = ResultCode.ERROR;
                    int i1 = 34 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    char c1 = (char) Color.argb(0, 0, 0, 0);
                    int i2 = View.resolveSize(0, 0) + 738;
                    Object[] decoded = new Object[1];
                    decodeString(i1, c1, i2, decoded);
                    String message = ((String) decoded[0]).intern();
                    baseResult.error = new IncodeGenericError(message);
                    dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_ERROR}, -652627977,
                            652627994, System.identityHashCode(this));
                    return;
                }
                case SCAN_PASSPORT: {
                    if ((getFrontIdScanAttemptsRemaining() == 0 ? 0 : 1) != 0) {
                        dispatch(new Object[]{this, ValidationState.PASSPORT_VALIDATION_ERROR}, -652627977,
                                652627994, System.identityHashCode(this));
                        break;
                    }
                    dispatch(new Object[]{this, ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE},
                            -652627977, 652627994, System.identityHashCode(this));
                    return;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The error is logged, then reported, and only then is the disposable released, so reporting
     * happens while the subscription is still held.
     */
    private void logScanError(Throwable th) throws Exception {
        int i = idScanSeq + 63;
        documentScanSeq = i % 128;
        int i1 = i % 2;
        int i2 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c1 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2278);
        int i3 = TextUtils.getCapsMode("", 0, 0) + 1239;
        Object[] decoded = new Object[1];
        decodeString(i2, c1, i3, decoded);
        Timber.i(th, ((String) decoded[0]).intern());
        reportError(th);
        releaseDisposable();
        int i4 = idScanSeq + 83;
        documentScanSeq = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i5 = 98 / 0;
            return;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Passes the throwable through dispatch unchanged, with no logging or state change of its own.
     */
    private void dispatchError(Throwable th) throws Exception {
        dispatch(new Object[]{this, th}, -543013980, 543013988, System.identityHashCode(this));
    }
}
