package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static int stepCounter = 0;
    private static int recognitionStep = 0;
    private static byte[] encodedBytes;
    private static int encodingSeed;
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private final CompositeDisposable subscriptions;
    private final float matchLimit;
     private final float livenessLimit;
    private final RecogManager recogManager;

    private String sessionId;
    private final float spoofLimit;
    private boolean flag;

    private int maskThreshold;
    private int spoofThreshold;

    private Disposable timerDisposable;

    private Intent intent;

    private void notifyState(FaceProcessingUtils.FaceProcessingState state) {
        dispatch(new Object[]{this, state}, -2085757074, 2085757087, System.identityHashCode(this));
    }

    // Picks how the face is checked (on device, mixed or on the server) and zips login, confidence and liveness
    private SingleSource authenticateFace(FaceProcessingUtils.DetectionData detectionData, FaceProcessingUtils.DetectionData otherData) throws Exception {
        switch (faceAuthMode) {
            case LOCAL:

                Pair resultCondition = null;
                TemplateModel oneToManyTemplate;
                if (recogManager.getRecogKitAndroid() != null) {
                    oneToManyTemplate = RecogKitUtils.getTemplateFromDetectionData(recogManager.getRecogKitAndroid(), detectionData);
                    if (oneToManyTemplate != null) {
                        resultCondition = RecogKitUtils.predictFaceInfo(
                                recogManager.getRecogKitAndroid(),
                                oneToManyTemplate.getTemplate()
                        );
                    }
                }

                if (resultCondition != null) {
                    return Single.O(
                            Single.just(new ResponseFaceLogin(((Float) resultCondition.second).floatValue() >= spoofLimit)),
                            Single.just((Float) resultCondition.second),
                            fetchLiveness(detectionData),
                            Triple::new
                    );
                }

                return Single.O(
                        Single.just(new ResponseFaceLogin()),
                        Single.just(0.0F),
                        fetchLiveness(detectionData),
                        Triple::new
                );
            case HYBRID:
                return fetchLiveness(detectionData)
                        .q(liveness -> loginAfterLiveness(detectionData, liveness));
            case SERVER:
                return Single.O(
                        fetchFaceLogin(detectionData),
                        Single.just(-1.0F),
                        Single.just(new ResponseLiveness(-1.0)),
                        Triple::new
                );
            default:
                return Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
        }
    }

    private void onDetectionDelayElapsed(boolean detectionFlag, Long tick) throws Exception {
        int next = recognitionStep + 91;
        stepCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            int length = 30 << (byte) KeyEvent.getModifierMetaStateMask();
            char key = (char) (60006 / KeyEvent.keyCodeFromString(""));
            int offset = 32190 << (ViewConfiguration.getTapTimeout() >>> 13);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern(), new Object[1]);
        } else {
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 41;
            char key = (char) (60006 - KeyEvent.keyCodeFromString(""));
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 472;
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern());
        }
        startFaceDetection(detectionFlag);
    }

    private static void onDelayTimerError(Throwable error) throws Exception {
        int next = stepCounter + 101;
        recognitionStep = next % 128;
        if ((next % 2 == 0 ? 36 : 14) != 36) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void scheduleFaceDetection(boolean detectionFlag, int delaySeconds) {
        int next = stepCounter + 79;
        recognitionStep = next % 128;
        if ((next % 2 == 0 ? 55 : 47) != 55) {
            timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> onDetectionDelayElapsed(detectionFlag, tick), error -> onDelayTimerError(error));
            return;
        }
        timerDisposable = Observable.timer(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onDetectionDelayElapsed(detectionFlag, tick), error -> onDelayTimerError(error));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Single<ResponseFaceLogin> loginFaceOneToOne(@NonNull FaceProcessingUtils.DetectionData detectionData, TemplateModel templateModel) {
        int next = recognitionStep + 5;
        stepCounter = next % 128;
        int parity = next % 2;
        if (templateModel != null) {
            IncodeWelcomeRepository repository = getRepository();
            String sessionId = this.sessionId;
            Map<String, Float> scores = FaceProcessingUtils.getDetectionScores(detectionData);
            String template = templateModel.getTemplate();
            boolean flag = this.flag;
            Intent intent = this.intent;
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
            char key = (char) (3096 - TextUtils.indexOf("", '0', 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 230 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);

            Single<ResponseFaceLogin> responseF = repository.loginFaceOneToOne(
                    sessionId,
                    null,
                    scores,
                    template,
                    flag,
                    intent.getStringExtra(((String) decoded[0]).intern()),
                    System.currentTimeMillis()).C(new ResponseFaceLogin());

            int next2 = stepCounter + 57;
            recognitionStep = next2 % 128;
            if ((next2 % 2 == 0 ? 47 : 36) != 47) {
                return responseF;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int length = 29 - Drawable.resolveOpacity(0, 0);
        char key = (char) (15410 - Gravity.getAbsoluteGravity(0, 0));
        int offset = 249 - View.MeasureSpec.getSize(0);
        Object[] decoded = new Object[1];
        decodeText(length, key, offset, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    private static Object predictFaceConfidence(Object[] args) {
        int zero = 0;
        SelfiePresenter self = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) args[1];
        if (self.recogManager.getRecogKitAndroid() != null) {
            RecognitionFaceInfo faceInfo = RecogKitUtils.getFaceInfoFromDetectionData(self.recogManager.getRecogKitAndroid(), detectionData);


            RecognitionFaceInfo recognitionFaceInfo = RecogKitUtils.predictFace(self.recogManager.getRecogKitAndroid(), faceInfo);
            if ((recognitionFaceInfo != null ? 1 : 0) != 1) {
                return Single.just(-1.0F);
            }

            int next = stepCounter + 95;
            recognitionStep = next % 128;
            int parity = next % 2;

            Single single = Single.just(recognitionFaceInfo.getPredictionConfidence());

            int next2 = stepCounter + 49;
            recognitionStep = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) == 1) {
                return single;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        int length = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int offset = 168 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] decoded = new Object[1];
        decodeText(length, key, offset, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    private void fetchTemplate(ResponseFaceLogin resp) {
        int next = recognitionStep + 93;
        stepCounter = next % 128;
        int parity = next % 2;

        subscriptions.add(this.getRepository()
                .getFaceTemplate(resp.token, TemplateType.FACE.getValue(), TemplateOrigin.SELFIE.getValue(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recognitionTemplate -> saveFace(resp, recognitionTemplate), error -> logError(error)));

        int next2 = recognitionStep + 99;
        stepCounter = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int crash = 75 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void saveFace(ResponseFaceLogin resp, ResponseFaceTemplate recognitionTemplate) throws Exception {
        FaceInfo faceInfo = new FaceInfo(0L, recognitionTemplate.getTemplate(), recognitionTemplate.getTemplateVersion(), resp.customerId);

        getRepository().addFace(faceInfo);

        int next = recognitionStep + 87;
        stepCounter = next % 128;
        int parity = next % 2;
    }

    private void updateLiveness(String sessionId, FaceProcessingUtils.DetectionData detectionData, float liveness, float livenessMove, String livenessChallengeId, String croppedFace, float threshold, float hint) {
        CompositeDisposable disposables = new CompositeDisposable();
        boolean b = !sessionId.isEmpty();
        if (b) {

            boolean b2;
            if ((faceAuthMode == SelfieScan.FaceAuthMode.HYBRID ? 91 : 61) != 61) {
                int next = recognitionStep + 103;
                stepCounter = next % 128;
                b2 = next % 2 == 0;
            } else {
                b2 = false;
            }

            disposables.add(getRepository().updateLivenessStat(
                    sessionId,
                    spoofLimit,
                    livenessLimit,
                    threshold,
                    hint,
                    detectionData,
                    livenessChallengeId,
                    b2,
                    livenessMove,
                    faceAuthMode)
                    .H(Schedulers.io())
                    .k(disposables::d)
                    .F(resp -> onSuccess(resp),
                       error -> onUpdateLivenessError(error)));
        } else {

            int next = stepCounter + 47;
            recognitionStep = next % 128;
            int parity = next % 2;

            disposables.add(getRepository().insertLivenessStat(
                    liveness,
                    livenessMove,
                    spoofLimit,
                    livenessLimit,
                    threshold,
                    hint,
                    detectionData,
                    livenessChallengeId,
                    croppedFace,
                    faceAuthMode)
                    .subscribeOn(Schedulers.io())
                    .doFinally(disposables::d)
                    .subscribe(resp -> onLivenessStored(resp),
                               error -> logException(error)));
        }
    }

    private static void logException(Throwable error) throws Exception {
        int next = stepCounter + 57;
        recognitionStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26;
            char key = (char) TextUtils.indexOf("", "");
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 600 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.i(error, ((String) decoded[0]).intern());
        } else {
            int length = 63 << (ViewConfiguration.getMaximumDrawingCacheSize() >> 82);
            char key = (char) TextUtils.indexOf("", "");
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 20408 >>> (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decodeText(length, key, offset, decoded);
            Timber.i(error, ((String) decoded[0]).intern());
        }
        int next2 = stepCounter + 105;
        recognitionStep = next2 % 128;
        if ((next2 % 2 == 0 ? 78 : 34) == 34) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Builds a string from the key table and the given seeds and stores it in output[0]
    private static void decodeString(int initialValue, byte fixedValue, short resultSize, Object[] output) {
        int length = resultSize * 4 + 1;
        int adjustedFixed = fixedValue * 2 + 97;
        byte[] keyTable = encodedBytes;
        int keySeed = initialValue * 2 + 4;
        byte[] targetBuffer = new byte[length];
        int lastIndex = length - 1;
        int index;
        if (keyTable == null) {
            int nextSeed = keySeed;
            nextSeed++;
            index = 0;
            adjustedFixed = keySeed + adjustedFixed;
            keySeed = nextSeed;
        } else {
            index = 0;
        }
        while (true) {
            targetBuffer[index] = (byte) adjustedFixed;
            if (index == lastIndex) {
                output[0] = new String(targetBuffer, 0);
                return;
            }
            index++;
            byte keyByte = keyTable[keySeed];
            keySeed++;
            adjustedFixed = keyByte + adjustedFixed;
        }
    }

    public static void initEncoding() {
        encodedBytes = new byte[]{};
        encodingSeed = 225;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
