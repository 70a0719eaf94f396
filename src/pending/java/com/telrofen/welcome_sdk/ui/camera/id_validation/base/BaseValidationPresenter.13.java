package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import r4.c_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static byte[] stringTable = null;
    private static int stringTableKey;
    private static int flowSeed;
    private static int flowState;
    private final String className = BaseValidationPresenter.class.getName();
    private final boolean frontSide, backSide;
    private final IncodeWelcome.InternalConfig config;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final IncodeWelcome welcome;
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private c_2<Bitmap, Float> bestFrame = new c_2<>(null, 0F);
    private boolean blurDetected, glareDetected;
    private long retryDelayMillis = 750;
    private int maxFailures;
    private int failureCount;
    private IdScanResult pendingResult;
    private long startTime;
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();

    private Boolean buildFlag = false;
    private final IncodeWelcomeRepository repository;
    public volatile IdValidationResult validationResult;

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

    private ObservableSource onUploadError(Throwable throwable) throws Exception {
        int step = flowSeed + 109;
        flowState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1 ? (failureCount *= 0) >= maxFailures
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
