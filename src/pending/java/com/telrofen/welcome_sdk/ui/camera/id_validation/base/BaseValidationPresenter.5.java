package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import r4.c_2;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // shared state of the branch checks in the class's members
    private static int flowCounter;
    private static int flowCounterMirror;
    private final String tag = BaseValidationPresenter.class.getName();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final CompositeDisposable pendingSubscriptions = new CompositeDisposable();
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private final IncodeWelcome.InternalConfig internalConfig;
    private final PublishSubject<ProgressState> progressSubject;
    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;
    private final boolean finished;
    private File imageFile;
    private IdCategory idCategory;
    private DocumentValidationResult documentValidationResult;
    private ValidationPhase validationPhase;
    /**
     * Volatile so that a write on one thread is seen by readers on another.
     */
    public volatile IdValidationResult validationResult;
    private Disposable validationDisposable;
    private Disposable timerDisposable;
    private Uri imageUri = null;
    /**
     * Starts with no bitmap and a value of 0.
     */
    private c_2<Bitmap, Float> bitmapPair = new c_2<>(null, 0.0f);
    private int sequenceNumber = 0;
    private boolean introScreenShown;
    private DocumentType documentType;
    private IdCaptureKitAndroid recogKit;
    private IdScanResult idScanResult;
    private ValidationState validationState;

    /**
     * Returns 0 for any frame that fails a gate; otherwise cls plus 1/(blur+1) plus 1/(glare+1).
     * Example: cls 0.99, blur 1, glare 3 gives 0.99 + 0.5 + 0.25 = 1.74.
     */
    public static float getFrameScore(IdCaptureKitAndroid.Result result) {
        // make sure cls is meaningful before proceeding
        float cls = result.cls < 0.98f ? 0f : 60f;
        // Any cls below 0.98 rejects the frame here, so a passing frame always scores at least
        // 0.98.
        if (cls != 60f) {
            return 0.0f;
        }
        // The comparisons are strict, so blur or glare exactly at its threshold still passes.
        if (result.blur > IncodeWelcome.getInstance().getInternalConfig().getIdBlurThreshold()) {
            return 0f;
        }
        if (result.glare > IncodeWelcome.getInstance().getInternalConfig().getIdGlareThreshold()) {
            return 0f;
        }
        float blurScore = 1.0f / (result.blur + 1.0f);
        float glareScore = 1.0f / (result.glare + 1.0f);

        // The raw cls is added, not the 60 marker above.
        float score = (0.0f + result.cls + blurScore + glareScore);
        // log message is decoded at runtime
        Object[] decoded = new Object[1];
        decodeString(103 - TextUtils.indexOf("", "", 0, 0), (char) ExpandableListView.getPackedPositionGroup(0L),
                ImageFormat.getBitsPerPixel(0) + 927, decoded);
        Timber.d(((String) decoded[0]).intern(), result.cls, result.blur, result.glare, result.cls, blurScore, glareScore, score);
        return score;
    }

    /**
     * A non-null validationDisposable means a validation is already running, so none is started
     * twice.
     */
    private boolean shouldStartValidation() {
        return isIdAutoCaptureEnabled() && validationDisposable == null;
    }

    /**
     * Takes one preview frame rather than a stream; the frame goes to logAndNotifyPictureTaken.
     */
    private void requestPreviewFrame() {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 22;
        char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1665);
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 566;
        Object[] decoded = new Object[1];
        decodeString(offset, key, length, decoded);
        y60.a_2.p(((String) decoded[0]).intern());
        final BaseValidationPresenter presenter = this;
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> {
            presenter.logAndNotifyPictureTaken(bitmap);
        });
    }

    public static ValidationPhase getIdValidationPhaseFromIntent(Intent intent) {
        // extra key is decoded at runtime
        Object[] decoded = new Object[1];
        decodeString(TextUtils.getOffsetAfter("", 0) + 22, (char) Drawable.resolveOpacity(0, 0),
                TextUtils.indexOf("", "", 0) + 904, decoded);
        ValidationPhase phase = (ValidationPhase) intent.getSerializableExtra(((String) decoded[0]).intern());
        // An intent without the extra falls back to the front-of-ID phase.
        return phase != null ? phase : ValidationPhase.SCAN_ID_FRONT;
    }

    private void reset() {
        dispatch(new Object[]{this}, -348830776, 348830782, System.identityHashCode(this));
    }

    /**
     * The field is left set after disposal, so later calls dispose the same object again.
     */
    private void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        Timber.e(throwable);
    }

    private void notifyStarted() {
        dispatch(new Object[]{this}, 297900676, -297900671, System.identityHashCode(this));
    }

    /**
     * The returned object carries no data; only the state change matters.
     */
    private Object notifyInProgressCallable() throws Exception {
        notifyInProgress();
        return new Object();
    }

    private void notifyInProgress() {
        // Phases not listed here dispatch no in-progress state.
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                dispatch(new Object[]{this, ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
            case SCAN_ID_BACK:
                dispatch(new Object[]{this, ValidationState.ID_BACK_VALIDATION_IN_PROGRESS}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
            case SCAN_PASSPORT:
                dispatch(new Object[]{this, ValidationState.PASSPORT_VALIDATION_IN_PROGRESS}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
            case SCAN_DOCUMENT:
                dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
            default:
                break;
        }
    }

    /**
     * The old timer is cancelled first so that only one timeout is pending at a time.
     */
    private void scheduleTimeout() {
        cancelTimer();
        int timeoutSeconds = ((Integer) dispatch(new Object[]{this}, -1269120502, 1269120515,
                System.identityHashCode(this))).intValue();
        // Timeouts under 15 seconds schedule no timer at all; the earlier one stays cancelled.
        if (timeoutSeconds < 15) {
            return;
        }
        // The timer fires after timeoutSeconds / 2.5, truncated to whole seconds. Example: 15
        // gives 6 s, 20 gives 8 s.
        float seconds = timeoutSeconds / 2.5f;
        final BaseValidationPresenter presenter = this;
        // The result is kept so the next call or cancelTimer can dispose it.
        timerDisposable = Observable.timer((int) seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    presenter.onTimeout(l);
                }, Timber::e);
    }

    private void notifyCompleted() {
        // finished is final, so for a given presenter this step either always runs or never runs.
        if (!finished) {
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    dispatch(new Object[]{this, ValidationState.ID_FRONT_VALIDATION_COMPLETED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                case SCAN_ID_BACK:
                    dispatch(new Object[]{this, ValidationState.ID_BACK_VALIDATION_COMPLETED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                case SCAN_PASSPORT:
                    dispatch(new Object[]{this, ValidationState.PASSPORT_VALIDATION_COMPLETED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                case SCAN_DOCUMENT:
                    dispatch(new Object[]{this, ValidationState.DOCUMENT_VALIDATION_COMPLETED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                default:
                    break;
            }
        }
    }

    private ScreenName getScreenName() {
        // Any phase outside the four scan phases maps to the generic validation screen.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
            case SCAN_ID_BACK:
                return ScreenName.BACK_ID_CAMERA_CAPTURE;
            case SCAN_PASSPORT: {
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            }
            case SCAN_DOCUMENT: {
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            }
            default: {
                return ScreenName.VALIDATION;
            }
        }
    }

    private void finishDetection() {
        // The guard lets only the first detection through; processing stays off while the picture
        // is taken.
        if (isProcessingEnabled()) {
            //stop processing for the moment the image is recognized
            enableProcessing(false);
            // SCAN_DOCUMENT dispatches no detected state but still takes a picture.
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    dispatch(new Object[]{this, ValidationState.ID_FRONT_DETECTED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                case SCAN_ID_BACK:
                    dispatch(new Object[]{this, ValidationState.ID_BACK_DETECTED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                case SCAN_PASSPORT:
                    dispatch(new Object[]{this, ValidationState.PASSPORT_DETECTED}, -652627977, 652627994,
                            System.identityHashCode(this));
                    break;
                default:
                    break;
            }
            takePicture();
        }
    }

    private void submitResult() throws Exception {

        // Document phases need documentValidationResult set; every other phase needs idScanResult
        // set.
        if (ValidationPhase.SCAN_DOCUMENT == validationPhase) {
            documentValidationResult.resultCode = ResultCode.SUCCESS;
            delayedOnboardingHandler.handleDocumentResult(imageFile,
                    documentType,
                    getValidationStateName());
        } else {
            boolean isPdfScan = false;
            // Only IdCategory.SECOND is passed on as a PDF scan.
            if (idCategory == IdCategory.SECOND) {
                isPdfScan = true;
            }
            IdScan.IdType idType = idScanResult.chosenIdType;
            String idTypeName = "";
            // A missing chosen type is passed on as an empty name.
            if (idType != null) {
                idTypeName = idType.name();
            }
            delayedOnboardingHandler.handleIdResult(
                    idScanResult.idImagePath,
                    idTypeName,
                    isPdfScan,
                    validationPhase);
        }

        // Runs after either hand-off, so the URI is cleared only once the result has been passed
        // on.
        clearImageUri();
    }

    private boolean shouldSkipGlare() {
        // Glare is skipped only for the back of an ID, and only when the repository allows it.
        return ValidationPhase.SCAN_ID_BACK.equals(validationPhase) && getRepository().isSkipGlareBackId();
    }

    private int getSequenceNumber() {
        return sequenceNumber;
    }
}
