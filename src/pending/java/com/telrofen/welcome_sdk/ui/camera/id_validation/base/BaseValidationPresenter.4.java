package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.resources.DrawableIds;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import io.reactivex.Observable;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Presenter for ID and document capture. It counts failed scans, keeps a size-capped log of
 * per-frame capture data, and publishes front, back and document results on their buses.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int flowCounter;
    private static int flowSeed;
    private ValidationPhase validationPhase;
    private DocumentValidationResult documentResult;
    public volatile IdValidationResult idValidationResult;
    private ArrayList<String> errorStates;
    private IdCaptureKitAndroid idCaptureKit;
    private IdScanResult idScanResult;
    private IdScan.IdType idType;
    /**
     * Incremented before it is compared with maxFailures, so reaching maxFailures itself ends the
     * retries.
     */
    private int failureCount;
    private IdScan.ScanStep scanStep;
    private File imageFile;
    private int maxFailures;
    private IdCategory idCategory;
    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final PublishSubject<Bitmap> spoofBitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> blurBitmapSubject = PublishSubject.create();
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
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome incodeWelcome;
    private final BaseValidationContract.View view;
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
}
