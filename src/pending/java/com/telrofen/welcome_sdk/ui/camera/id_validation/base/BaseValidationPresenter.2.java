package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import bz.f_2;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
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
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // Counters that only drive opaque branch conditions.
    private static int sCounterA;
    private static int sCounterB;
    private Disposable glareDisposable;
    private Disposable languageDisposable;
    private boolean recognitionFlag;
    private ValidationPhase phase;
    private DocumentValidationResult validationResult;
    private DocumentType documentType;
    private ValidationState validationState;
    /**
     * Marked volatile, so a write made on one thread is visible to reads on another without extra
     * locking.
     */
    public volatile IdValidationResult idValidationResult;
    private IdCaptureKitAndroid captureKit;
    private IdScanResult currentScanResult;
    private File outputFile;
    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable blurSubscriptions = new CompositeDisposable();
    private final CompositeDisposable glareSubscriptions = new CompositeDisposable();
    /**
     * Both scan buses come from the SDK singleton when the presenter is created, so that singleton
     * must already exist.
     */
    private final PublishSubject<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final DelayedOnboardingHandler onboardingHandler = DelayedOnboardingHandler.getInstance();
    private Uri contentUri = null;
    private final PublishSubject<Bitmap> scannedBitmaps = PublishSubject.e();
    private final PublishSubject<Bitmap> capturedBitmaps = PublishSubject.e();
    private int retryCount = 0;
    /**
     * Set to zero in capture-only mode by the constructor.
     */
    private long autoShutterDelay = 750L;
    private boolean auxTimerRunning = false;
    private final PublishSubject<c_2<Bitmap, File>> bitmapFileSubject = PublishSubject.e();
    private final PublishSubject<Boolean> validationSubject = PublishSubject.e();
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingRepository onboardingRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final PublishSubject<ProgressState> progressSubject;
    private final BaseValidationContract.View view;
    private final boolean captureOnlyMode;
    private final boolean delayedMode;

    public BaseValidationPresenter(IncodeWelcomeRepository repository, PublishSubject<ProgressState> progressSubject,
                                   Observable<IdCaptureKitAndroid> captureKitSubject, BaseValidationContract.View view) {
        super(view, repository);
        this.repository = repository;
        this.welcome = IncodeWelcome.getInstance();
        this.onboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        this.internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;

        BaseValidationPresenter presenter = this;
        // The capture kit arrives from captureKitSubject, so captureKit stays null until it emits.
        // Code that runs before then must not assume a kit.
        blurSubscriptions.c(captureKitSubject.subscribe(
                kit -> presenter.setCaptureKit(kit),
                Timber::e
        ));
        // Frame processing starts disabled. Building the presenter does not start recognition on
        // its own.
        enableProcessing(false);

        captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();
        if (captureOnlyMode) {
            // In capture-only mode the auto shutter fires with no delay. The default delay is 750.
            autoShutterDelay = 0L;
        }

        // The two subjects are combined, so processCapturedImage runs only once there is both a
        // bitmap/file pair and a validation flag. A capture pushed without a matching flag waits
        // here, and a stray flag would be paired with the next capture.
        blurSubscriptions.c(Observable.zip(bitmapFileSubject, validationSubject, c_2::new)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        pair -> presenter.processCapturedImage(pair),
                        e -> onCaptureStreamError(e)
                )
        );
    }

    private int getRetryCount() {
        int step = sCounterA;
        int next = step + 53;
        sCounterB = next % 128;
        int parity = next % 2;
        int retryCount = this.retryCount;
        int after = step + 19;
        sCounterB = after % 128;
        int afterParity = after % 2;
        return retryCount;
    }

    private void handleTimerTick(Long tick) throws Exception {
        int step = sCounterA + 7;
        sCounterB = step % 128;
        int parity = step % 2;
        // The tick value is ignored. Only the elapsed timeout matters.
        autoShutterTimerElapsed();
        int next = sCounterA + 77;
        sCounterB = next % 128;
        if ((next % 2 == 0 ? 26 : 89) != 26) {
            return;
        }
        try {
            int trap = 17 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setCaptureKit(IdCaptureKitAndroid captureKit) throws Exception {
        int step = sCounterB + 59;
        sCounterA = step % 128;
        int branch = step % 2 != 0 ? 1 : 46;
        this.captureKit = captureKit;
        if (branch != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void scheduleAuxAutoShutter() {
        int step = sCounterB + 75;
        sCounterA = step % 128;
        Observable<Long> timer;
        f_2<Long> onTick;
        f_2<Throwable> onError;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // Any pending aux timer is stopped first, so at most one is held in glareDisposable
            // and one timeout cannot fire twice.
            stopAuxAutoShutterTimer();
            auxTimerRunning = false;
            // The delay comes from getAuxShutterTimeoutSeconds and is read in seconds. Each call
            // starts the full wait again.
            timer = Observable.timer(getAuxShutterTimeoutSeconds(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            BaseValidationPresenter presenter = this;
            onTick = tick -> presenter.handleTimerTick(tick);
            onError = Timber::e;
        } else {
            stopAuxAutoShutterTimer();
            auxTimerRunning = true;
            timer = Observable.timer(getAuxShutterTimeoutSeconds(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
            BaseValidationPresenter presenter = this;
            onTick = tick -> presenter.handleTimerTick(tick);
            onError = Timber::e;
        }
        glareDisposable = timer.subscribe(onTick, onError);
        int next = sCounterA + 7;
        sCounterB = next % 128;
        int parity = next % 2;
    }

    private void onValidationPhaseDone() {
        int step = sCounterA + 91;
        sCounterB = step % 128;
        frontPhase: {
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                this.currentScanResult.scanStatus = 0;
                // Front and blur-caterpillar phases save the front result, back saves the back
                // result, document finishes the whole validation, and any other phase does
                // nothing. currentScanResult must be non-null here for every phase.
                switch (phase) {
                    case SCAN_FRONT:
                    case BLUR_CATERPILLAR:
                        break frontPhase;
                    case SCAN_BACK:
                        repository.persistIdBackResult(this.currentScanResult);
                        publishIdScanResult(backScanBus, this.currentScanResult, false);
                        return;
                    case SCAN_DOCUMENT:
                        break;
                    default:
                        return;
                }
            } else {
                this.currentScanResult.scanStatus = 1;
                switch (phase) {
                    case SCAN_FRONT:
                    case BLUR_CATERPILLAR:
                        break frontPhase;
                    case SCAN_BACK:
                        repository.persistIdBackResult(this.currentScanResult);
                        publishIdScanResult(backScanBus, this.currentScanResult, false);
                        return;
                    case SCAN_DOCUMENT:
                        break;
                    default:
                        return;
                }
            }
            // The document path also needs validationResult to be set, since its result code and
            // MIME type are written in place before the view is told.
            validationResult.resultCode = ResultCode.SUCCESS;
            // In capture-only or delayed mode an empty OCR record is still emitted, so OCR data
            // bus subscribers get a value for this document.
            if (captureOnlyMode || delayedMode) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            }
            validationResult.mimeType = resolveContentType();
            view.onDocumentValidationCompleted(validationResult);
            return;
        }
        repository.persistIdFrontResult(this.currentScanResult);
        PublishSubject<IdScanResult> frontScanBus = this.frontScanBus;
        IdScanResult currentScanResult = this.currentScanResult;
        // The third argument is true only when a back capture still follows, that is when
        // skipBackIdCapture is false.
        publishIdScanResult(frontScanBus, currentScanResult, !currentScanResult.skipBackIdCapture);
        int next = sCounterB + 103;
        sCounterA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 62 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void subscribeBitmapScans() {
        int step = sCounterB + 81;
        sCounterA = step % 128;
        int parity = step % 2;
        BaseValidationPresenter presenter = this;
        // scannedBitmaps is a PublishSubject, so it keeps nothing for late subscribers. Call this
        // before saveBitmapAndEmit runs, or that bitmap never reaches routeScanResult.
        glareSubscriptions.c(
                scannedBitmaps.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                bitmap -> presenter.routeScanResult(bitmap),
                                e -> presenter.onScanError(e)
                        )
        );
        int next = sCounterA + 79;
        sCounterB = next % 128;
        int nextParity = next % 2;
    }

    private void dispatchPresenterCall() {
        dispatch(new Object[]{this}, -1219171728, 1219171728, System.identityHashCode(this));
    }

    private void subscribeViewImages() {
        int step = sCounterA + 73;
        sCounterB = step % 128;
        if ((step % 2 == 0 ? 46 : 93) != 46) {
            // capturedBitmaps is also a PublishSubject. Images pushed before this subscription
            // never reach view::onImageTaken.
            glareSubscriptions.c(
                    capturedBitmaps.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(view::onImageTaken, Timber::e)
            );
        } else {
            glareSubscriptions.c(
                    capturedBitmaps.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(view::onImageTaken, Timber::e)
            );
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = sCounterB + 35;
        sCounterA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 20 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private void scheduleTestModeCheck() {
        if ((welcome.isTestMode() ? 1 : 0) == 1) {
            int step = sCounterA + 117;
            sCounterB = step % 128;
            int parity = step % 2;
            BaseValidationPresenter presenter = this;
            // Runs only in test mode and fires once, 2000 ms after scheduling. It is held in
            // blurSubscriptions, so disposing that group cancels it.
            blurSubscriptions.c(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            tick -> presenter.onTestModeTimerElapsed(tick),
                            e -> presenter.onTestModeTimerError(e)));
            int next = sCounterB + 19;
            sCounterA = next % 128;
            int nextParity = next % 2;
        }
    }

    private boolean isFeatureConfigEnabled() {
        int step = sCounterA + 23;
        sCounterB = step % 128;
        int parity = step % 2;
        // True only when the ApiManager feature config is enabled in the internal config.
        boolean featureConfigEnabledForType = welcome.getInternalConfig()
                .isFeatureConfigEnabledForType(FeatureConfigType.ApiManager);
        int next = sCounterA + 3;
        sCounterB = next % 128;
        int nextParity = next % 2;
        return featureConfigEnabledForType;
    }

    private void subscribeDeviceEnvironment() {
        int step = sCounterA + 45;
        sCounterB = step % 128;
        if ((step % 2 == 0 ? 50 : 77) != 50) {
            BaseValidationPresenter presenter = this;
            blurSubscriptions.c(isDeviceEnvironmentSafe()
                    .H(Schedulers.io())
                    .l(error -> presenter.onDeviceEnvironmentError(error))
                    .F(safe -> onDeviceEnvironmentChecked(safe), Timber::e));
            int next = sCounterB + 7;
            sCounterA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        BaseValidationPresenter presenter = this;
        blurSubscriptions.c(isDeviceEnvironmentSafe()
                .H(Schedulers.io())
                .l(error -> presenter.onDeviceEnvironmentError(error))
                .F(safe -> onDeviceEnvironmentChecked(safe), Timber::e));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the MIME type reported for contentUri when the picture came from outside the camera.
     * Otherwise it returns a fixed string built at runtime.
     */
    private String resolveContentType() {
        int step = sCounterB + 83;
        sCounterA = step % 128;
        int parity = step % 2;
        if ((isPictureProvidedExternally() ? 1 : 0) != 1) {
            int length = ImageFormat.getBitsPerPixel(0) + 11;
            char key = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = 894 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            return ((String) decoded[0]).intern();
        }
        int next = sCounterB + 87;
        sCounterA = next % 128;
        int nextParity = next % 2;
        // Needs contentUri to be set and the view to still have an activity.
        // ContentResolver.getType returns null for a type it cannot resolve, and that null is
        // stored on the result.
        return view.getActivity().getContentResolver().getType(contentUri);
    }

    private void saveBitmapAndEmit(Bitmap original, File outputFile) {
        int step = sCounterB + 77;
        sCounterA = step % 128;
        if ((step % 2 != 0 ? 23 : 21) != 23) {
            // The file is written before the bitmap is emitted, so anything reacting to
            // scannedBitmaps can read outputFile.
            BitmapUtils.saveBitmapToFile(original, outputFile);
            scannedBitmaps.onNext(original);
            int next = sCounterB + 123;
            sCounterA = next % 128;
            if ((next % 2 != 0 ? 97 : 0) != 0) {
                try {
                    int trap = 39 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        BitmapUtils.saveBitmapToFile(original, outputFile);
        scannedBitmaps.onNext(original);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void decodeUriAsync(Uri uri) {
        int step = sCounterA + 77;
        sCounterB = step % 128;
        int parity = step % 2;
        BaseValidationPresenter presenter = this;
        // decodeUri is wrapped here and held in blurSubscriptions, so disposing that group also
        // ends a decode still in progress.
        blurSubscriptions.c(
                wy.a_2.s(() -> presenter.decodeUri(uri))
                        .D(Schedulers.io())
                        .z()
        );
        int next = sCounterB + 105;
        sCounterA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void decodeUri(Uri uri) throws Exception {
        dispatch(new Object[]{this, uri}, 661342888, -661342886, System.identityHashCode(this));
    }

    private void handleCapturedBitmaps(Bitmap original, Bitmap frameBitmap) throws Exception {
        // Document scans save the full original to outputFile and push it into scannedBitmaps.
        // Every other phase pushes the frame bitmap with outputFile into the pair stream combined
        // in the constructor.
        int branch = ValidationPhase.SCAN_DOCUMENT.equals(phase) ? 93 : 65;
        int fallback = 9;
        if (branch != 93) {
            // outputFile is passed as it stands; set it before a capture reaches this point.
            bitmapFileSubject.onNext(new c_2<>(frameBitmap, outputFile));
            int step = sCounterA + 15;
            sCounterB = step % 128;
            if ((step % 2 == 0 ? 91 : fallback) != 91) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = sCounterB + 9;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            saveBitmapAndEmit(original, outputFile);
            try {
                int trap = 56 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        saveBitmapAndEmit(original, outputFile);
    }
}
