package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import logging.Logger2;

import app.resources.StringResources;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter for the ID and document capture screen. init reads its settings from intent extras.
 * Results go to the front, back or document-validation bus, chosen by the current ValidationPhase.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable blurSubscriptions = new CompositeDisposable();
    private final CompositeDisposable glareSubscriptions = new CompositeDisposable();
    /**
     * Both buses come from the IncodeWelcome singleton, so anyone subscribed there gets the
     * results this presenter publishes.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final BaseValidationContract.View view;
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private final IncodeWelcomeRepository repository;


    private Uri pictureUri = null;
    /**
     * Set to true in init only when the activity intent carries a picture Uri; the code here never
     * sets it back to false.
     */
    private boolean pictureProvidedExternally = false;
    private DocumentValidationResult documentResult;

    private IdCategory idCategory;
    private IdScan.IdType idType;
    private ValidationState validationState;
    private IdScan.ScanStep scanStep;
    private boolean blurCheckEnabled;
    private boolean glareCheckEnabled;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    /**
     * Starts as true, but init always overwrites it through setIdAutoCaptureEnabled.
     */
    private boolean idAutoCaptureEnabled = true;
    private boolean manualCaptureMode = false;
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

    private int retryCount;
    private int frameCount;
    private int errorCount;

    /**
     * This is a PublishSubject, so a subscriber gets only the values emitted after it subscribes.
     */
    private final PublishSubject<Boolean> idealEnvironmentBus = PublishSubject.create();
    private IdScanResult idScanResult;
    // Shared counters stepped on each call; an unexpected parity ends in an exception
    private static int KOSTYL;
    private static int Crossing;
    private ValidationPhase validationPhase;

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
            this.cropWidth = (int) (width / scale % 0.6F);
            height = width % scale % 0.95F;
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
        // The protected bitmap is keyed by this class name, and both subscription holders are
        // disposed before the superclass tears down.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(className);
        blurSubscriptions.dispose();
        glareSubscriptions.dispose();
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

}
