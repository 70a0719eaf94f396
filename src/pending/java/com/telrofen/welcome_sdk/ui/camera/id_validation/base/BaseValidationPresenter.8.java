package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import r4.c_2;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters shared with the other members of this class.
    private static int callCounter;
    private static int callCounterAlt;

    private final String classTag = BaseValidationPresenter.class.getName();

    private boolean validationEnabled;
    private boolean pendingStart;
    private long captureStartMillis;
    private IdScanResult idScanResult;
    private DocumentValidationResult documentValidationResult;
    private File idImageFile;
    private boolean overlayShown;
    private DocumentType documentType;
    private ValidationState validationState;
    private ValidationPhase validationPhase;
    private ArrayList<String> phaseStates;
    private Disposable themeDisposable;
    private Disposable glareThresholdTimer;
    /**
     * Volatile because frame results are produced and read on different threads.
     */
    public volatile IdValidationResult latestValidationResult;

    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();

    private Uri pendingUri = null;
    /**
     * Starts with no bitmap and a score of 0.
     */
    private c_2<Bitmap, Float> bitmapWithScore = new c_2<>(null, 0.0F);
    private final boolean ocrEnabled;

    private boolean autoCaptureEnabled = true;
    private long themeDelayMillis = 750L;

    private final IncodeWelcome welcome;
    private final IncodeWelcomeRepository repository;
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final BaseValidationContract.View view;
    private final boolean useDelayedOnboarding;

    @Override
    public Observable<Object> processPreviewFrame(final Observable<Bitmap> frames, final Runnable runnable) {
        // validateFrame runs on the thread that emits frames; only the filter and the handler run
        // on the scheduler given to observeOn.
        return frames.map(bitmap -> validateFrame(bitmap))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(it -> isResultAccepted(runnable, it))
                .map(idValidationResult -> handleValidationResult(runnable, idValidationResult));
    }

    @Override
    public void saveUnsafeEnvironmentResult(final int result) {
        // Requires idScanResult to be set before this is called.
        idScanResult.idealCaptureEnvironmentTestResult = result;
    }

    @Override
    public void setIdAutoCaptureEnabled(boolean enabled) {
        this.autoCaptureEnabled = enabled;
    }

    @Override
    public void setIdCaptureStarted() {
        captureStartMillis = new Date().getTime();
    }

    /**
     * Starts each phase fresh: the collected phase states and the current validation state are
     * cleared.
     */
    public void setIdValidationPhase(final ValidationPhase phase) {

        validationPhase = phase;
        phaseStates = new ArrayList<>();
        validationState = null;
        // documentType must be set here because the image file name below depends on it. A phase
        // not listed keeps the previous documentType.
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                documentType = DocumentType.FRONT_ID;
                break;
            case SCAN_ID_BACK:
                documentType = DocumentType.BACK_ID;
                break;
            case SCAN_DOCUMENT:
                documentType = IntentUtils.getDocumentType(view.getActivity().getIntent());
                break;
            case SCAN_PASSPORT:
                documentType = DocumentType.PASSPORT;
                break;
        }

        // Resolve the image file for the current document type
        final File file;
        // With delayed onboarding the image file comes from the delayed onboarding repository
        // instead of the images directory.
        if (!useDelayedOnboarding) {
            file = (File) FileUtils.dispatch(new Object[]{repository.getImagesDirectory(),
                            documentType.getImageFilename()}, -1553261797, 1553261798,
                    (int) System.currentTimeMillis());
        } else {
            file = delayedOnboardingRepository.getImageFile(documentType.getImageFilename());
        }
        idImageFile = file;
        // Requires idScanResult to be non-null.
        idScanResult.idImagePath = idImageFile.getAbsolutePath();
        switch (validationPhase) {
            case SCAN_DOCUMENT:
                // For documents, a URI that was already picked is processed directly instead of
                // entering the scan state.
                if (pendingUri != null) {
                    processImageUri(pendingUri);
                } else {
                    dispatch(new Object[]{this, ValidationState.SCAN_DOCUMENT}, -652627977, 652627994,
                            System.identityHashCode(this));
                }
                break;
            case SCAN_PASSPORT:
                dispatch(new Object[]{this, ValidationState.SCAN_PASSPORT}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
            case SCAN_ID_FRONT:
                dispatch(new Object[]{this, ValidationState.SCAN_ID_FRONT}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
            case SCAN_ID_BACK:
                dispatch(new Object[]{this, ValidationState.SCAN_ID_BACK}, -652627977, 652627994,
                        System.identityHashCode(this));
                break;
        }
    }

    @Override
    public boolean showIdOverlay() {
        return overlayShown;
    }

    @Override
    public void skipCurrentPhase() {
        switch (validationPhase) {
            // A passport is stored and published as a front result. The flag is true unless back
            // capture is skipped.
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT:
                repository.persistIdFrontResult(idScanResult);
                publishIdScanResult(frontIdScanBus, idScanResult, !idScanResult.skipBackIdCapture);
                break;
            case SCAN_ID_BACK:
                repository.persistIdBackResult(idScanResult);
                // The back side is always published with false.
                publishIdScanResult(backIdScanBus, idScanResult, false);
                break;
            case SCAN_DOCUMENT:
                documentValidationResult.resultCode = ResultCode.USER_CANCELLED;
                // With OCR on, empty OCR data is still emitted so bus subscribers receive a value
                // even on cancel.
                if (ocrEnabled) {
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }
                view.onDocumentValidationCompleted(documentValidationResult);
                break;
        }
    }

    @Override
    public boolean skipProcessingFrame() {
        // Preview frames are never processed in the document phase.
        return super.skipProcessingFrame()
                || (validationPhase == ValidationPhase.SCAN_DOCUMENT);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        // Validation that was running when paused is restarted by onResume.
        if (validationEnabled) {
            pendingStart = true;
        }
    }

    @Override
    public void onPictureTaken(final Bitmap bitmap) {
        // Added to subscriptions so it can be disposed with the rest. Errors go to the second
        // callback.
        subscriptions.add(Single.fromCallable(() -> processCapturedBitmap(bitmap))
                .H(Schedulers.io())
                .F(result -> onCapturedBitmapProcessed(bitmap, result),
                        Timber::e));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingStart) {
            // The flag is cleared before restarting, so one pause leads to only one restart.
            pendingStart = false;
            startValidation();
        }
    }

    public void proceedCaptureOnlyIdScanResult() {
        uploadIdImage(idImageFile);
        onCaptureProcessed();
    }

    public void proceedDelayedScanResult() {
        subscriptions.add(wy.a_2.s(() -> prepareDelayedScan())
                .D(AndroidSchedulers.mainThread())
                .m(themeDelayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .c(wy.a_2.s(() -> completeDelayedScan()))
                .p(() -> onDelayedScanFinished())
                .z());
    }

    public void startValidation() {
        validationEnabled = true;
        // Processing is enabled first. The auto shutter timer starts only when auto capture is on.
        enableProcessing(true);
        if (isIdAutoCaptureEnabled()) {
            startAutoShutterTimer();
        }
    }

    public void stopAutoShutterTimer() {
        clearAutoShutterState();
        // Set to null after dispose, so repeated stop calls do nothing.
        if (themeDisposable != null) {
            themeDisposable.dispose();
            themeDisposable = null;
        }
    }

    public void stopAuxAutoShutterTimer() {
        if (glareThresholdTimer != null) {
            glareThresholdTimer.dispose();
            glareThresholdTimer = null;
        }
    }
}
