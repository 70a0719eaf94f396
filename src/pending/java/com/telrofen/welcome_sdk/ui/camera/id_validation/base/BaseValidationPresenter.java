package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.net.Uri;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import r4.BitmapFilePair;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import bz.f_2;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.results.ResultCode;
import java.util.concurrent.TimeUnit;
import r4.c_2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;
import java.lang.reflect.Method;
import java.util.Map;
import logging.Logger;
import android.graphics.Point;
import android.graphics.Rect;
import app.resources.DrawableIds;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.Modules;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import org.json.JSONArray;
import io.reactivex.Single;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import com.telrofen.welcome_sdk.ScreenName;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import logging.DebugLog;
import android.widget.Toast;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import logging.Logger2;
import app.resources.StringResources;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import org.json.JSONObject;
import retrofit2.HttpException;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import kotlin.jvm.functions.Function0;
import io.reactivex.ObservableSource;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
public class BaseValidationPresenter extends CameraPresenter implements
        BaseValidationContract.Presenter {

    // Static state shared by the class-level decoding helpers
    private static byte[] byteTable = null;
    private static int byteTableKey;
    private static int entryCounter;
    private static int exitCounter;
    private static int decodeIndex;
    private static int decodeStep;
    private static char[] decodeChars;
    private static long decodeKey;

    /**
     * Uses the class literal rather than getClass(), so subclasses still report this base class
     * name.
     */
    private final String className = BaseValidationPresenter.class.getName();

    private long companionValue;
    private File maskFile;
    private float completeFaceMatchValue;

    private Disposable idGlareThresholdDisposable;
    private boolean recognitionThresholdFlag;

    private final IncodeWelcomeRepository welcomeRepository;

    private final IncodeWelcome.InternalConfig internalConfig;

    private IdCaptureKitAndroid idCaptureKit;
    private IdScanResult lastIdScanResult;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private DocumentValidationResult showDelayedOnboardingResult;

    private Disposable localizationLanguageDisposable;
    private IdScan.ScanStep scanStep;

    private int recognitionCount
    ;
    private int localizationCount
    ;

    private final BaseValidationContract.View view
    ;

    private boolean configBuilt
    = false;

    private Uri photoUri
    = null;

    /**
     * Starts as a pair of a null bitmap and 0.0F, so the field itself is not null before its first
     * reassignment.
     */
    private BitmapFilePair<Bitmap, Float> recognitionPair
    = new BitmapFilePair<>(null, 0.0F);

    /**
     * PublishSubject does not replay, so a subscriber attached late misses bitmaps emitted
     * earlier.
     */
    private final PublishSubject<Bitmap> spoofBitmapSubject
    = PublishSubject.create();

    private final PublishSubject<Bitmap> blurBitmapSubject
    = PublishSubject.create();

    private boolean showCloseButtonEnabled
    = true;

    private final DelayedOnboardingRepository delayedOnboardingRepository;

    private final PublishSubject<ProgressState> progressSubject;

    private int localizationIndex
    = 0;

    private IdScan.AutocaptureUXMode autocaptureUxMode;

    private int exitConfirmationIndex
    = 0;

    private int exitConfirmationOffset
    = 0;

    private IdCategory themeCategory;

    private ValidationState introScreenState;
    private DocumentType showExitConfirmationType;

    private boolean introScreenShown;

    private ArrayList<String> introScreenMessages;

    private IdScan.IdType idType;

    private int closeButtonIndex
    = 0;

    private int exitConfirmationCount;

    private boolean spoofCheckEnabled;
    private boolean glareCheckEnabled;
    private boolean idBlurEnabled;

    private ValidationPhase showCloseButtonPhase;

    private long themeDelayMillis
    = 750L;

    private int idBlurCount;

    private boolean themeConfigured = false;

    private Disposable themeDisposable;

    /**
     * Starts empty rather than null.
     */
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    
    private ValidationState themeConfigurationState;
    
    /**
     * Both buses are taken from IncodeWelcome.getInstance() once, when the presenter is built, and
     * the final fields keep those references.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    
    private final CompositeDisposable idBlurHolder = new CompositeDisposable();
    private final CompositeDisposable idGlareHolder = new CompositeDisposable();

    /**
     * Volatile so a write on one thread is visible to reads on any other thread.
     */
    public volatile IdValidationResult cameraFacing;

    /**
     * Boxed Boolean starting at FALSE, so unboxing cannot throw unless null is assigned later.
     */
    private Boolean buildFlag
    = Boolean.FALSE;

    private final PublishSubject<BitmapFilePair<Bitmap, File>> bitmapFileSubject
    = PublishSubject.create();

    private final PublishSubject<Boolean> booleanSubject
    = PublishSubject.create();
    
    /**
     * Final with no initializer, so every constructor must assign it, as with the other final
     * fields without initializers.
     */
    private final boolean validationFlag;
    private final boolean configFlag;

    // Counters that only drive opaque branch conditions.
    private static int sCounterA;
    private static int sCounterB;
    private Disposable languageDisposable;
    private boolean recognitionFlag;
    private ValidationPhase phase;
    /**
     * Volatile so that a write on one thread is seen by readers on another.
     */
    public volatile IdValidationResult validationResult;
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
    private final PublishSubject<Boolean> validationSubject = PublishSubject.e();
    private final IncodeWelcomeRepository repository;
    private final DelayedOnboardingRepository onboardingRepository;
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
            // Any pending aux timer is stopped first, so at most one is held in glareThresholdTimer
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
        glareThresholdTimer = timer.subscribe(onTick, onError);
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
    private static int methodNameSeed;
    private static int decodeParity;
    private static int decodeCounter;
    private static int flowCounter;
    private static int flowState;
    private static char[] encodedChars;
    private float glareValue;
    private ValidationPhase validationPhase;
    /**
     * This is volatile because it is written on the frame path and may be read from other threads,
     * which must see the latest reference.
     */
    public volatile IdValidationResult lastValidationResult;
    /**
     * The cache starts with no bitmap and a score of 0, so the first scored frame always replaces
     * it.
     */
    private BitmapFilePair<Bitmap, Float> cachedBitmapPair = new BitmapFilePair<>(null, 0.0F);
    private final PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
    private final boolean documentFlow;
    private final boolean delayedScan;

    /**
     * Scores the frame with the capture kit and returns whichever of this frame and the
     * previously cached one scored better.
     */
    private Bitmap selectBestFrame(Bitmap bitmap) throws Exception {
        int step = flowCounter + 125;
        flowState = step % 128;
        if (step % 2 != 0) {
            Bitmap memoryLeakProtectedBitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, className);
            // In manual capture mode the validation result is stored before the frame is scored,
            // so readers of lastValidationResult see it even if this frame loses.
            if ((isManualCaptureMode() ? 23 : 8) == 23) {
                lastValidationResult = getIdValidationResult(memoryLeakProtectedBitmap, false);
                int nextStep = flowCounter + 75;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            }
            // While scanning the document, subscribers get the full frame. In every other phase
            // they get the view's cropped bitmap.
            if ((ValidationPhase.SCAN_DOCUMENT.equals(validationPhase) ? 84 : 46) != 84) {
                bitmapSubject.onNext(view.getCroppedBitmap(memoryLeakProtectedBitmap,
                        0));
            } else {
                int nextStep = flowCounter + 111;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                bitmapSubject.onNext(memoryLeakProtectedBitmap);
            }
            float frameScore;
            scoring: {
                if ((idCaptureKit == null ? 1 : 0) == 0) {
                    // The timer covers only the captureId call, and the elapsed milliseconds are
                    // logged right after it.
                    long currentTimeMillis = System.currentTimeMillis();
                    IdCaptureKitAndroid.Result result = idCaptureKit.captureId(memoryLeakProtectedBitmap,
                            Boolean.FALSE);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (19504 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
                    int offset = 1236 - AndroidCharacter.getMirror('0');
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    Logger.d(((String) decoded[0]).intern(), System.currentTimeMillis() - currentTimeMillis);
                    // Frame scores are compared with a plain float comparison, so a score has to
                    // be taken from the result before the comparison against the cached frame.
                    frameScore = getFrameScore(result);
                    int scoreLength = 20 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char scoreKey = (char) (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1);
                    int scoreOffset = 1219 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] scoreDecoded = new Object[1];
                    decodeString(scoreLength, scoreKey, scoreOffset, scoreDecoded);
                    Logger.d(((String) scoreDecoded[0]).intern(), frameScore);
                    BitmapFilePair<Bitmap, Float> previousBest = this.cachedBitmapPair;
                    if ((previousBest.first != null ? 49 : 13) != 13) {
                        int nextStep = flowState + 113;
                        flowCounter = nextStep % 128;
                        if (nextStep % 2 != 0) {
                            previousBest.second.floatValue();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Keep the cached frame when it scored at least as well as this one
                        if ((previousBest.second.floatValue() < frameScore ? 70 : 59)
                                == 59) {
                            memoryLeakProtectedBitmap = this.cachedBitmapPair.first;
                            // Leaving the block here skips both the glare update and the recycle
                            // below. The cached bitmap must stay alive because it becomes the
                            // return value.
                            break scoring;
                        }
                    }
                    // Glare is recorded only when this frame replaces the cached one, so
                    // glareValue always belongs to the winning frame.
                    glareValue = result.glare;
                    // The previous cached bitmap is recycled only when the new frame wins. It must
                    // not be drawn or returned after this point.
                    Object previousBitmap = this.cachedBitmapPair.first;
                    if (previousBitmap != null) {
                        int nextStep = flowCounter + 51;
                        flowState = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            ((Bitmap) previousBitmap).recycle();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        ((Bitmap) previousBitmap).recycle();
                    }
                } else {
                    int length = 93 - TextUtils.indexOf("", "", 0);
                    char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 27564);
                    int offset = ExpandableListView.getPackedPositionGroup(0L) + 1095;
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    Logger.warn(((String) decoded[0]).intern());
                    frameScore = 0.0F;
                    // Without a capture kit no scoring happens. The score is reported as 0 and the
                    // cached bitmap is returned, which is null until a frame has been cached.
                    memoryLeakProtectedBitmap = this.cachedBitmapPair.first;
                }
            }
            // The cache is emptied on every path that reaches here, so each call compares against
            // at most one earlier frame. The bitmap being returned is no longer referenced by the
            // cache afterwards.
            this.cachedBitmapPair = new BitmapFilePair<>(null, 0.0F);
            updateFrameScore(frameScore);
            return memoryLeakProtectedBitmap;
        }
        BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, className);
        isManualCaptureMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows the review screen when it is enabled for the capture mode, otherwise continues
     * with the scan result.
     */
    private void proceedAfterCapture(Bitmap bitmap) throws Exception {
        // The auto-capture retake setting is used when auto capture is enabled. It is also used
        // for a document flow in the scan-document phase, even with auto capture off. In every
        // other case the manual-capture setting applies.
        boolean idAutoCaptureEnabled = isIdAutoCaptureEnabled();
        int trueFlag = 1;
        boolean showRetakeScreenForAutoCapture;
        if ((!idAutoCaptureEnabled ? 1 : 0) == 1) {
            int counter = flowCounter;
            int step = counter + 39;
            flowState = step % 128;
            int parity = step % 2;
            if (documentFlow) {
                counter += 117;
                flowState = counter % 128;
                int counterParity = counter % 2;
                if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                    showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForAutoCapture();
                } else {
                    showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForManualCapture();
                }
            } else {
                showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForManualCapture();
            }
        } else {
            showRetakeScreenForAutoCapture = repository.isShowRetakeScreenForAutoCapture();
        }
        if (showRetakeScreenForAutoCapture) {
            int step = flowState + 47;
            flowCounter = step % 128;
            int parity = step % 2;
            // The review screen is skipped while voice-over is active, and the flow then continues
            // as if no review had been requested.
            if (!view.isVoiceOverActive()) {
                int nextStep = flowState + 37;
                flowCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 86 : 59) != 86) {
                    view.showReviewActivity(documentType);
                    return;
                }
                view.showReviewActivity(documentType);
                try {
                    int unused = 43 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // The order matters: a document flow always ends with the capture-only result and never
        // reaches the upload or delayed paths.
        if ((documentFlow ? 70 : 33) != 33) {
            int step = flowCounter + 109;
            flowState = step % 128;
            int parity = step % 2;
            proceedCaptureOnlyIdScanResult();
            return;
        }
        // Without delayed scan, the saved scan is uploaded now. With it, the delayed result path
        // is taken instead.
        if ((delayedScan ? 0 : trueFlag) != 0) {
            uploadSavedScan();
            int step = flowCounter + 17;
            flowState = step % 128;
            int parity = step % 2;
            return;
        }
        proceedDelayedScanResult();
    }

    /**
     * Logs whether a bitmap arrived and then calls onPictureTaken even when it is null, so null
     * handling belongs to onPictureTaken.
     */
    private void handlePictureTaken(Bitmap bitmap) {
        int step = flowCounter + 11;
        flowState = step % 128;
        int branch = step % 2 == 0 ? 47 : 58;
        boolean hasBitmap = true;
        String message;
        Object[] logArgs;
        int nextStep;
        if (branch != 47) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13;
            char key = (char) ExpandableListView.getPackedPositionGroup(0L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 1256 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            message = ((String) decoded[0]).intern();
            logArgs = new Object[1];
            if (bitmap != null) {
                nextStep = flowCounter + 29;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            } else {
                hasBitmap = false;
            }
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = 79 / (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char key = (char) ExpandableListView.getPackedPositionGroup(1L);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int offset = 12076 << (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            message = ((String) decoded[0]).intern();
            logArgs = new Object[1];
            if ((bitmap != null ? 1 : 0) == 1) {
                nextStep = flowCounter + 29;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
            } else {
                hasBitmap = false;
            }
        }
        logArgs[0] = hasBitmap;
        Logger.d(message, logArgs);
        onPictureTaken(bitmap);
        int finalStep = flowState + 91;
        flowCounter = finalStep % 128;
        if (finalStep % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs the same validation as the frame path, but with the flag set to true.
     */
    private IdValidationResult validateCapturedBitmap(Bitmap bitmap) throws Exception {
        int step = flowCounter + 81;
        flowState = step % 128;
        int parity = step % 2;
        IdValidationResult idValidationResult = getIdValidationResult(bitmap, true);
        int nextStep = flowState + 13;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return idValidationResult;
    }

    /**
     * Decodes an obfuscated string from the encoded char table, resolving the decoding
     * methods by reflection and caching them.
     */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            CharDecoderState state = new CharDecoderState();
            long[] decodedValues = new long[length];
            state.position = 0;
            int step = decodeCounter + 109;
            decodeParity = step % 128;
            int parity = step % 2;
            Throwable error;
            while (true) {
                int position = state.position;
                // state.position is never changed directly in this loop. Only the cached
                // reflective call that takes the state twice moves it, so that call is what ends
                // each pass.
                if ((position < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.position = 0;
                    while (true) {
                        int index = state.position;
                        if ((index < length ? 0 : 1) == 1) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The value is narrowed to 16 bits here, so only the low bits of each
                        // decoded long reach the string.
                        chars[index] = (char) (int) decodedValues[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            // Resolved methods are kept in the shared methodCache under fixed
                            // integer keys. Each class and method lookup therefore happens once
                            // per process, and later calls reuse the Method.
                            Object method = methodCache.get(1597948195);
                            if (method == null) {
                                char classKey = (char) View.resolveSize(0, 0);
                                int classLength = 46 - Color.blue(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                        classLength,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 2071);
                                int seed = methodNameSeed;
                                byte seedByte = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName((byte) (seed + 1), seedByte, (byte) seedByte, nameOut);
                                // The method name is built at run time, and the method is looked
                                // up with two Object parameters. The lookup and the invoke must
                                // agree on that signature.
                                method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1597948195, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = decodeCounter + 87;
                decodeParity = loopStep % 128;
                int loopParity = loopStep % 2;
                // Each position reads one char from the shared table, converts it to a long
                // through the first cached method, and then combines it with the position,
                // decodeKey and key.
                char encodedChar = encodedChars[offset + position];
                Map methodCache;
                long longValue;
                try {
                    Object[] args = {(int) encodedChar};
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1694590816);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                83 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                3754 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("e", int.class);
                        methodCache.put(1694590816, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                long currentPosition = state.position;
                long currentKey = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentKey;
                    args[1] = currentPosition;
                    args[0] = longValue;
                    Object method = methodCache.get(1489347031);
                    if (method == null) {
                        char classKey = (char) (View.getDefaultSize(0, 0) + 52701);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                83 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                Color.rgb(0, 0, 0) + 16778218);
                        byte seedByte = (byte) methodNameSeed;
                        byte seedCopy = (byte) seedByte;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(seedByte, seedCopy, (byte) seedCopy, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        // This lookup needs the exact parameter list long, long, long, int. The
                        // args array above is filled in that same order, boxed to match.
                        method = decoderClass.getMethod(methodName, parameterTypes);
                        methodCache.put(1489347031, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                decodedValues[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = methodCache.get(1597948195);
                    if (method == null) {
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 46, 2072 - View.MeasureSpec.getSize(0));
                        int seed = methodNameSeed;
                        byte seedByte = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeMethodName((byte) (seed + 1), seedByte, (byte) seedByte, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(1597948195, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked code. When there is a cause, the
            // cause is rethrown instead, so callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every failure, checked or not, goes through rethrow, which is why this method
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }
    private static int flowSeed;
    private DocumentValidationResult documentResult;
    private ArrayList<String> errorStates;
    private IdScanResult idScanResult;
    /**
     * Incremented before it is compared with maxFailures, so reaching maxFailures itself ends the
     * retries.
     */
    private int failureCount;
    private File imageFile;
    private int maxFailures;
    private IdCategory idCategory;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private int exitConfirmations = 0;
    private int closeButtonCount = 0;
    /**
     * A LinkedList so that the oldest frame entry can be dropped cheaply from the head once the
     * log grows too large.
     */
    private LinkedList<IdScanFrameLogs.FramesData> framesData = new LinkedList<>();
    /**
     * Set once the frame log has dropped an entry, and never cleared here.
     */
    private Boolean truncated = Boolean.FALSE;
    private final IncodeWelcome incodeWelcome;
    private final boolean enabled;

    // Runs the operation picked by the three keys and returns its result, if any.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Every case runs inside this try, so checked exceptions such as a failing openInputStream
        // leave through rethrowUnchecked instead of being declared.
        try {
            int notFirst = ~first;
            int notSecond = ~second;
            int decoy = 91;
            Object returnValue = null;
            boolean trueFlag = true;
            boolean flag = false;
            // The three keys combine into a single case number. Callers must pass the exact key
            // triple for the operation they want, because any value that matches no case runs the
            // default branch.
            switch (first * 70 + second * -68 + (~(notFirst | notSecond | third) | ~(first | second | third)) * 69
                    + (~(second | third) | (~(notFirst | third) | ~(notFirst | second))) * -69 + ~(first | notSecond) * 69) {
                case 1:
                    returnValue = runRouted(args);
                    break;
                case 2:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        Uri uri = (Uri) args[1];
                        // The flowSeed and flowCounter updates use "% 128" on small non-negative
                        // sums, so both fields stay within 0..127.
                        int counter = flowSeed + 59;
                        flowCounter = counter % 128;
                        Bitmap scaledRotatedBitmapThatFitsBounds;
                        loaded: {
                            // The counter's parity selects the bounds used to decode the picked
                            // image. Both branches first copy the content at the uri into
                            // imageFile.
                            if ((counter % 2 != 0 ? 1 : 0) != 1) {
                                FileUtils.writeToFile(FileUtils.readBytes(presenter.view.getActivity()
                                        .getContentResolver().openInputStream(uri)), presenter.imageFile);
                                scaledRotatedBitmapThatFitsBounds = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(presenter.imageFile,
                                        1440, 1920);
                                if (scaledRotatedBitmapThatFitsBounds != null ? true : flag) {
                                    break loaded;
                                }
                            } else {
                                FileUtils.writeToFile(FileUtils.readBytes(presenter.view.getActivity()
                                        .getContentResolver().openInputStream(uri)), presenter.imageFile);
                                scaledRotatedBitmapThatFitsBounds = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(presenter.imageFile,
                                        1486, 20299);
                                if (scaledRotatedBitmapThatFitsBounds != null) {
                                    break loaded;
                                }
                            }
                            // Fall back to the generic document preview when the image could not be loaded.
                            scaledRotatedBitmapThatFitsBounds = BitmapUtils.getBitmapFromVectorDrawable(presenter.view.getContext(),
                                    DrawableIds.onboard_sdk_document_preview_generic);
                            int fallbackCounter = flowSeed + 33;
                            flowCounter = fallbackCounter % 128;
                            int fallbackParity = fallbackCounter % 2;
                        }
                        PublishSubject<Bitmap> blurBitmapSubject = presenter.blurBitmapSubject;
                        // Throws if the generic drawable could not be built either. The same
                        // bitmap then goes to both the blur and the spoof subject.
                        Objects.requireNonNull(scaledRotatedBitmapThatFitsBounds);
                        blurBitmapSubject.onNext(scaledRotatedBitmapThatFitsBounds);
                        presenter.spoofBitmapSubject.onNext(scaledRotatedBitmapThatFitsBounds);
                        int nextCounter = flowCounter + 19;
                        flowSeed = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                case 3:
                    returnValue = applyRouted(args);
                    break;
                case 4:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
                        int counter = flowCounter + 97;
                        flowSeed = counter % 128;
                        int parity = counter % 2;
                        // The result is filled with the local image path, its Base64 form and the
                        // category before the upload starts, so these fields are set even when the
                        // request fails.
                        presenter.idScanResult.idImagePath = request.getImageFile()
                                .getPath();
                        presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                        presenter.idScanResult.idCategory = request.getIdCategory();
                        // A successful back scan is recorded before it is mapped to a validation
                        // result. Errors go through handleScanError, which may retry or turn into
                        // a total failure.
                        returnValue = presenter.repository.sendBackIdScan(request)
                                .doOnNext(scan -> presenter.onBackScanResponse(scan)).onErrorResumeNext(error -> {
                            return presenter.handleScanError(error);
                        }).map(scan -> presenter.toValidationResult(scan)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        int nextCounter = flowSeed + 73;
                        flowCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                case 5:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        int counter = flowSeed + 13;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                        ValidationPhase phase = presenter.validationPhase;
                        // The document phase sends no switch-capture event.
                        if (phase != ValidationPhase.SCAN_DOCUMENT) {
                            SwitchCapture capture = SwitchCaptureKt.switchCaptureOf(phase,
                                    presenter.idCategory,
                                    presenter.idType);
                            HashMap<String, Object> map = capture.toMap();
                            // The collected error states are attached to the event as a JSON
                            // array.
                            map.put(EventValues.ERROR_STATES.getValue(),
                                    new JSONArray(presenter.errorStates));
                            EventUtils.supportSendEvent(presenter.getRepository(), capture.getEventValue(), Modules.ID,
                                    map);
                            int nextCounter = flowSeed + 89;
                            flowCounter = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                        }
                        break;
                    }
                case 6:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        int counter = flowCounter + 117;
                        flowSeed = counter % 128;
                        int parity = counter % 2;
                        // The duration is in seconds and the timer takes milliseconds, so a
                        // duration of 3 gives 3000.
                        int delayMillis = presenter.getAutocaptureUXMode().getDuration() * 1000;
                        // The timer is added to subscriptions so it is disposed along with the
                        // presenter's other work. The autocapture UI is hidden on both completion
                        // and error.
                        presenter.subscriptions.add(Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                                .doOnSubscribe(disposable -> presenter.onAutocaptureTimerStarted(delayMillis, disposable)).observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(presenter.view::hideAutocaptureUI)
                                .subscribe(tick -> presenter.onAutocaptureTimerFinished(tick), error -> presenter.onAutocaptureTimerError(error)));
                        int nextCounter = flowCounter + 31;
                        flowSeed = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                case 7:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        Throwable e = (Throwable) args[1];
                        int counter = flowSeed + 23;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                        // With maxFailures 3, the first two failures pass the cause on and the
                        // third becomes a ScanTotalFailure.
                        if (++presenter.failureCount >= presenter.maxFailures) {
                            ScanTotalFailure failure = new ScanTotalFailure();
                            if (e.getCause() != null) {
                                // A classification cause maps to 1, a sharpness cause to 4 and a
                                // glare cause to 3. Any other cause, or no cause, leaves the
                                // failure type unset.
                                if ((e.getCause() instanceof ScanClassificationError ? 43 : 51) != 51) {
                                    failure.setFailureType(1);
                                } else if ((e.getCause() instanceof ScanSharpnessError ? 91 : 80) != 91) {
                                    if (e.getCause() instanceof ScanGlareError) {
                                        failure.setFailureType(3);
                                    }
                                } else {
                                    failure.setFailureType(4);
                                }
                            }
                            // The manual check flag is stored first. The stream then errors with
                            // the total failure whatever that response contains.
                            returnValue = presenter.repository.setManualIdCheckNeeded(true)
                                    .flatMap(response -> failWithTotalFailure(failure, response));
                            break;
                        }
                        // Below the limit the wrapped cause is emitted when there is one, so
                        // subscribers see the specific scan error.
                        if (e.getCause() != null) {
                            returnValue = Observable.error(e.getCause());
                            break;
                        }
                        returnValue = Observable.error(e);
                        int nextCounter = flowCounter + 99;
                        flowSeed = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                case 8:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        Throwable e = (Throwable) args[1];
                        int counter = flowSeed + 23;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                        int length = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
                        char key = (char) (TextUtils.indexOf("", "") + 25729);
                        int offset = 1077 - (android.os.Process.myPid() >> 22);
                        Object[] decoded = new Object[1];
                        decryptString(length, key, offset, decoded);
                        Timber.i(e, ((String) decoded[0]).intern());
                        // With no network, the user gets the no-network message and no retry is
                        // scheduled.
                        if (ConnectivityInterceptor.isNetworkAvailable(presenter.view.getContext())
                                ? false : trueFlag) {
                            int offlineCounter = flowCounter + 75;
                            flowSeed = offlineCounter % 128;
                            int offlineParity = offlineCounter % 2;
                            presenter.view.showNoNetworkMessage();
                            int nextCounter = flowSeed + 73;
                            flowCounter = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                            break;
                        }
                        // Online: retry after a short delay.
                        presenter.subscriptions.add(Single.J(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .F(tick -> presenter.retryAfterError(e, tick), Timber::e));
                        break;
                    }
                case 9:
                    returnValue = performRouted(args);
                    break;
                case 10:
                    {
                        // The response is ignored. This only turns a completed manual-check update
                        // into an error carrying the failure.
                        ScanTotalFailure failure = (ScanTotalFailure) args[0];
                        ResponseSuccess success = (ResponseSuccess) args[1];
                        int counter = flowCounter + 103;
                        flowSeed = counter % 128;
                        int parity = counter % 2;
                        returnValue = Observable.error(failure);
                        int nextCounter = flowSeed + 5;
                        flowCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                case 11:
                    returnValue = executeRouted(args);
                    break;
                case 12:
                    returnValue = invokeRouted(args);
                    break;
                case 13:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        int counter = flowSeed + 55;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                        int value;
                        // Voice-over users get a separate mode value.
                        if ((presenter.view.isVoiceOverActive() ? 82 : 50) != 82) {
                            value = presenter.getDefaultModeValue();
                            int nextCounter = flowCounter + 75;
                            flowSeed = nextCounter % 128;
                            int nextParity = nextCounter % 2;
                        } else {
                            value = presenter.getVoiceOverModeValue();
                        }
                        returnValue = value;
                        break;
                    }
                case 14:
                    returnValue = callRouted(args);
                    break;
                case 15:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        IdValidationResult result = (IdValidationResult) args[1];
                        ValidationState state = result.validationState;
                        String stateName = state != null ? state.name() : null;
                        IdCaptureKitAndroid.Result captureResult = result.captureResult;
                        Point[] quad;
                        Float cls;
                        Float blur;
                        Float glare;
                        String side;
                        // Without a capture result every per-frame metric is logged as null.
                        if ((captureResult != null ? 1 : 0) != 0) {
                            int counter = flowCounter + 89;
                            flowSeed = counter % 128;
                            int parity = counter % 2;
                            cls = captureResult.cls;
                            IdCaptureKitAndroid.Result latestResult = result.captureResult;
                            quad = latestResult.quad;
                            blur = latestResult.blur;
                            glare = result.captureResult.glare;
                            side = result.captureResult.side;
                        } else {
                            quad = null;
                            cls = null;
                            blur = null;
                            glare = null;
                            side = null;
                        }
                        Rect rect = RectUtils.getBoundingRect(result.captureResult);
                        IdScanFrameLogs.FramesData data = new IdScanFrameLogs.FramesData(new Date().getTime(),
                                presenter.getValidationPhase().name(), presenter.cameraState, cls,
                                IdScanFrameLogs.FramesData.formatQuad(quad), blur, glare, side, result.frameInfo, rect.width(),
                                presenter.exitConfirmations,
                                presenter.closeButtonCount, stateName);
                        // The size is taken before the new entry is added and counts the bytes of
                        // the list's string form.
                        int length = presenter.framesData.toString().getBytes().length;
                        // Keep the frame log under 50 KB by dropping the oldest entry.
                        if ((length >= 51200 ? 1 : 0) == 1) {
                            int trimCounter = flowCounter + 31;
                            flowSeed = trimCounter % 128;
                            int trimParity = trimCounter % 2;
                            presenter.framesData.removeFirst();
                            presenter.truncated = Boolean.TRUE;
                        }
                        presenter.framesData.add(data);
                        int logLength = KeyEvent.getDeadChar(0, 0) + 28;
                        char logKey = (char) (TextUtils.indexOf("", "", 0) + 58959);
                        int logOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1029;
                        Object[] decoded = new Object[1];
                        decryptString(logLength, logKey, logOffset, decoded);
                        // The size is logged in whole kilobytes, so 51200 bytes shows as 50.
                        Timber.d(((String) decoded[0]).intern(), length / 1024);
                        break;
                    }
                case 16:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        Event event = (Event) args[1];
                        int counter = flowSeed + 47;
                        flowCounter = counter % 128;
                        int parity = counter % 2;
                        // The detected event is sent before the detection state is cleared and the
                        // auxiliary shutter timer is stopped.
                        EventUtils.sendIdDetectedEvent(presenter.repository, presenter.getScreenName(),
                                event.getValue());
                        presenter.finishDetectionStep();
                        presenter.clearDetectionState();
                        presenter.stopAuxAutoShutterTimer();
                        int nextCounter = flowSeed + 29;
                        flowCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        break;
                    }
                case 17:
                    returnValue = handleRouted(args);
                    break;
                default:
                    {
                        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                        int entryCounter = flowCounter + 73;
                        flowSeed = entryCounter % 128;
                        int entryParity = entryCounter % 2;
                        // The emulator result code is stored on the ID result and reused for the
                        // document result.
                        ResultCode code = presenter.idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
                        switch (presenter.validationPhase) {
                            case SCAN_FRONT:
                                presenter.idScanResult.scanStatus = 9;
                                if (presenter.scanStep == IdScan.ScanStep.BOTH
                                        && (!presenter.idScanResult.skipBackIdCapture
                                        ? 79 : decoy) == 79) {
                                    int counter = flowSeed;
                                    int nextCounter = counter + 87;
                                    flowCounter = nextCounter % 128;
                                    flag = (nextCounter % 2 != 0 ? 19 : 53) == 19 ? false : trueFlag;
                                    counter += 59;
                                    flowCounter = counter % 128;
                                    int parity = counter % 2;
                                }
                                // The front result goes to the front bus, together with the flag
                                // computed above.
                                presenter.publishIdScanResult(presenter.frontIdScanBus,
                                        presenter.idScanResult, flag);
                                break;
                            case SCAN_BACK:
                                // The back phase always publishes with the flag false.
                                presenter.idScanResult.scanStatus = 9;
                                presenter.publishIdScanResult(presenter.backIdScanBus,
                                        presenter.idScanResult, false);
                                break;
                            case SCAN_DOCUMENT:
                                // Dummy OCR data is pushed before completion is reported, so OCR
                                // listeners still receive a value in this case.
                                presenter.documentResult.resultCode = code;
                                presenter.incodeWelcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                                presenter.view.onDocumentValidationCompleted(presenter.documentResult);
                                break;
                            // Any other phase is reported on the front bus.
                            default:
                                presenter.idScanResult.scanStatus = 9;
                                presenter.publishIdScanResult(presenter.frontIdScanBus,
                                        presenter.idScanResult, false);
                                break;
                        }
                        break;
                    }
            }
            return returnValue;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
    private static int flowCounterMirror;
    private final String tag = BaseValidationPresenter.class.getName();
    private final CompositeDisposable pendingSubscriptions = new CompositeDisposable();
    private final boolean finished;
    private DocumentValidationResult documentValidationResult;
    private Disposable validationDisposable;
    private Disposable timerDisposable;
    private Uri imageUri = null;
    /**
     * Starts with no bitmap and a value of 0.
     */
    private c_2<Bitmap, Float> bitmapPair = new c_2<>(null, 0.0f);
    private int sequenceNumber = 0;
    private IdCaptureKitAndroid recogKit;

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

    // counters that drive the opaque branch predicates
    private static int tickB;
    /**
     * Both counters are only ever set to a non-negative sum mod 128, so they stay in 0..127. Their
     * parity picks branches, and even plain getters advance them, so the order of calls changes
     * later branch choices.
     */
    private static int tickA;
    private final boolean strictMode;
    /**
     * Starts as (null, 0.0F), so until a frame passes every check the stored bitmap is null and
     * the score is zero.
     */
    private BitmapFilePair<Bitmap, Float> lastScore = new BitmapFilePair<>(null, 0.0F);
    /**
     * With both bounds at 0, any detected box wider than 0 pixels is classed as too large until
     * these are set.
     */
    private int minIdWidth = 0;
    private int maxIdWidth = 0;
    private IdScan.AutocaptureUXMode autocaptureUXMode;
    private boolean manualCaptureMode = false;
    private int maxScanAttempts;
    private int frontScanAttemptsUsed;
    private int backScanAttemptsUsed;
    private boolean checkFrontSide;
    private boolean blurCheckEnabled;
    /**
     * Volatile makes a new reference written on one thread visible to readers on other threads
     * without locking. Only the reference is published this way, not later changes to its fields.
     */
    public volatile IdValidationResult latestValidationResult;

    /**
     * Both branches switch to manual capture, notify the view and dispatch. Both pass false to
     * setIdAutoCaptureEnabled.
     */
    @Override
    public void autoShutterTimerElapsed() {
        int i = tickA + 93;
        tickB = i % 128;
        if ((i % 2 == 0 ? 34 : 33) != 33) {
            this.manualCaptureMode = true;
            setIdAutoCaptureEnabled(false);
            this.view.enteredManualCaptureMode();
            dispatch(new Object[]{this}, 297900676, -297900671, System.identityHashCode(this));
        } else {
            this.manualCaptureMode = true;
            setIdAutoCaptureEnabled(false);
            this.view.enteredManualCaptureMode();
            dispatch(new Object[]{this}, 297900676, -297900671, System.identityHashCode(this));
        }
    }

    public IdScanResult getIdScanResult() {
        int i = tickA;
        int i1 = i + 59;
        tickB = i1 % 128;
        int i2 = i1 % 2;
        IdScanResult idScanResult2 = this.idScanResult;
        int i3 = i + 93;
        tickB = i3 % 128;
        int i4 = i3 % 2;
        return idScanResult2;
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        int i = tickB + 13;
        int i2 = tickA = i % 128;
        int i3 = i % 2;
        IdScan.AutocaptureUXMode autocaptureUXMode2 = this.autocaptureUXMode;
        int i4 = i2 + 45;
        tickB = i4 % 128;
        if ((i4 % 2 == 0 ? 73 : 14) == 14) {
            return autocaptureUXMode2;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The floor is 0 on both branches. With 3 allowed and 3 used, this returns 0, as does the
     * front-side count below.
     */
    public int getBackIdScanAttemptsRemaining() {
        int i = tickA + 57;
        tickB = i % 128;
        int i1;
        int i2;
        if ((i % 2 == 0 ? 49 : 72) != 72) {
            i1 = this.maxScanAttempts - this.backScanAttemptsUsed;
            i2 = 0;
        } else {
            i1 = this.maxScanAttempts - this.backScanAttemptsUsed;
            i2 = 0;
        }
        return Math.max(i1, i2);
    }

    @Override
    public ValidationState getCurrentValidationState() {
        int i = tickA + 121;
        int i2 = tickB = i % 128;
        int i3 = i % 2;
        ValidationState validationState2 = this.validationState;
        int i4 = i2 + 59;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return validationState2;
    }

    @Override
    public Point getDesiredPreviewSize(boolean z) {
        int i = tickA + 103;
        tickB = i % 128;
        int i2 = i % 2;
        Point desiredPreviewSize = super.getDesiredPreviewSize(z);
        int i3 = tickB + 81;
        tickA = i3 % 128;
        if ((i3 % 2 != 0 ? 58 : 69) != 58) {
            return desiredPreviewSize;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public DocumentType getDocumentType() {
        int i = tickA + 87;
        int i2 = tickB = i % 128;
        int i3 = i % 2;
        DocumentType documentType2 = this.documentType;
        int i4 = i2 + 47;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return documentType2;
    }

    /**
     * Floored at 0, so using more attempts than allowed never yields a negative count, e.g. 3
     * allowed and 5 used gives 0.
     */
    public int getFrontIdScanAttemptsRemaining() {
        int i = tickB + 7;
        tickA = i % 128;
        int i1 = i % 2;
        int max = Math.max(this.maxScanAttempts - this.frontScanAttemptsUsed, 0);
        int i2 = tickB + 23;
        tickA = i2 % 128;
        int i3 = i2 % 2;
        return max;
    }

    @Override
    public IdCategory getIdCategory() {
        int i = tickA + 47;
        int i1 = i % 128;
        tickB = i1;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            IdCategory idCategory2 = this.idCategory;
            i1 += 47;
            tickA = i1 % 128;
            if ((i1 % 2 != 0 ? 46 : 93) != 46) {
                return idCategory2;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public IdScan.IdType getIdType() {
        int i = tickA + 117;
        int i2 = tickB = i % 128;
        int i3 = i % 2;
        IdScan.IdType idType2 = this.idType;
        int i4 = i2 + 67;
        tickA = i4 % 128;
        int i5 = i4 % 2;
        return idType2;
    }

    /**
     * Runs the checks in a fixed order, and the first failing check sets the state and returns.
     * Later checks never run on a frame that an earlier one rejected. The bitmap is stored on
     * every path, including early exits. The passing path never assigns state, so it keeps
     * whatever the new result starts with. z enables side reporting and orientation callbacks.
     */
    @NonNull
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean z) throws RecogKitInvalidInputException, RecogKitProcessException {
        IdValidationResult idValidationResult = new IdValidationResult();
        idValidationResult.bitmap = bitmap;
        IdCaptureKitAndroid idCaptureKitAndroid = this.captureKit;
        // Without a capture kit the frame is marked NOT_READY, and neither the darkness test nor
        // capture runs.
        if ((idCaptureKitAndroid == null ? 0 : 1) != 1) {
            int i = tickA + 91;
            tickB = i % 128;
            int i1 = i % 2;
            idValidationResult.state = ValidationState.NOT_READY;
        } else if ((isTooDark(bitmap, 50.0F) ? 54 : 78) != 78) {
            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            // Measures how long captureId takes, in milliseconds, for the debug log.
            long currentTimeMillis = System.currentTimeMillis();
            IdCaptureKitAndroid.Result captureId = this.captureKit.captureId(bitmap, Boolean.FALSE);
            int i = 34 - TextUtils.indexOf("", "", 0, 0);
            char c1 = (char) (MotionEvent.axisFromString("") + 25905);
            int i1 = 204 - MotionEvent.axisFromString("");
            Object[] os = new Object[1];
            // decodeString hands its text back through the one-element array. Here that text is
            // only used as the log message.
            decodeString(i, c1, i1, os);
            DebugLog.d(((String) os[0]).intern(), System.currentTimeMillis() - currentTimeMillis);
            idValidationResult.captureResult = captureId;
            // Classification confidence below 0.98 counts as no document. Exactly 0.98 passes on
            // to the quad checks.
            if (captureId.cls < 0.98F) {
                int i2 = tickB + 33;
                tickA = i2 % 128;
                int i3 = i2 % 2;
                idValidationResult.state = ValidationState.DETECTION_EMPTY;
                int i4 = MotionEvent.axisFromString("") + 27;
                char c2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35985);
                int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 239;
                Object[] os1 = new Object[1];
                decodeString(i4, c2, i5, os1);
                DebugLog.d(((String) os1[0]).intern(), captureId.cls);
            } else {
                // A null or zero-length quad skips every later check and ends in DETECTION_EMPTY
                // below.
                Point[] pointArr = captureId.quad;
                if ((pointArr != null ? 72 : 99) == 72) {
                    int i2 = tickB + 69;
                    tickA = i2 % 128;
                    int i3 = i2 % 2;
                    if (pointArr.length != 0) {
                        // Side is reported before the size, blur and glare checks, so it can be
                        // reported for a frame those checks then reject.
                        if (z && shouldReportSide()) {
                            onSideDetected(captureId.side);
                        }
                        Rect boundingRect = RectUtils.boundingRect(captureId);
                        orientationCheck: {
                            // A box wider than tall is reported HORIZONTAL. A square or taller box
                            // is reported VERTICAL, e.g. 300x300 gives VERTICAL. The view is told
                            // on every such frame, whether or not the orientation changed.
                            if (z) {
                                int i4 = tickA + 15;
                                tickB = i4 % 128;
                                horizontal: {
                                    if (i4 % 2 == 0) {
                                        int width = boundingRect.width();
                                        int height = boundingRect.height();
                                        int i5;
                                        try {
                                            int i6 = 8 / 0;
                                            i5 = width > height ? 59 : 43;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (i5 == 59) {
                                            break horizontal;
                                        }
                                    } else if ((boundingRect.width() > boundingRect.height() ? 3 : 48) == 3) {
                                        break horizontal;
                                    }
                                    this.view.onIdOrientationChanged(IdOrientation.VERTICAL);
                                    int i5 = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    char c2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            + 40138);
                                    int i6 = TextUtils.getOffsetAfter("", 0) + 357;
                                    Object[] os1 = new Object[1];
                                    decodeString(i5, c2, i6, os1);
                                    DebugLog.d(((String) os1[0]).intern());
                                    break orientationCheck;
                                }
                                this.view.onIdOrientationChanged(IdOrientation.HORIZONTAL);
                                int i5 = 38 - View.resolveSize(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                char c2 = (char) (36021 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                int i6 = ExpandableListView.getPackedPositionChild(0L) + 320;
                                Object[] os1 = new Object[1];
                                decodeString(i5, c2, i6, os1);
                                DebugLog.d(((String) os1[0]).intern());
                            }
                        }
                        // Only width is bounded, not height. Both limits are strict, so with min
                        // 200 and max 800, widths of exactly 200 and 800 pass.
                        if (boundingRect.width() < this.minIdWidth) {
                            int i4 = tickB + 95;
                            tickA = i4 % 128;
                            int i5 = i4 % 2;
                            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                            int i6 = TextUtils.getOffsetAfter("", 0) + 12;
                            char c2 = (char) (23625 - View.resolveSizeAndState(0, 0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int i7 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 393;
                            Object[] os1 = new Object[1];
                            decodeString(i6, c2, i7, os1);
                            DebugLog.d(((String) os1[0]).intern());
                            return idValidationResult;
                        }
                        if (boundingRect.width() > this.maxIdWidth) {
                            idValidationResult.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                            int i4 = View.resolveSize(0, 0) + 10;
                            char c2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 404;
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            DebugLog.d(((String) os1[0]).intern());
                            return idValidationResult;
                        }
                        // A blur score above the configured threshold rejects the frame; a score
                        // equal to it passes. This check does not depend on blurCheckEnabled.
                        if ((captureId.blur > this.internalConfig.getIdBlurThreshold() ? 61 : 75) != 75) {
                            int i4 = MotionEvent.axisFromString("") + 18;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char c2 = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22953);
                            int i5 = 415 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            DebugLog.d(((String) os1[0]).intern(), captureId.blur);
                            idValidationResult.state = ValidationState.ID_PROCESSING_BLURRED;
                            return idValidationResult;
                        }
                        // Glare is only compared when the glare check is not skipped. As with
                        // blur, a value equal to the threshold passes.
                        if (!isGlareCheckSkipped() && captureId.glare > this.internalConfig.getIdGlareThreshold()) {
                            int i4 = 18 - TextUtils.indexOf("", "", 0, 0);
                            char c2 = (char) (View.resolveSizeAndState(0, 0, 0) + 1513);
                            int i5 = (ViewConfiguration.getTouchSlop() >> 8) + 432;
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            DebugLog.d(((String) os1[0]).intern(), captureId.glare);
                            idValidationResult.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                            return idValidationResult;
                        }
                        // On the front phase with checkFrontSide set, a side label matching the
                        // decoded text, ignoring case, is reported as the wrong side.
                        if (ValidationPhase.SCAN_ID_FRONT.equals(this.validationPhase)) {
                            int i4 = tickB + 87;
                            tickA = i4 % 128;
                            if (i4 % 2 != 0) {
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            if (this.checkFrontSide) {
                                String str = captureId.side;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int i5 = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int i6 = 450 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                Object[] os1 = new Object[1];
                                decodeString(i5, c2, i6, os1);
                                if ((str.equalsIgnoreCase(((String) os1[0]).intern()) ? 0 : 1) == 0) {
                                    idValidationResult.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                                    int i7 = 36 - TextUtils.lastIndexOf("", '0', 0);
                                    char c3 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i8 = 454 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] os2 = new Object[1];
                                    decodeString(i7, c3, i8, os2);
                                    DebugLog.d(((String) os2[0]).intern());
                                    return idValidationResult;
                                }
                            }
                        }
                        // On the back phase this side comparison runs only when blurCheckEnabled
                        // is set. That flag gates nothing else in this method.
                        if (ValidationPhase.SCAN_ID_BACK.equals(this.validationPhase)
                                && (this.blurCheckEnabled ? 57 : 2) != 2) {
                            String str = captureId.side;
                            int i4 = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            char c2 = (char) (25630 - Color.argb(0, 0, 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 490;
                            Object[] os1 = new Object[1];
                            decodeString(i4, c2, i5, os1);
                            if (str.equalsIgnoreCase(((String) os1[0]).intern())) {
                                int i6 = tickB + 37;
                                tickA = i6 % 128;
                                int i7 = i6 % 2;
                                idValidationResult.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                                int i8 = View.MeasureSpec.makeMeasureSpec(0, 0) + 37;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char c3 = (char) (59925
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int i9 = View.resolveSize(0, 0) + 496;
                                Object[] os2 = new Object[1];
                                decodeString(i8, c3, i9, os2);
                                DebugLog.d(((String) os2[0]).intern());
                                return idValidationResult;
                            }
                        }
                        // Reached only when every check passed. lastScore is replaced on every
                        // passing frame, not only when the new score is higher.
                        int i4 = Color.rgb(0, 0, 0) + 16777229;
                        char c2 = (char) TextUtils.getTrimmedLength("");
                        int i5 = 533 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] os1 = new Object[1];
                        decodeString(i4, c2, i5, os1);
                        DebugLog.d(((String) os1[0]).intern());
                        float frameScore = getFrameScore(captureId);
                        this.lastScore = new BitmapFilePair<>(idValidationResult.bitmap, frameScore);
                        idValidationResult.frameScore = frameScore;
                        int i6 = 19 - ImageFormat.getBitsPerPixel(0);
                        char c3 = (char) (android.os.Process.myPid() >> 22);
                        float length = PointF.length(0.0F, 0.0F);
                        int i7 = 546 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Object[] os2 = new Object[1];
                        decodeString(i6, c3, i7, os2);
                        DebugLog.d(((String) os2[0]).intern(), frameScore);
                        return idValidationResult;
                    }
                }
                // Reached for a null or empty quad. The log records whether quad was null, to tell
                // the two cases apart.
                idValidationResult.state = ValidationState.DETECTION_EMPTY;
                int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 54;
                char c2 = (char) (56526 - Gravity.getAbsoluteGravity(0, 0));
                int i3 = (KeyEvent.getMaxKeyCode() >> 16) + 265;
                Object[] os1 = new Object[1];
                decodeString(i2, c2, i3, os1);
                DebugLog.d(((String) os1[0]).intern(), captureId.quad == null);
                int i4 = tickA + 31;
                tickB = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        return idValidationResult;
    }


    private Uri pictureUri = null;
    /**
     * Set to true in init only when the activity intent carries a picture Uri; the code here never
     * sets it back to false.
     */
    private boolean pictureProvidedExternally = false;
    /**
     * Starts as true, but init always overwrites it through setIdAutoCaptureEnabled.
     */
    private boolean idAutoCaptureEnabled = true;
    private boolean extraFlag;
    /**
     * These zeros hold only until init; frameLimit then defaults to 25 and timeoutSeconds to 60.
     * cropWidth and cropHeight stay zero until onCameraSizeParamsChanged runs.
     */
    private int frameLimit = 0;
    private int timeoutSeconds = 0;
    private int cropHeight = 0;
    private int cropWidth = 0;
    private int captureLimit;
    private int frameCount;
    private int errorCount;

    /**
     * This is a PublishSubject, so a subscriber gets only the values emitted after it subscribes.
     */
    private final PublishSubject<Boolean> idealEnvironmentBus = PublishSubject.create();
    // Shared counters stepped on each call; an unexpected parity ends in an exception
    private static int KOSTYL;
    private static int Crossing;

    @Override
    public ValidationPhase getValidationPhase() {
        int current = Crossing;
        int step = current + 47;
        KOSTYL = step % 128;
        int parity = step % 2;
        ValidationPhase validationPhase = this.validationPhase;
        int next = current + 43;
        KOSTYL = next % 128;
        if (next % 2 == 0) {
            return validationPhase;
        }
        throw null;
    }

    /**
     * Marks the shared idScanResult as ERROR with the given throwable and publishes it on the bus
     * for the current phase. init must run first so idScanResult exists, and validationPhase must
     * not be null, because a switch on a null enum throws. Phases with no case here are logged and
     * nothing is published.
     */
    public void handleUnsafeEnvironment(Throwable e) {
        int step = Crossing + 103;
        KOSTYL = step % 128;
        int parity = step % 2;
        int length = 25 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char key = (char) (10104 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 843;
        Object[] message = new Object[1];
        decodeLookupString(length, key, offset, message);
        Logger2.d(((String) message[0]).intern());
        // This changes the shared result object in place, so the ERROR code and throwable stay on
        // it after publishing.
        idScanResult.error = e;
        idScanResult.resultCode = ResultCode.ERROR;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            // A front-and-back scan reports its failure on the front bus, not the back bus.
            case SCAN_ID_FRONT_BACK: {
                publishIdScanResult(frontIdScanBus, idScanResult, false);
                int next = Crossing + 31;
                KOSTYL = next % 128;
                if (next % 2 == 0) {
                    return;
                }
                throw null;
            }
            case SCAN_ID_BACK: {
                publishIdScanResult(backIdScanBus, idScanResult, false);
                int next = KOSTYL + 85;
                Crossing = next % 128;
                int nextParity = next % 2;
                return;
            }
            case SCAN_DOCUMENT:
                // The document phase publishes a new DocumentValidationResult that carries the
                // throwable, not idScanResult.
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(),
                        new DocumentValidationResult(ResultCode.ERROR, e));
                return;
            default: {
                int length2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 25;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char key2 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                int offset2 = 869 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] unknownPhaseMessage = new Object[1];
                decodeLookupString(length2, key2, offset2, unknownPhaseMessage);
                Logger2.d(((String) unknownPhaseMessage[0]).intern());
                return;
            }
        }
    }

    @Override
    public boolean hasClassifierFoundID() {
        int step = KOSTYL + 91;
        Crossing = step % 128;
        if (step % 2 != 0) {
            ValidationState validationState = this.validationState;
            if (validationState != ValidationState.ID_FRONT_DETECTED
                    && validationState != ValidationState.ID_BACK_DETECTED) {
                int next = KOSTYL + 85;
                Crossing = next % 128;
                int nextParity = next % 2;
                if (validationState != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS) {
                    int after = Crossing + 117;
                    KOSTYL = after % 128;
                    int afterParity = after % 2;
                    if (validationState != ValidationState.ID_BACK_VALIDATION_IN_PROGRESS) {
                        return false;
                    }
                }
            }
            return true;
        }
        ValidationState validationState2 = ValidationState.SCAN_ID_FRONT;
        throw null;
    }

    @Override
    public void init(Intent intent) {

        // Both results are created before any extras are read, so later steps can fill in
        // idScanResult.
        idScanResult = new IdScanResult();
        documentResult = new DocumentValidationResult(ResultCode.ERROR);

        // The picture Uri comes from the activity's own intent, not from the intent passed in.
        pictureUri = IntentUtils.getUri(view.getActivity().getIntent());

        if (pictureUri != null) {
            pictureProvidedExternally = true;
        }

        Object[] categoryKey = new Object[1];
        decodeLookupString(15 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (ExpandableListView.getPackedPositionType(0L) + 39628),
                ExpandableListView.getPackedPositionGroup(0L), categoryKey);
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());
        // idType depends on idCategory; if the category extra is missing, null is passed to the
        // repository.
        idType = repository.getIdType(idCategory);

        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;

        float minVolume = AudioTrack.getMinVolume();
        Object[] scanStepKey = new Object[1];
        decodeLookupString((ViewConfiguration.getTouchSlop() >> 8) + 13, (char) TextUtils.indexOf("", ""),
                15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), scanStepKey);
        this.scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());

        Object[] blurKey = new Object[1];
        decodeLookupString(31 - TextUtils.lastIndexOf("", '0', 0), (char) (Color.rgb(0, 0, 0) + 16789101),
                28 - View.resolveSizeAndState(0, 0, 0), blurKey);
        this.blurCheckEnabled = intent.getBooleanExtra(((String) blurKey[0]).intern(), false);

        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] glareKey = new Object[1];
        decodeLookupString((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 31,
                (char) Color.argb(0, 0, 0, 0), (ViewConfiguration.getPressedStateDuration() >> 16) + 60, glareKey);
        this.glareCheckEnabled = intent.getBooleanExtra(((String) glareKey[0]).intern(), false);

        Object[] uxModeKey = new Object[1];
        decodeLookupString(Color.argb(0, 0, 0, 0) + 22, (char) (20220 - Color.red(0)),
                92 - (ViewConfiguration.getTouchSlop() >> 8), uxModeKey);
        this.autocaptureUxMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) uxModeKey[0]).intern());

        Object[] frameLimitKey = new Object[1];
        decodeLookupString(23 - Color.alpha(0), (char) (31934 - MotionEvent.axisFromString("")),
                114 - TextUtils.indexOf("", "", 0, 0), frameLimitKey);
        this.frameLimit = intent.getIntExtra(((String) frameLimitKey[0]).intern(), 25);

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] timeoutKey = new Object[1];
        decodeLookupString(28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14039), TextUtils.indexOf("", "") + 137,
                timeoutKey);
        this.timeoutSeconds = intent.getIntExtra(((String) timeoutKey[0]).intern(), 60);

        if ((this.frameLimit > 0 ? 'V' : (char) 17) != 'V') {
            int step = KOSTYL + 55;
            Crossing = step % 128;
            if (step % 2 == 0) {
                this.frameLimit = 0;
            } else {
                this.frameLimit = 1;
            }
        }

        Object[] flagKey = new Object[1];
        decodeLookupString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13,
                (char) (8495 - (byte) KeyEvent.getModifierMetaStateMask()), 164 - TextUtils.getOffsetAfter("", 0),
                flagKey);
        this.extraFlag = intent.getBooleanExtra(((String) flagKey[0]).intern(), false);

        boolean autoCapture;
        // This checks the phase held before the intent's phase is applied below. A phase set
        // earlier through initIdValidationPhase decides the result, and a null phase turns auto
        // capture on.
        if (!ValidationPhase.SCAN_DOCUMENT.equals(this.validationPhase)) {
            int step = Crossing + 11;
            KOSTYL = step % 128;
            int parity = step % 2;
            autoCapture = true;
        } else {
            autoCapture = false;
        }
        setIdAutoCaptureEnabled(autoCapture);

        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));

        // Picture subscriptions are set up before the capture-only flow starts and before the
        // capture view is prepared.
        this.subscribeToPictures();
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int step = KOSTYL + 51;
            Crossing = step % 128;
            if (step % 2 != 0) {
                startCaptureOnlyFlow();
            } else {
                startCaptureOnlyFlow();
                int divisionByZero = 62 / 0;
            }
        }


        prepareCaptureView();

        Object[] captureLimitKey = new Object[1];
        decodeLookupString(View.getDefaultSize(0, 0) + 20, (char) (ViewConfiguration.getTapTimeout() >> 16),
                (byte) KeyEvent.getModifierMetaStateMask() + 178, captureLimitKey);
        // Defaults to 3 when the extra is absent.
        this.captureLimit = intent.getIntExtra(((String) captureLimitKey[0]).intern(), 3);

        // Counters are reset at the end, so calling init again starts a fresh attempt.
        this.retryCount = 0;
        this.frameCount = 0;
        this.errorCount = 0;
        int step = KOSTYL + 35;
        Crossing = step % 128;
        if (step % 2 != 0) return;
        throw null;
    }

    /**
     * Only stores the phase; nothing else is recomputed. Calling it before init makes init base
     * auto capture on this phase.
     */
    public void initIdValidationPhase(ValidationPhase validationPhase) {
        int current = Crossing;
        int step = current + 79;
        KOSTYL = step % 128;
        int parity = step % 2;
        this.validationPhase = validationPhase;

        int next = current + 27;
        KOSTYL = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public boolean isBlurred(final Bitmap bitmap) {
        int step = KOSTYL + 45;
        Crossing = step % 128;
        if (step % 2 != 0) {
            boolean isBlurred = isBlurred(bitmap, 350.0F);
            int next = Crossing + 125;
            KOSTYL = next % 128;
            int nextParity = next % 2;
            return isBlurred;
        }
        isBlurred(bitmap, 350.0F);
        throw null;
    }

    @Override
    public boolean isIdAutoCaptureEnabled() {
        int step = Crossing + 45;
        KOSTYL = step % 128;
        boolean enabled = idAutoCaptureEnabled;
        if (step % 2 != 0) {
            int divisionByZero = 66 / 0;
        }
        return enabled;
    }

    @Override
    public boolean isManualCaptureMode() {
        int step = KOSTYL + 69;
        int current = Crossing = step % 128;
        int parity = step % 2;
        boolean manual = manualCaptureMode;
        int next = current + 109;
        KOSTYL = next % 128;
        int nextParity = next % 2;
        return manual;
    }

    public boolean isPictureProvidedExternally() {
        int step = Crossing + 9;
        KOSTYL = step % 128;
        if (step % 2 == 0) return pictureProvidedExternally;
        throw null;
    }

    @Override
    public void onCameraSizeParamsChanged(int previewWidth, int previewHeight, int visibleWidth, int visibleHeight, CropUtils.CropDimension outCropDimension, int zoom) {
        int step = KOSTYL + 99;
        Crossing = step % 128;
        float height;
        if (step % 2 == 0) {
            super.onCameraSizeParamsChanged(previewWidth, previewHeight, visibleWidth, visibleHeight, outCropDimension, zoom);
            float width = visibleWidth;
            float scale = this.values;
            this.cropWidth = (int) (width * scale * 0.6F);
            height = width * scale * 0.95F;
        } else {
            super.onCameraSizeParamsChanged(previewWidth, previewHeight, visibleWidth, visibleHeight, outCropDimension, zoom);
            float width = visibleWidth;
            float scale = this.values;
            this.cropWidth = (int) (width * scale * 0.6F);
            height = width * scale * 0.95F;
        }
        this.cropHeight = (int) height;
    }


    @Override
    public void onDestroy() {
        int step = Crossing + 3;
        KOSTYL = step % 128;
        int parity = step % 2;
        // The protected bitmap is keyed by this class name, and the subscription holders and
        // timers are disposed before the superclass tears down.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(className);
        blurSubscriptions.dispose();
        glareSubscriptions.dispose();
        subscriptions.dispose();
        stopAutoShutterTimer();
        stopAuxAutoShutterTimer();
        cancelTimer();
        super.onDestroy();
        int next = KOSTYL + 3;
        Crossing = next % 128;
        if (next % 2 != 0) return;
        throw null;
    }

    @Override
    public void onDetectionError(Throwable th) {
        // Only a missing connection shows a toast; every error, including this one, is still
        // logged below.
        if (th instanceof NoConnectivityException) {
            int step = Crossing + 19;
            KOSTYL = step % 128;
            int parity = step % 2;
            Toast.makeText(view.getContext(), StringResources.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
            int next = Crossing + 11;
            KOSTYL = next % 128;
            int nextParity = next % 2;
        }

        Logger2.error(th);
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int step = Crossing + 91;
        KOSTYL = step % 128;
        if (step % 2 == 0) {
            // Emits true; subscribers that attach later do not receive it.
            idealEnvironmentBus.onNext(true);
            return;
        }
        idealEnvironmentBus.onNext(true);
        throw null;
    }

    // Counters shared with the other members of this class.
    private static int callCounter;
    private static int callCounterAlt;

    private final String classTag = BaseValidationPresenter.class.getName();

    private boolean validationEnabled;
    private boolean pendingStart;
    private long captureStartMillis;
    private File idImageFile;
    private boolean overlayShown;
    private ArrayList<String> phaseStates;
    private Disposable glareThresholdTimer;

    private Uri pendingUri = null;
    /**
     * Starts with no bitmap and a score of 0.
     */
    private c_2<Bitmap, Float> bitmapWithScore = new c_2<>(null, 0.0F);
    private final boolean ocrEnabled;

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
        this.idAutoCaptureEnabled = enabled;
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
    private static int flowOffset;
    private boolean processingEnabled;
    private ArrayList<String> pendingMessages;
    private IdScanResult scanResult;
    private boolean frontIdDetected;
    private File savedScanFile;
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
        themeDisposable = Observable.timer(((Integer) invoke(new Object[]{this}, -1269120502, 1269120515, System.identityHashCode(this))).intValue(), TimeUnit.SECONDS)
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
                showErrorState(5);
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
    // Counters that drive the inserted opaque branches
    private static int idScanSeq;
    private static int documentScanSeq;
    private final boolean optionEnabled;
    private final boolean secondOptionEnabled;
    /**
     * This is the last state that was logged to stateEvents, not the last one dispatched. States
     * that have no event name never update it.
     */
    private ValidationState lastState;
    private Disposable disposable;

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
    private static int stateB;
    private static int stateA;
    private static Object applyValidationState(Object[] args) {
        BaseValidationPresenter instance = (BaseValidationPresenter) args[0];
        ValidationState requestedState = (ValidationState) args[1];
        int step = stateA + 15;
        stateB = step % 128;
        int parity = step % 2;
        // Only PREVIOUS is interpreted; any other requested state is stored as given, and the view
        // is notified even when the state did not change.
        if (requestedState == ValidationState.PREVIOUS) {
            int step2 = stateA + 67;
            stateB = step2 % 128;
            int parity2 = step2 % 2;
            ValidationState current = instance.validationState;
            // Going back returns from a detected state to the matching scan state
            if (current == ValidationState.ID_FRONT_DETECTED) {
                int step3 = stateB + 123;
                stateA = step3 % 128;
                int parity3 = step3 % 2;
                instance.validationState = ValidationState.SCAN_ID_FRONT;
            } else if (current == ValidationState.ID_BACK_DETECTED) {
                int step3 = stateB + 61;
                stateA = step3 % 128;
                if (step3 % 2 != 0) {
                    instance.validationState = ValidationState.SCAN_ID_BACK;
                    try {
                        int trap = 14 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    instance.validationState = ValidationState.SCAN_ID_BACK;
                }
            } else if (current == ValidationState.PASSPORT_DETECTED) {
                int step3 = stateA + 33;
                stateB = step3 % 128;
                int parity3 = step3 % 2;
                instance.validationState = ValidationState.SCAN_PASSPORT;
            }
        } else {
            instance.validationState = requestedState;
        }
        // Under PREVIOUS, a state other than the three detected ones is left as it is but still
        // reported to the view.
        instance.view.onValidationStateChanged(instance.validationState);
        return null;
    }
    /**
     * validationAttempts counts only scans that passed every quality check in validateIdScan.
     */
    private boolean isShowDelayedOnboardingIntroScreen;
    private final boolean featureFlag;
    private float faceMatchScore;
    private int validationAttempts;

    private ValidationPhase currentPhase;

    private void showAutoCapture(int autocaptureValue, Disposable disposable) throws Exception {
        int step = stateB + 69;
        stateA = step % 128;
        if (step % 2 == 0) {
            view.showAutocaptureUI(autocaptureValue);
        } else {
            view.showAutocaptureUI(autocaptureValue);
            try {
                int trap = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static Object applyIdScanResult(Object[] args) {
        BaseValidationPresenter instance = (BaseValidationPresenter) args[0];
        ResponseIdScan result = (ResponseIdScan) args[1];
        int step = stateB + 49;
        stateA = step % 128;
        int parity = step % 2;
        // Fields are copied into the existing idScanResult rather than replacing it, so values set
        // elsewhere, such as image paths, are kept.
        instance.idScanResult.classifiedIdType = result.classifiedIdType;
        instance.idScanResult.issueName = (String) ResponseIdScan.dispatch(new Object[]{result}, 691552962, -691552962, System.identityHashCode(result));
        instance.idScanResult.issueYear = ((Integer) ResponseIdScan.dispatch(new Object[]{result}, -829799200, 829799201, System.identityHashCode(result))).intValue();
        instance.idScanResult.countryCode = result.getCountryCode();
        instance.idScanResult.failReason = result.getFailReason();
        instance.idScanResult.skipBackIdCapture = result.getSkipBackIdCapture();
        int step2 = stateB + 81;
        stateA = step2 % 128;
        if (step2 % 2 == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Boolean completeUpload(Boolean uploaded) throws Exception {
        int step = stateB + 77;
        stateA = step % 128;
        if (step % 2 == 0) {
            onUploadFinished();
            return uploaded;
        }
        onUploadFinished();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    private static Boolean checkMedicalDoc(ResponseMedicalDoc doc) throws Exception {
        int current = stateB;
        int step = current + 17;
        stateA = step % 128;
        if (step % 2 == 0) {
            Boolean accepted = Boolean.TRUE;
            int step2 = current + 39;
            stateA = step2 % 128;
            if (step2 % 2 == 0) {
                return accepted;
            }
            try {
                throw null;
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
     * The second argument is ignored. Phase and document type are read from the fields when this
     * runs, not when the chain was built.
     */
    private ObservableSource uploadCapturedFile(File mediaFile, Object previousResult) throws Exception {
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        Observable<Boolean> upload = startUpload(currentPhase, documentType, mediaFile);
        int step2 = stateB + 35;
        stateA = step2 % 128;
        if (step2 % 2 == 0) {
            return upload;
        }
        try {
            int trap = 9 / 0;
            return upload;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<Boolean> startUpload(final ValidationPhase validationPhase,
                                     final DocumentType type,
                                     final File mediaFile){
        int step = stateA + 37;
        stateB = step % 128;
        int parity = step % 2;
        // The bar is reset to 0 before the view hears the upload started, so a new upload never
        // shows the previous upload's progress.
        view.setUploadProgress(0);

        view.onUploadStarted(validationPhase);
        UploadProgressRequestBody.UploadProgressListener uploadProgressListener = (long currentBytes, long totalBytes) -> {BaseValidationPresenter.this.onUploadProgressChanged(currentBytes, totalBytes);};

        // Upload ids fall in 1..1000. Progress events from the shared subject are matched against
        // this id in updateUploadProgress.
        int uploadId = (int) (Math.random() * 1000.0) + 1;
        // The subscription is kept in subscriptions together with the other subscriptions, so
        // progress updates stop when those are disposed.
        subscriptions.add(progressSubject.subscribe(state -> BaseValidationPresenter.this.updateUploadProgress(uploadId, state), Timber::e));
        // The request is built lazily. For the ID and passport phases the supplier is invoked only
        // once the phase is known.
        Function0 createUploadSupplier = (Function0) dispatch(new Object[]{BaseValidationPresenter.this, mediaFile, Integer.valueOf(uploadId), uploadProgressListener}, -1863349960, 1863349971, uploadId);
        switch (validationPhase) {
            case ID_FRONT:
                // Front of an ID and passport share the same call and differ only in TypeOfID. The
                // back is sent without a type.
                return (Observable) dispatch(new Object[]{BaseValidationPresenter.this, (UploadIdScanRequest) createUploadSupplier.invoke(), TypeOfID.ID}, -166299284, 166299296, System.identityHashCode(this));
            case ID_BACK:
                return (Observable) dispatch(new Object[]{BaseValidationPresenter.this, (UploadIdScanRequest) createUploadSupplier.invoke()}, 533075396, -533075392, System.identityHashCode(this));
            case MEDICAL_DOCUMENT: {
                // Medical documents skip the ID scan request and its threshold, and upload through
                // their own observable.
                Observable<Boolean> responseObservable = createUploadRequestObservable(type, mediaFile, uploadProgressListener, uploadId);
                int step2 = stateA + 45;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                return responseObservable;
            }
            case PASSPORT:
                return (Observable) dispatch(new Object[]{BaseValidationPresenter.this, (UploadIdScanRequest) createUploadSupplier.invoke(), TypeOfID.PASSPORT}, -166299284, 166299296, System.identityHashCode(this));
            default: {
                int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25;
                char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int offset = 869 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] objArr = new Object[1];
                decodeLookupString(length, key, offset, objArr);
                String intern = ((String) objArr[0]).intern();
                // An unknown phase fails through the returned observable instead of throwing, so
                // callers handle it as an upload error.
                return Observable.error(new Exception(intern));
            }
        }
    }

    private void onUploadProgressChanged(long currentBytes, long totalBytes) {
        int step = stateA + 71;
        stateB = step % 128;
        int parity = step % 2;
        // The file upload fills the first half of the progress bar
        int round = Math.round(currentBytes * 100.0F / totalBytes);
        view.setUploadProgress(round / 2);
        int step2 = stateB + 113;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
    }

    private void updateUploadProgress(int idOfFile,
                                      ProgressState progressState) throws Exception {
        int current = stateA;
        int step = current + 37;
        stateB = step % 128;
        if (step % 2 != 0) {
            // Null states and states for other upload ids are ignored, so parallel or earlier
            // uploads cannot move this bar.
            if (progressState != null) {
                int step2 = current + 111;
                stateB = step2 % 128;
                int parity2 = step2 % 2;
                if (progressState.id == idOfFile) {
                    current += 9;
                    stateB = current % 128;
                    int parity3 = current % 2;
                    // Server-side processing fills the second half of the progress bar
                    view.setUploadProgress(progressState.progress / 2 + 50);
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

    private UploadIdScanRequest createUploadRequest(File mediaFile,
                                                    int uploadId,
                                                    UploadProgressRequestBody.UploadProgressListener uploadProgressListener,
                                                    int threshold) {
        // Capture type follows the auto-capture setting when the request is built. The threshold
        // is sent only when shouldSendThreshold() allows it, otherwise null.
        return new UploadIdScanRequest(mediaFile,
                idCategory,
                isIdAutoCaptureEnabled() ?
                        CaptureType.AUTO :
                        CaptureType.MANUAL,
                uploadId,
                uploadProgressListener,
                shouldSendThreshold() ?
                        threshold :
                        null);
    }


    private static Object createUploadSupplier(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int uploadId = ((Number) args[2]).intValue();
        UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[3];
        int step = stateB + 15;
        stateA = step % 128;
        int threshold;
        // Outside manual capture mode the threshold comes from faceMatchScore. In manual mode it
        // comes from the glare metric of idValidationResult.
        selection: {
            if (step % 2 != 0) {
                boolean manualCaptureMode = presenter.isManualCaptureMode();
                int mode;
                try {
                    int trap = 70 / 0;
                    mode = manualCaptureMode ? 84 : 5;
                } catch (Throwable e) {
                    throw e;
                }
                if (mode == 5) {
                    threshold = toPercent(presenter.faceMatchScore);
                    break selection;
                }
            } else if (!presenter.isManualCaptureMode()) {
                threshold = toPercent(presenter.faceMatchScore);
                break selection;
            }
            // In manual mode this needs idValidationResult and its metrics to be set before the
            // upload starts.
            threshold = toPercent(presenter.idValidationResult.metrics.glare);
            int step2 = stateB + 37;
            stateA = step2 % 128;
            int parity2 = step2 % 2;
        }

        // The threshold is fixed here, so later changes to faceMatchScore or the metrics do not
        // reach a request built by the supplier.
        final int selectedThreshold = threshold;
        return (Function0<UploadIdScanRequest>) () -> presenter.createUploadRequest(file, uploadId, listener, selectedThreshold);
    }

    private ObservableSource handleSuccess(final DocumentType type, final ResponseSuccess success) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, type, success}, 1259972687, -1259972686, System.identityHashCode(this));
    }

    private ObservableSource handleError(Throwable e) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, e}, 521175646, -521175639, System.identityHashCode(this));
    }

    private void onIdScanReceived(final ResponseIdScan responseIdScan) {
        dispatch(new Object[]{this, responseIdScan}, 1544214442, -1544214439, System.identityHashCode(this));
    }

    private void saveImagePath(File mediaFile) {
        int step = stateB + 81;
        stateA = step % 128;
        int parity = step % 2;

        // The ID and passport phases keep both a Base64 copy and the file path. A medical document
        // keeps only its path.
        switch (currentPhase) {
            case ID_FRONT:
            case ID_BACK:
            case PASSPORT:
                idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(mediaFile));
                idScanResult.idImagePath = mediaFile.getPath();
                return;
            case MEDICAL_DOCUMENT:
                documentValidationResult.documentPath = mediaFile.getPath();
                return;
            // Other phases store nothing and only report a message.
            default: {
                int length = Drawable.resolveOpacity(0, 0) + 24;
                char key = (char) TextUtils.getTrimmedLength("");
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 821 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);

                Object[] objArr = new Object[1];
                decodeLookupString(length, key, offset, objArr);
                y60.a_2.g(((String) objArr[0]).intern());

                int step2 = stateB + 23;
                stateA = step2 % 128;
                if (step2 % 2 == 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

    }

    private void validateIdScan(TypeOfID idType, ResponseIdScan result) throws Exception {
        // This is the same dispatch as onIdScanReceived. It runs before any check below can throw,
        // so the response is applied even for a rejected scan.
        dispatch(new Object[]{this, result}, 1544214442, -1544214439, System.identityHashCode(this));
        // The back-side glare skip flag is saved before the checks, so it holds even when this
        // scan is rejected.
        getRepository().setSkipGlareBackId((Boolean) ResponseIdScan.dispatch(new Object[]{result}, -1631796091, 1631796093, System.identityHashCode(result)));

        // The checks run in a fixed order, and only the first failing one is reported: glare, then
        // sharpness, then shadow, then readability.
        if (result.isClassified()) {
            // Glare below 20 fails unless the response says to skip glare. Sharpness has no such
            // skip.
            if (!result.isSkipGlare() && result.getGlare() < 20) {
                throw az.a_2.a(new ScanGlareError());
            }
            if (result.getSharpness() < 20) {
                throw az.a_2.a(new ScanSharpnessError());
            }
            // Shadow is rejected only above 1.0, so exactly 1.0 passes.
            if (result.shadow > 1.0) {
                throw az.a_2.a(new ScanShadowError());
            }
            if (!result.isReadable()) {
                throw az.a_2.a(new ReadabilityError());
            }
            // The counter is reached only after all four checks pass.
            validationAttempts++;

            BiometricConsentInfo biometricConsentContent = result.getBiometricConsent();
            // Consent content is fetched without blocking. The result is handed to the global
            // instance, so this method returns before the content arrives.
            if (biometricConsentContent.isConsentRequired()) {
                subscriptions.add(repository.fetchBiometricConsent((String) BiometricConsentInfo.dispatch(new Object[]{biometricConsentContent}, 1614374942, -1614374942, System.identityHashCode(biometricConsentContent)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(IncodeWelcome.getInstance()::setBiometricConsentContent, Timber::e));
            }
            return;
        }

        int step = stateB + 113;
        stateA = step % 128;
        int parity = step % 2;
        // Unclassified scans always end in an error. A fail reason matching the looked-up text,
        // ignoring case, gives IdTypeUnacceptableError.
        String failReason = result.getFailReason();
        if (failReason != null) {
            int step2 = stateB + 79;
            stateA = step2 % 128;
            Object[] objArr = new Object[1];
            if (step2 % 2 != 0) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 108;
                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 33) + 60198);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1) + 14896;
                decodeLookupString(length, key, offset, objArr);
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
                char key = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 60198);
                float maxVolume = AudioTrack.getMaxVolume();
                int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1056;
                decodeLookupString(length, key, offset, objArr);
            }
            if (failReason.equalsIgnoreCase(((String) objArr[0]).intern())) {
                throw az.a_2.a(new IdTypeUnacceptableError());
            }
        }
        // A null or non-matching fail reason falls through to a classification error carrying the
        // expected ID type.
        throw az.a_2.a(new ScanClassificationError(idType));
    }
    private int attempts;
    private int successCount;
    private int maxAttempts;
    private int documentSuccessCount;
    private final String TAG = BaseValidationPresenter.class.getName();
    private Uri idImageUri = null;

    private void onBooleanResult(Boolean result) throws Exception {
        int step = flowSeed + 35;
        flowState = step % 128;
        int parity = step % 2;
        getIdBlurThreshold();
        int step2 = flowSeed + 55;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 96 : 3) != 96) {
            return;
        }
        try {
            int trap = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Converts progress into the percentage still remaining, truncated toward zero. For example,
     * 0.25 gives 75 and 1.0 gives 0. Progress above 1.0 gives a negative value.
     */
    private static int percentOf(float progress) {
        int state = flowState;
        int step = state + 59;
        flowSeed = step % 128;
        int parity = step % 2;
        int value = (int) ((1.0F - progress) * 100.0F);
        int step2 = state + 121;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 53 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    /**
     * Entry for the front ID upload. The args must hold the presenter, the request and the
     * TypeOfID, in that order. idScanResult gets the image path, Base64 data and ID category
     * before the upload starts, so those fields are set even if the upload fails.
     */
    private static Object startIdScanUpload(Object[] args) {
        int zero = 0;
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        TypeOfID typeOfID = (TypeOfID) args[2];
        int step = flowSeed + 13;
        flowState = step % 128;
        int parity = step % 2;
        presenter.idScanResult.idImagePath = request.getFile().getPath();
        presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getFile()));
        presenter.idScanResult.idCategory = request.getIdCategory();
        // Each response is handled first. Errors are rerouted through handleScanError, a
        // successful response maps to TRUE, and the flow then continues with the same request.
        // Work is subscribed on one scheduler and results are delivered on another.
        Observable observable = presenter.repository.sendFrontIdScan(request)
                .doOnNext(responseIdScan -> presenter.onIdScanResponse(typeOfID, responseIdScan))
                .onErrorResumeNext(throwable -> {
                    return presenter.handleScanError(throwable);
                })
                .map(responseIdScan -> presenter.acceptScan(responseIdScan))
                .flatMap(success -> presenter.continueAfterScan(request, success))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int step2 = flowState + 123;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Turns an ID scan failure into the stream's next step. Failed attempts are counted only while
     * the device is connected, so errors caused by lost connectivity do not use up the allowed
     * attempts.
     */
    private ObservableSource handleScanError(Throwable throwable) throws Exception {
        int step = flowState + 59;
        flowSeed = step % 128;
        int parity = step % 2;
        boolean connected = ConnectivityInterceptor.isConnected(view.getContext());
        int zero = 0;
        int one = 1;
        if (connected) {
            int step2 = flowSeed + 13;
            flowState = step2 % 128;
            attempts = step2 % 2 != 0 ? attempts + 1 : attempts + 1;
        }
        // Once attempts reach maxAttempts, the scan fails for good. The reason code is 1 for
        // classification, 3 for glare and 4 for sharpness, based on the cause. A face-not-found
        // error with no cause keeps its own reason. Any other error leaves the reason unset.
        if (attempts >= maxAttempts) {
            ScanTotalFailure scanTotalFailure = new ScanTotalFailure();
            if (throwable.getCause() == null) {
                if (throwable instanceof ScanFacesNotFoundServerError) {
                    int step3 = flowSeed + 63;
                    flowState = step3 % 128;
                    if ((step3 % 2 != 0 ? 1 : zero) == 1) {
                        scanTotalFailure.setFailureReason(((ScanFacesNotFoundServerError) throwable).getFailureReason());
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    scanTotalFailure.setFailureReason(((ScanFacesNotFoundServerError) throwable).getFailureReason());
                }
            } else if (throwable.getCause() instanceof ScanClassificationError) {
                scanTotalFailure.setFailureReason(1);
            } else if (throwable.getCause() instanceof ScanGlareError) {
                scanTotalFailure.setFailureReason(3);
            } else if (throwable.getCause() instanceof ScanSharpnessError) {
                scanTotalFailure.setFailureReason(4);
            }
            // The manual ID check flag is set on the server before the total failure is emitted.
            // The flag's response is ignored, so the stream still ends in an error.
            return repository.setManualIdCheckNeeded(true)
                    .flatMap(responseSuccess -> failScan(scanTotalFailure, responseSuccess));
        }
        // Below the limit, the error is passed on unchanged. When the error has a cause, the cause
        // is emitted instead, so downstream handlers see the specific scan error.
        if ((throwable.getCause() == null ? 93 : one) != 93) {
            int step4 = flowState + 115;
            flowSeed = step4 % 128;
            int parity4 = step4 % 2;
            return Observable.error(throwable.getCause());
        }
        return Observable.error(throwable);
    }

    private Boolean acceptScan(ResponseIdScan responseIdScan) throws Exception {
        int step = flowState + 3;
        flowSeed = step % 128;
        int parity = step % 2;
        dispatch(new Object[]{this, responseIdScan}, 1544214442, -1544214439, System.identityHashCode(this));
        Boolean accepted = Boolean.TRUE;
        int step2 = flowState + 125;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 1) {
            return accepted;
        }
        try {
            int trap = 48 / 0;
            return accepted;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Saves the cropped ID face image under the request's image name and keeps the resulting path
     * in idScanResult.
     */
    private Boolean saveFaceCrop(UploadIdScanRequest request, ResponseGetImages response) throws Exception {
        int step = flowState + 59;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            idScanResult.croppedFacePath = repository.saveFaceCrop(
                    response.getImage(ImageType.croppedIDFace), request.imageName);
            return Boolean.TRUE;
        }
        idScanResult.croppedFacePath = repository.saveFaceCrop(
                response.getImage(ImageType.croppedIDFace), request.imageName);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * documentResult.documentPath is recorded before the upload starts, so it is set even when the
     * upload fails. Server errors are rerouted through handleDocumentError.
     */
    private Observable<Boolean> uploadDocument(
            final DocumentType type,
            File file,
            UploadProgressRequestBody.UploadProgressListener listener,
            int overlayId) {
        int step = flowState + 27;
        flowSeed = step % 128;
        int parity = step % 2;
        documentResult.documentPath = file.getPath();
        // The upload's own result is handed to onDocumentUploaded together with the document type,
        // which decides the follow-up processing.
        Observable observable = repository.sendDocumentScan(type, file, getThemeConfiguration(), listener, overlayId)
                .observeOn(Schedulers.io())
                .flatMap(responseSuccess -> onDocumentUploaded(type, responseSuccess))
                .onErrorResumeNext(throwable -> {
                    return handleDocumentError(throwable);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        int step2 = flowState + 109;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    /**
     * Always ends the chain with the given total failure. The server response to the manual check
     * flag does not affect the outcome.
     */
    private static ObservableSource failScan(ScanTotalFailure scanTotalFailure, ResponseSuccess responseSuccess) throws Exception {
        int step = flowState + 99;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 11 : 53) != 11) {
            Observable observable = Observable.error(scanTotalFailure);
            int step2 = flowState + 75;
            flowSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int trap = 63 / 0;
                    return observable;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return observable;
        }
        Observable.error(scanTotalFailure);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource onUploadError(Throwable throwable) throws Exception {
        int step = flowSeed + 109;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1 ? ++failureCount >= maxFailures
                : ++failureCount >= maxFailures) {
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            return Observable.error(new ScanTotalFailure());
        }
        Observable errorResult = Observable.error(throwable);
        int next = flowSeed + 121;
        flowState = next % 128;
        if ((next % 2 == 0 ? 55 : 13) == 13) {
            return errorResult;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Function0<UploadIdScanRequest> createRequestFactory(File file, int overlayId,
            UploadProgressRequestBody.UploadProgressListener listener) {
        return (Function0) dispatch(new Object[]{this, file, Integer.valueOf(overlayId), listener}, -1863349960,
                1863349971, overlayId);
    }

    private Boolean storeOcrData(ResponseOCRData data) throws Exception {
        int step = flowSeed + 123;
        flowState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
            Boolean stored = Boolean.TRUE;
            int step2 = flowState + 123;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            return stored;
        }
        documentResult.setResult(DocumentType.ADDRESS_STATEMENT, data);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: classification, glare, sharpness,
     * shadow, then readability. successCount rises only when every check passes.
     */
    private void validateScan(ResponseIdScan responseIdScan) throws Exception {
        Object[] args = new Object[2];
        int zero = 0;
        args[0] = this;
        args[1] = responseIdScan;
        dispatch(args, 1544214442, -1544214439, System.identityHashCode(this));
        // An unclassified scan fails in one of two ways. It fails as an unacceptable ID type when
        // its identity verifier matches the decoded value, ignoring case. Otherwise, including
        // when the verifier is null, it fails as a classification error.
        if (!responseIdScan.isClassified()) {
            int step = flowSeed + 35;
            flowState = step % 128;
            int parity = step % 2;
            String identityVerifier = responseIdScan.getIdentityVerifier();
            typeCheck: {
                if (identityVerifier != null) {
                    int step2 = flowState + 17;
                    flowSeed = step2 % 128;
                    if (step2 % 2 == 0) {
                        int length = 53 >> Gravity.getAbsoluteGravity(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(1, 0);
                        char key = (char) (60197
                                >> (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1));
                        int offset = 21101 << ViewConfiguration.getMaximumFlingVelocity() * 97;
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        if (!identityVerifier.equalsIgnoreCase(((String) decoded[0]).intern())) {
                            break typeCheck;
                        }
                    } else {
                        int length = 20 - Gravity.getAbsoluteGravity(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        char key = (char) (60197
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        int offset = 1057 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        if (!identityVerifier.equalsIgnoreCase(((String) decoded[0]).intern())) {
                            break typeCheck;
                        }
                    }
                    throw az.a_2.a(new IdTypeUnacceptableError());
                }
            }
            throw az.a_2.a(new ScanClassificationError(TypeOfID.ID));
        }
        // The glare check is skipped when the dispatched call returns true. Otherwise a glare
        // value of 19 fails and a value of 20 passes.
        if ((((Boolean) ResponseIdScan.dispatchCall(new Object[]{responseIdScan}, -1631796091, 1631796093,
                System.identityHashCode(responseIdScan))).booleanValue() ? 1 : zero) != 1
                && responseIdScan.getGlare() < 20) {
            throw az.a_2.a(new ScanGlareError());
        }
        // A sharpness below 20 fails. A shadow above 1.0 fails, so exactly 1.0 still passes.
        if (responseIdScan.getSharpness() < 20) {
            throw az.a_2.a(new ScanSharpnessError());
        }
        if (responseIdScan.shadow > 1.0) {
            throw az.a_2.a(new ScanShadowError());
        }
        if (!responseIdScan.isReadable()) {
            throw az.a_2.a(new ReadabilityError());
        }
        successCount++;
        int step3 = flowState + 125;
        flowSeed = step3 % 128;
        int parity3 = step3 % 2;
    }

    private Observable<Boolean> uploadIdScan(@NonNull UploadIdScanRequest request, @NonNull TypeOfID typeOfID) {
        return (Observable) dispatch(new Object[]{this, request, typeOfID}, -166299284, 166299296,
                System.identityHashCode(this));
    }

    private void onEvent(Event event) {
        dispatch(new Object[]{this, event}, 2132338078, -2132338062, System.identityHashCode(this));
    }

    private void updateState(ValidationState validationState) {
        dispatch(new Object[]{this, validationState}, -652627977, 652627994, System.identityHashCode(this));
    }

    private ObservableSource processAddress(ResponseSuccess success) throws Exception {
        int step = flowState + 5;
        flowSeed = step % 128;
        int parity = step % 2;
        // OCR data is requested with the repository's current token. The result is stored as the
        // address statement result.
        Observable observable = repository.fetchOCRData(repository.getToken()).map(data -> storeOcrData(data));
        int step2 = flowState + 91;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 26 : 5) != 26) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void storeMedicalDoc(ResponseMedicalDoc responseMedicalDoc) throws Exception {
        int step = flowSeed + 39;
        flowState = step % 128;
        int parity = step % 2;
        documentResult.setResult(DocumentType.MEDICAL_DOC, responseMedicalDoc);
        int step2 = flowSeed + 39;
        flowState = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 58 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Handles the server's reply to a document upload. The args must hold the presenter, the
     * DocumentType and the ResponseSuccess, in that order.
     */
    private static Object processDocumentUpload(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        DocumentType type = (DocumentType) args[1];
        ResponseSuccess responseSuccess = (ResponseSuccess) args[2];
        int step = flowSeed + 105;
        flowState = step % 128;
        if ((step % 2 != 0 ? 56 : 10) != 56) {
            // An unsuccessful reply fails as a document classification error, and no success event
            // is sent.
            if (!responseSuccess.isSuccess()) {
                Observable observable = Observable.error(new ScanClassificationError(TypeOfID.DOCUMENT));
                int step2 = flowState + 77;
                flowSeed = step2 % 128;
                int parity2 = step2 % 2;
                return observable;
            }
            // The success event and documentSuccessCount are updated before any type-specific
            // processing. The count therefore rises even if that processing later fails.
            EventUtils.sendEvent(presenter.getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE,
                    presenter.getScreenName());
            presenter.documentSuccessCount++;
            switch (type) {
                case ADDRESS_STATEMENT:
                    // OCR data is fetched only when the server reports the address statement as
                    // processed. Otherwise the stream emits FALSE instead of completing empty.
                    return presenter.repository.processAddressStatement()
                            .filter(ResponseSuccess::isSuccess)
                            .flatMap(responseSuccess2 -> presenter.processAddress(responseSuccess2))
                            .defaultIfEmpty(Boolean.FALSE);

                case MEDICAL_DOC:
                    // The medical document result is stored in documentResult before the stream
                    // emits the mapped value.
                    return presenter.repository.processMedicalDoc()
                            .doOnNext(responseMedicalDoc -> presenter.storeMedicalDoc(responseMedicalDoc))
                            .map(responseMedicalDoc -> toMedicalDocResult(responseMedicalDoc));

                // These document types need no further server processing, so they succeed right
                // away.
                case IMMIGRATION_DOC:
                case BIRTH_CERT_DOC:
                case WORK_LETTER:
                case ACTA_NACIMIENTO:
                    return Observable.just(Boolean.TRUE);

                // Any other document type emits FALSE.
                default: {
                    Observable observable = Observable.just(Boolean.FALSE);
                    int step3 = flowState + 29;
                    flowSeed = step3 % 128;
                    if ((step3 % 2 == 0 ? 44 : 90) == 90) {
                        return observable;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        responseSuccess.isSuccess();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
    private static byte[] stringTable = null;
    private static int stringTableKey;
    private final boolean frontSide;
    private final boolean backSide;
    private final IncodeWelcome.InternalConfig config;
    private c_2<Bitmap, Float> bestFrame = new c_2<>(null, 0F);
    private boolean blurDetected;
    private boolean glareDetected;
    private long retryDelayMillis = 750;
    private IdScanResult pendingResult;
    private long startTime;

    private void sendFrameLogs(final float fraudScore) {
        final IdScanFrameLogs frameLogs = new IdScanFrameLogs(
                startTime,
                new Date().getTime(),
                glareDetected, blurDetected,
                Math.max(bestFrame.b, fraudScore), buildFlag,
                isResultValid(),
                new IdScanFrameLogs.Thresholds(
                        50f,
                        config.getIdBlurThreshold(),
                        0.98f,
                        config.getIdGlareThreshold()
                ),
                this.frameLogs
        );
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, frameLogs.toJson());
        int step = flowSeed + 33;
        flowState = step % 128;
        int parity = step % 2;
    }

    private Object runAndReturn(Runnable runnable, IdValidationResult returnVal) throws Exception {
        int step = flowSeed + 125;
        flowState = step % 128;
        int parity = step % 2;
        onResultReady();
        runnable.run();
        int next = flowState + 77;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return returnVal;
    }

    private void handleError(Throwable throwable, Long responseTime) throws Exception {
        int step = flowState + 7;
        flowSeed = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        logError(throwable);
        if (odd != 1) {
            int next = flowSeed + 25;
            flowState = next % 128;
            if ((next % 2 == 0 ? 96 : 52) != 52) {
                try {
                    int unused = 36 / 0;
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

    private static Object doProcessFile(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        File file = (File) args[1];
        int step = flowState + 71;
        flowSeed = step % 128;
        int parity = step % 2;
        presenter.subscriptions.add(Observable.fromCallable(() -> presenter.prepareUploadInput())
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).flatMap(input -> presenter.uploadFrame(file, input))
                .map(uploaded -> presenter.handleUploadResult(uploaded))
                .delay(presenter.retryDelayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(done -> presenter.onUploadFinished(done), error -> presenter.onUploadFailed(error)));
        int next = flowState + 119;
        flowSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Calls below are routed through the shared dispatcher.
    private static ObservableSource buildFailureResult(ScanTotalFailure failure, ResponseSuccess success) throws Exception {
        return (ObservableSource) dispatch(new Object[]{failure, success}, 1555428043, -1555428033,
                (int) System.currentTimeMillis());
    }

    private void notifyResult(IdValidationResult result) {
        dispatch(new Object[]{this, result}, 444796414, -444796399, System.identityHashCode(this));
    }

    private static void checkFlag(Boolean flag) throws Exception {
        int step = flowState + 17;
        flowSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 72 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private ObservableSource uploadIdScan(UploadIdScanRequest request, Boolean uploaded) throws Exception {
        int step = flowState + 29;
        flowSeed = step % 128;
        int parity = step % 2;
        EventUtils.sendEvent(getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID, screenName());
        if ((config.isDownloadImagesEnabled() ? 0 : 1) != 0) {
            return Observable.just(Boolean.TRUE);
        }
        ImageType[] types = {ImageType.croppedIDFace};
        BaseValidationPresenter presenter = this;
        Observable imagesResult = repository.getImages(types, request.token)
                .map(images -> presenter.onImagesLoaded(request, images));
        int next = flowSeed + 113;
        flowState = next % 128;
        int nextParity = next % 2;
        return imagesResult;
    }

    private Boolean onBackUploaded(ResponseIdScan scan) throws Exception {
        int step = flowSeed + 75;
        flowState = step % 128;
        int parity = step % 2;
        EventUtils.sendEvent(getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID, screenName());
        dispatch(new Object[]{this, scan}, 1544214442, -1544214439, System.identityHashCode(this));
        Boolean done = Boolean.TRUE;
        int next = flowState + 107;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return done;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void dispatchTick(Long tick) throws Exception {
        dispatch(new Object[]{this, tick}, 1194901290, -1194901276, System.identityHashCode(this));
    }

    private Observable<Boolean> requestUpload(@NonNull UploadIdScanRequest request) {
        return (Observable) dispatch(new Object[]{this, request}, 533075396, -533075392, System.identityHashCode(this));
    }

    private void processFile(File file) {
        dispatch(new Object[]{this, file}, 1777822119, -1777822110, System.identityHashCode(this));
    }

    private int currentState() {
        return ((Integer) dispatch(new Object[]{this}, -1269120502, 1269120515, System.identityHashCode(this)))
                .intValue();
    }

    // Builds a string from the encoded byte table.
    private static void decodeString(short valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
        int length = lengthSeed * 3 + 1;
        int index = indexSeed * 3 + 4;
        int value = 99 - valueSeed * 2;
        byte[] table = stringTable;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            value += length;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += table[index];
            index++;
            pos = next;
        }
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
        stringTableKey = 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
