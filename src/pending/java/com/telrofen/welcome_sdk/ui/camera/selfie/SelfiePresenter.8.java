package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.RecogKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Presenter for the selfie camera. It picks local or server liveness, uploads the face or hands it
 * to delayed onboarding, and falls back to the server after repeated local spoof failures.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private final SelfieContract.View view;

    private int maskThreshold;
    private int spoofThreshold;
    private float glareThreshold;
    private boolean glareCheckPassed;
    /**
     * Shared by all instances and by the static helpers. Every write goes through % 128, so both
     * stay in 0..127, and the parity of each new value picks the branch that follows.
     */
    private static int primaryCounter;
    private static int secondaryCounter;
    private final RecogManager recogManager;

    /**
     * Starts at SERVER; runLocalLiveness sets it back to SERVER after repeated local failures.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final float cameraFacing;
    private final float captureSetting;
    private final float detectionSetting;
    private final boolean showCloseButton;
    private int recognitionCount = 0;
    private String faceLoginToken;

    private final CompositeDisposable subscriptionHolder;

    /**
     * Only SERVER mode goes through dispatch; every other mode runs the on-device check in
     * runLocalLiveness.
     */
    private ObservableSource runLivenessByMode(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data)
            throws Exception {
        int next = primaryCounter + 71;
        secondaryCounter = next % 128;
        int parity = next % 2;
        switch (mode) {
            case SERVER:
                {
                    Observable observable = (Observable) dispatch(new Object[]{this, data}, 194037899, -194037894,
                            System.identityHashCode(this));
                    int step = secondaryCounter + 19;
                    primaryCounter = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        try {
                            int trap = 57 / 0;
                            return observable;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return observable;
                }
            default:
                return runLocalLiveness(data);
        }
    }

    private static Object invokeRunnable(Object[] args) {
        Runnable runnable = (Runnable) args[0];
        int i = 1;
        Throwable error = (Throwable) args[1];
        int next = primaryCounter + 121;
        secondaryCounter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        runnable.run();
        if (parity != 0) {
            int step = primaryCounter + 1;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 0 : i) != 0) {
                return null;
            }
            try {
                int trap = 97 / 0;
                return null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * args[0] is the presenter and args[1] the detection data. The image is sent as Base64
     * together with the metadata built from the same detection data.
     */
    private static Object addFaceImpl(Object[] args) {
        int i = 0;
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(data.bitmap);
        Map map = FaceProcessingUtils.buildFaceMetadata(data);
        // In delayed mode the selfie is handed to DelayedOnboardingHandler instead of uploaded.
        // onDelayedSelfieSaved runs when that completes, and the stream then emits nothing.
        if (IncodeWelcome.getInstance().isDelayedMode()) {
            int next = secondaryCounter + 49;
            primaryCounter = next % 128;
            if ((next % 2 != 0 ? 0 : 1) == 1) {
                DelayedOnboardingHandler handler = DelayedOnboardingHandler.getInstance();
                return ((wy.a_2) DelayedOnboardingHandler.dispatch(new Object[]{handler, data.bitmap, map},
                        1630161114, -1630161111, System.identityHashCode(handler))).D(Schedulers.io()).w(AndroidSchedulers.mainThread())
                        .p(() -> presenter.onDelayedSelfieSaved()).d(Observable.empty());
            }
            DelayedOnboardingHandler handler = DelayedOnboardingHandler.getInstance();
            ((wy.a_2) DelayedOnboardingHandler.dispatch(new Object[]{handler, data.bitmap, map}, 1630161114,
                    -1630161111, System.identityHashCode(handler))).D(Schedulers.io()).w(AndroidSchedulers.mainThread())
                    .p(() -> presenter.onDelayedSelfieSaved()).d(Observable.empty());
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Capture type is AUTO when auto capture is enabled and MANUAL otherwise. onErrorReturn
        // turns a failed upload into a response, so handleAddFaceResponse runs for failures too.
        Observable observable = presenter.getRepository()
                .addFace(base64FromBitmap, map,
                (!presenter.isAutoCaptureEnabled() ? 1 : i) != 1 ? CaptureType.AUTO : CaptureType.MANUAL)
                .onErrorReturn(error -> presenter.addFaceErrorResponse(error))
                .flatMap(face -> presenter.handleAddFaceResponse(face));
        int next = secondaryCounter + 39;
        primaryCounter = next % 128;
        int parity = next % 2;
        return observable;
    }

    /**
     * args[0] is the presenter; the path comes straight from its repository.
     */
    private static Object getFullFrameSelfiePathImpl(Object[] args) {
        CameraPresenter presenter = (SelfiePresenter) args[0];
        int next = secondaryCounter + 45;
        primaryCounter = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        IncodeWelcomeRepository repository = presenter.getRepository();
        if (parity == 0) {
            String fullFrameSelfiePath = repository.getFullFrameSelfiePath();
            int step = secondaryCounter + 43;
            primaryCounter = step % 128;
            if ((step % 2 != 0 ? 8 : 69) == 69) {
                return fullFrameSelfiePath;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        repository.getFullFrameSelfiePath();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * With showCloseButton set, the selfie is stored and reported to the view at once, with no
     * liveness or upload, and an empty stream is returned. Otherwise liveness runs on
     * mDetectionScheduler and the result is handled back on the AndroidSchedulers.mainThread() scheduler.
     */
    private Observable<?> processCapture(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data) {
        int next = secondaryCounter + 113;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            boolean showCloseButton = this.showCloseButton;
            int one = 1;
            if ((showCloseButton ? 1 : 0) != 0) {
                storeSelfie(data.bitmap);
                view.onSelfieCaptureComplete(buildCaptureResult(),
                        (String) dispatch(new Object[]{this}, -118220709, 118220717, System.identityHashCode(this)));
                Observable observable = Observable.empty();
                int step = primaryCounter + 53;
                secondaryCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    return observable;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            SelfiePresenter presenter = this;
            return Observable.just(data).observeOn(mDetectionScheduler).flatMap(item -> presenter.checkLiveness(mode, item))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(face -> presenter.handleCaptureResult(data, (ResponseAddFace) face));
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Single<Float> calculateScore(FaceProcessingUtils.DetectionData data) {
        return (Single) dispatch(new Object[]{this, data}, -2053898362, 2053898365, System.identityHashCode(this));
    }

    /**
     * Uses alternateRecognition when isAlternateRecognition() holds, otherwise defaultRecognition.
     */
    private Single<?> selectRecognition(FaceProcessingUtils.DetectionData data) {
        if ((isAlternateRecognition() ? 74 : 82) != 82) {
            int next = secondaryCounter + 87;
            primaryCounter = next % 128;
            int parity = next % 2;
            return alternateRecognition(data);
        }
        Single<?> single = defaultRecognition(data);
        int next = secondaryCounter + 5;
        primaryCounter = next % 128;
        int parity = next % 2;
        return single;
    }

    /**
     * The log message is built by decodeString into result[0] and interned before logging.
     */
    private static void logInfoError(Throwable e) throws Exception {
        int next = secondaryCounter + 13;
        primaryCounter = next % 128;
        int parity = next % 2;
        int count = View.MeasureSpec.getSize(0) + 47;
        char seed = (char) (14233 - Color.green(0));
        int start = 726 - TextUtils.lastIndexOf("", '0');
        Object[] result = new Object[1];
        decodeString(count, seed, start, result);
        Timber.i(e, ((String) result[0]).intern());
        int step = primaryCounter + 13;
        secondaryCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * The message reaches the view wrapped in an IllegalStateException.
     */
    private void reportScanFailure(String message) {
        view.onFaceScanFailed(new IllegalStateException(message));
        int next = primaryCounter + 11;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 49 : 72) != 49) {
            return;
        }
        try {
            int trap = 93 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The timer tick value is not used; only the runnable runs.
     */
    private static void runAfterTimer(Runnable runnable, Long tick) throws Exception {
        int next = secondaryCounter + 23;
        primaryCounter = next % 128;
        int parity = next % 2 != 0 ? 27 : 72;
        runnable.run();
        if (parity == 72) {
            int step = primaryCounter + 87;
            secondaryCounter = step % 128;
            if ((step % 2 == 0 ? 91 : 89) != 89) {
                try {
                    int trap = 42 / 0;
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

    /**
     * Only in test mode: after 2000 ms, completeTestModeCapture runs on the AndroidSchedulers.mainThread() scheduler.
     * The subscription goes to subscriptionHolder, and timer errors go to runAfterTimerError with
     * the same runnable.
     */
    private static Object scheduleTestModeCaptureImpl(Object[] args) {
        int i = 0;
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        int next = secondaryCounter + 17;
        primaryCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            if ((IncodeWelcome.getInstance().isTestMode() ? 1 : i) == 1) {
                int step = primaryCounter + 61;
                secondaryCounter = step % 128;
                int stepParity = step % 2;
                Runnable runnable = () -> presenter.completeTestModeCapture();
                presenter.subscriptionHolder.add(Observable.timer(2000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> runAfterTimer(runnable, tick),
                                error -> runAfterTimerError(runnable, error)));
                int last = primaryCounter + 67;
                secondaryCounter = last % 128;
                int lastParity = last % 2;
            }
            return null;
        }
        IncodeWelcome.getInstance().isTestMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * On-device spoof check. A missing RecogKitAndroid is not recoverable here and ends in an
     * IllegalStateException.
     */
    private Observable<ResponseAddFace> runLocalLiveness(FaceProcessingUtils.DetectionData data) {
        ResponseAddFace face = new ResponseAddFace();
        RecogKitAndroid recogKitAndroid = recogManager.getRecogKitAndroid();
        int i = 1;
        if (recogKitAndroid != null) {
            // -1 marks "no score". It stays -1 when there is no face, when the crop yields no
            // bitmap, or when detectSpoof throws either RecogKit exception.
            float score = -1.0F;
            if (data.face != null) {
                FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
                Bitmap bitmap = data.bitmap;
                float glareThreshold = this.glareThreshold;
                MagicCrop crop = new MagicCrop(faceLandmarksState, bitmap, true, glareThreshold);
                if ((Bitmap) MagicCrop.dispatch(new Object[]{crop}, 656682974, -656682974, System.identityHashCode(crop))
                        != null) {
                    int next = secondaryCounter + 79;
                    primaryCounter = next % 128;
                    int parity = next % 2;
                    Bitmap faceBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    File imagesDirectory = getRepository().getImagesDirectory();
                    float length = PointF.length(0.0F, 0.0F);
                    int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                    char seed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 41696);
                    int start = 162 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] result = new Object[1];
                    decodeString(count, seed, start, result);
                    BitmapUtils.saveBitmapToFile(faceBitmap, imagesDirectory, ((String) result[0]).intern());
                    // The cropped face is only needed for the saved file, so it is recycled right
                    // after saving.
                    faceBitmap.recycle();
                    try {
                        score = recogManager.getFacePadKitAndroid()
                                .detectSpoof(data.bitmap,
                                (Bitmap) MagicCrop.dispatch(new Object[]{crop}, 656682974, -656682974,
                                System.identityHashCode(crop)), 1);
                    } catch (RecogKitInvalidInputException e) {
                        Timber.e(e);
                    } catch (RecogKitProcessException e) {
                        Timber.e(e);
                    } finally {
                        // Released in finally so the crop is freed whether detectSpoof returns or
                        // throws.
                        crop.release();
                    }
                    face.setSpoofScore(score);
                }
            }
            // The local check passes only when the response is not rejected, a score was actually
            // set (not -1) and the score is below 0.5. For example, 0.3 passes, while 0.5 or the
            // untouched -1 counts as a failure and falls through to the failure path below.
            if (!face.isRejected() && face.getSpoofScore() != -1.0 && !(face.getSpoofScore() >= 0.5)) {
                Observable observable = (Observable) dispatch(new Object[]{this, data}, 194037899, -194037894,
                        System.identityHashCode(this));
                int next = secondaryCounter + 41;
                primaryCounter = next % 128;
                if ((next % 2 == 0 ? 0 : i) != 0) {
                    try {
                        int trap = 90 / 0;
                        return observable;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return observable;
            }
            // after repeated local failures the checks move to the server
            if (++recognitionCount == spoofThreshold - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            // The failure event carries the screen name so it can be told apart from other selfie
            // events.
            HashMap<String, Object> map = new HashMap<>();
            map.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, map);
            int next = primaryCounter + 53;
            secondaryCounter = next % 128;
            if ((next % 2 == 0 ? 0 : i) != 0) {
                return Observable.just(face);
            }
            Observable.just(face);
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Reached only when recogManager has no RecogKitAndroid.
        int count = 43 - View.combineMeasuredStates(0, 0);
        char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 119;
        Object[] result = new Object[1];
        decodeString(count, seed, start, result);
        String message = ((String) result[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Logs only the success flag of the response.
     */
    private static void logSuccess(ResponseSuccess success) throws Exception {
        int next = primaryCounter + 121;
        secondaryCounter = next % 128;
        int parity = next % 2;
        int count = TextUtils.getOffsetAfter("", 0) + 23;
        char seed = (char) (TextUtils.indexOf("", '0') + 1);
        int start = ExpandableListView.getPackedPositionGroup(0L) + 577;
        Object[] result = new Object[1];
        decodeString(count, seed, start, result);
        Timber.d(((String) result[0]).intern(), success.isSuccess());
        int step = secondaryCounter + 123;
        primaryCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * The ResponseSuccess is not used; the original face response is passed on unchanged.
     */
    private static ObservableSource toFaceSource(ResponseAddFace face, ResponseSuccess success) throws Exception {
        int next = secondaryCounter + 63;
        primaryCounter = next % 128;
        int parity = next % 2;
        Observable observable = Observable.just(face);
        int step = primaryCounter + 41;
        secondaryCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Accepts and drops a result so it can serve as a consumer that does nothing.
     */
    private static void ignoreResult(Object result) throws Exception {
        int next = secondaryCounter + 107;
        primaryCounter = next % 128;
        if ((next % 2 != 0 ? 16 : 46) == 46) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Combines the face result, a score and the liveness response into one Triple.
     */
    private SingleSource combineWithLiveness(FaceProcessingUtils.DetectionData data, ResponseLiveness liveness) throws Exception {
        int next = primaryCounter + 59;
        secondaryCounter = next % 128;
        int parity = next % 2;
        // Recognition runs only when liveness produced a score (not -1) and shouldSkipRecognition
        // rejects skipping it. Otherwise the result carries a ResponseFaceLogin built from
        // faceLoginToken. In both cases the middle value of the Triple is -1.0.
        if ((liveness.getLivenessScore() != -1.0 ? 0 : 1) == 0) {
            int step = secondaryCounter + 73;
            primaryCounter = step % 128;
            int stepParity = step % 2;
            if (!shouldSkipRecognition(liveness.getLivenessScore())) {
                Single single = Single.O(recognizeFace(data,
                        RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(),
                        data)), Single.just(-1.0F), Single.just(liveness), Triple::new);
                int last = primaryCounter + 9;
                secondaryCounter = last % 128;
                int lastParity = last % 2;
                return single;
            }
        }
        return Single.O(Single.just(new ResponseFaceLogin(faceLoginToken)), Single.just(-1.0F),
                Single.just(liveness), Triple::new);
    }

    /**
     * Logs the throwable without an extra message.
     */
    private static void logError(Throwable e) throws Exception {
        int next = primaryCounter + 11;
        secondaryCounter = next % 128;
        int parity = next % 2;
        Timber.e(e);
        int step = primaryCounter + 47;
        secondaryCounter = step % 128;
        int stepParity = step % 2;
    }

}
