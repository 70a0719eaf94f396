package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.util.List;

import kotlin.Triple;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Counters that drive the flow-control branches spread over this class.
    private static int sFlowCounter;
    /**
     * Every write stores a sum taken mod 128, and both start at 0, so both stay in 0..127. They
     * are static and shared by all instances.
     */
    private static int sFlowState;
    private boolean isLocked;
    private String loginToken;
    private boolean faceCheckEnabled;
    private int maxAttempts;
    private boolean useThemeCheck;
    private boolean isShowExitConfirmation;
    /**
     * Counts failed selfie attempts in processFace and is compared against maxAttempts.
     */
    private int attemptCount = 0;
    /**
     * Selects the branch in buildLoginTriple and handleFaceLoginResult.
     */
    private SelfieScan.FaceAuthMode mFaceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final RecogManager mRecogManager;
    private final float idBlurThreshold;
    private final float recognitionThreshold;
    private final float glareThreshold;

    private static void handleRunnableError(Runnable runnable, Throwable e) throws Exception {
        dispatch(new Object[]{runnable, e}, 108964548, -108964541, (int) System.currentTimeMillis());
    }

    private void handleAddFaceResponse(FaceProcessingUtils.DetectionData data, ResponseAddFace face) throws Exception {
        dispatch(new Object[]{this, data, face}, -713533610, 713533624, System.identityHashCode(this));
    }

    /**
     * handleFaceLoginResult calls dispatch with these same tags and argument layout directly.
     */
    private void handleLoginResult(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask,
                                   FaceLoginResult faceLoginResult) {
        dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(spoofAttempt), hasFaceMask,
                faceLoginResult}, -1322514930, 1322514930, System.identityHashCode(this));
    }

    private Observable<ResponseAddFace> addFace(FaceProcessingUtils.DetectionData data) {
        return (Observable) dispatch(new Object[]{this, data}, 194037899, -194037894, System.identityHashCode(this));
    }

    private void trainRecogKit(List list) throws Exception {
        int entryStep = sFlowCounter + 83;
        sFlowState = entryStep % 128;
        if ((entryStep % 2 == 0 ? 1 : 0) != 0) {
            RecogKitUtils.trainRecogKitWithFaceInfos(mRecogManager.getRecogKitAndroid(), list);
            try {
                int trap = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            RecogKitUtils.trainRecogKitWithFaceInfos(mRecogManager.getRecogKitAndroid(), list);
        }
        int exitStep = sFlowState + 109;
        sFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 98 : 94) != 98) {
            return;
        }
        try {
            int trap = 15 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * In capture-only mode the device check is skipped and an empty source is returned. Otherwise
     * errors are passed to onDeviceCheckError.
     */
    private Observable<Boolean> checkDeviceSafety() {
        int entryStep = sFlowCounter + 67;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : 0) != 1) {
            SelfiePresenter presenter = this;
            return isDeviceEnvironmentSafe().L().doOnError(e -> presenter.onDeviceCheckError(e));
        }
        int exitStep = sFlowCounter + 105;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return Observable.empty();
    }

    private void onTimerTick(Long tick) throws Exception {
        int entryStep = sFlowState + 55;
        sFlowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        onTimerElapsed();
        int exitStep = sFlowState + 3;
        sFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deferred so createLivenessSource runs at subscription, not when this method is called.
     */
    private ObservableSource deferLiveness(SelfieScan.LivenessDetectionMode mode, FaceProcessingUtils.DetectionData data)
            throws Exception {
        int entryStep = sFlowCounter + 89;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        SelfiePresenter presenter = this;
        Observable observable = Observable.defer(() -> presenter.createLivenessSource(mode, data));
        int exitStep = sFlowCounter + 43;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Sets at most one error code on the face, from the first branch that matches. It then counts
     * the attempt and may flag the manual selfie check.
     */
    private ObservableSource processFace(ResponseAddFace face) throws Exception {
        // 31 marks a positive idBlurThreshold. The first branch runs only then, and only when
        // face.BuildConfig() is false.
        int blurCheck = idBlurThreshold > 0.0F ? 31 : 37;
        int noMatch = 0;
        if (blurCheck != 37 && !face.BuildConfig()) {
            int step = sFlowCounter + 85;
            sFlowState = step % 128;
            int parity = step % 2;
            face.BuildConfig(ErrorUtils.getCameraFacing());
        } else if (useThemeCheck && (((Boolean) ResponseAddFace.getCameraFacing(new Object[]{face}, -1255762574,
                1255762574, System.identityHashCode(face))).booleanValue() ? 85 : 76) == 85) {
            int step = sFlowState + 1;
            sFlowCounter = step % 128;
            int parity = step % 2;
            face.BuildConfig(ErrorUtils.CameraFacing());
        } else if ((isLocked ? 0 : 1) != 0 || !face.getRecognitionThreshold()) {
            if (faceCheckEnabled) {
                int step = sFlowState + 113;
                sFlowCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) == 1) {
                    face.getMaskThreshold();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if ((face.getMaskThreshold() ? 0 : 1) == 0) {
                    face.BuildConfig(ErrorUtils.ApiManager());
                }
            }
        } else {
            face.BuildConfig(((Integer) ErrorUtils.values(new Object[0], -645859103, 645859103,
                    (int) System.currentTimeMillis())).intValue());
        }
        // A CameraFacing() of -1.0 or anything from 0.5 up counts as a failed attempt, as does
        // values() being true.
        if (face.values() || face.CameraFacing() == -1.0 || (face.CameraFacing() >= 0.5 ? 17 : 24) == 17) {
            // A lookup result of -2 leaves attemptCount unchanged, so that failure does not use up
            // an attempt.
            if (((Integer) ResponseAddFace.getCameraFacing(new Object[]{face}, -1508877740, 1508877741,
                    System.identityHashCode(face))).intValue() != -2) {
                attemptCount++;
            }
            // Equality, not >=. The flag is set on the attempt that reaches maxAttempts, not on
            // later ones.
            if ((attemptCount == maxAttempts ? 1 : noMatch) == 1) {
                return getRepository().setManualSelfieCheckNeeded(true)
                        .flatMap(success -> afterManualCheckFlagged(face, success));
            }
        }
        // Below the limit the face goes on unchanged apart from any error code set above.
        Observable observable = Observable.just(face);
        int exitStep = sFlowState + 5;
        sFlowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return observable;
    }

    /**
     * Verification runs on mDetectionScheduler. The original data is handed to both verifyFace and
     * handleVerificationResult.
     */
    private Single<?> detectAndVerify(FaceProcessingUtils.DetectionData data) {
        int entryStep = sFlowState + 73;
        sFlowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SelfiePresenter presenter = this;
        Single single = Single.just(data).z(mDetectionScheduler).q(candidate -> presenter.verifyFace(data, candidate))
                .n(triple -> presenter.handleVerificationResult(data, triple));
        int exitStep = sFlowCounter + 115;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return single;
    }

    /**
     * Logs e together with a message produced by decodeString.
     */
    private static void logError(Throwable e) throws Exception {
        int entryStep = sFlowCounter + 83;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        int length = 25 - ExpandableListView.getPackedPositionChild(0L);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 28990);
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 551;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.i(e, ((String) decoded[0]).intern());
        int exitStep = sFlowState + 71;
        sFlowCounter = exitStep % 128;
        if ((exitStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 53 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * The Boolean from dispatch is unboxed, so a null result throws NullPointerException.
     */
    private boolean checkAndRun(Runnable runnable, FaceProcessingUtils.DetectionData data) throws Exception {
        return (Boolean) dispatch(new Object[]{this, runnable, data}, -619495180, 619495195,
                System.identityHashCode(this));
    }

    private static void onSuccessResponse(ResponseSuccess success) throws Exception {
        dispatch(new Object[]{success}, 125280695, -125280686, (int) System.currentTimeMillis());
    }

    /**
     * Unpacks the triple from buildLoginTriple and reports the outcome for mFaceAuthMode. -1.0 in
     * either score means that score was not produced.
     */
    private void handleFaceLoginResult(FaceProcessingUtils.DetectionData data, Triple triple) throws Exception {
        int entryStep = sFlowCounter + 77;
        sFlowState = entryStep % 128;
        int entryParity = entryStep % 2;
        ResponseFaceLogin login = (ResponseFaceLogin) triple.getFirst();
        String transactionId = login.transactionId;
        float recognitionScore = ((Float) triple.getSecond()).floatValue();
        float livenessScore = (float) ((ResponseLiveness) triple.getThird()).ApiManager();
        switch (mFaceAuthMode) {
            case LOCAL:
                {
                    // LOCAL needs both scores. With either at -1.0 an error is shown and no result
                    // is reported.
                    if (recognitionScore != -1.0F && livenessScore != -1.0F) {
                        boolean matches = matchScore(recognitionScore);
                        boolean spoofAttempt = isAboveThreshold(livenessScore);
                        FaceLoginResult result = new FaceLoginResult(matches);
                        // Same dispatch tags as handleLoginResult. hasFaceMask is null because no
                        // local mask value exists.
                        dispatch(new Object[]{this, Boolean.valueOf(matches), Boolean.valueOf(spoofAttempt), null,
                                result}, -1322514930, 1322514930, System.identityHashCode(this));
                        break;
                    }
                    int length = -16777155 - Color.rgb(0, 0, 0);
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 897;
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    showAuthError(((String) decoded[0]).intern());
                    break;
                }
            case HYBRID:
                {
                    // HYBRID needs a customerId and a real liveness score. The match flag comes
                    // from the server, spoof detection from the local liveness score.
                    if (login.customerId != null && (livenessScore == -1.0F ? 0 : 1) != 0) {
                        boolean spoofAttempt = isAboveThreshold(livenessScore);
                        if ((spoofAttempt ? 1 : 0) != 0) {
                            int step = sFlowState + 63;
                            sFlowCounter = step % 128;
                            int parity = step % 2;
                            // Clearing the id only changes the transactionId given to
                            // logAuthentication below. The reported result still comes from the
                            // login.
                            transactionId = "";
                        }
                        boolean faceMatch = login.faceMatch;
                        FaceLoginResult result = ResponseFaceLoginKt.toFaceLoginResult(login);
                        dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(spoofAttempt), null,
                                result}, -1322514930, 1322514930, System.identityHashCode(this));
                        break;
                    }
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 122;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int offset = 774 - View.resolveSize(0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    showAuthError(((String) decoded[0]).intern());
                    break;
                }
            case SERVER:
                {
                    // onFaceMatched runs before the customerId check, so a match is announced even
                    // when this branch then shows an error.
                    if (isShowExitConfirmation && login.faceMatch) {
                        int step = sFlowState + 31;
                        sFlowCounter = step % 128;
                        if (step % 2 != 0) {
                            onFaceMatched(login);
                            try {
                                int trap = 89 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            onFaceMatched(login);
                        }
                    }
                    // Without a customerId nothing is reported. The logging step below still runs,
                    // with a null customerId.
                    if (login.customerId == null) {
                        int length = (KeyEvent.getMaxKeyCode() >> 16) + 122;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char key = (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int offset = 774 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        showAuthError(((String) decoded[0]).intern());
                        break;
                    }
                    boolean faceMatch = login.faceMatch;
                    boolean spoofAttempt = login.spoofAttempt;
                    Boolean hasFaceMask = login.hasFaceMask;
                    FaceLoginResult result = ResponseFaceLoginKt.toFaceLoginResult(login);
                    dispatch(new Object[]{this, Boolean.valueOf(faceMatch), Boolean.valueOf(spoofAttempt),
                            hasFaceMask, result}, -1322514930, 1322514930, System.identityHashCode(this));
                    int step = sFlowState + 65;
                    sFlowCounter = step % 128;
                    int parity = step % 2;
                    break;
                }
            default:
                break;
        }
        // Runs after the switch in every mode, including the branches that only showed an error.
        if ((IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled() ? 0 : 1) != 1) {
            int step = sFlowState + 85;
            sFlowCounter = step % 128;
            int parity = step % 2;
            int messageLength = 30 - TextUtils.getCapsMode("", 0, 0);
            char messageKey = (char) (View.MeasureSpec.getMode(0) + 35006);
            int messageOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 957;
            Object[] message = new Object[1];
            decodeString(messageLength, messageKey, messageOffset, message);
            Timber.d(((String) message[0]).intern(), login.customerId);
            int sourceLength = 10 - TextUtils.getTrimmedLength("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char sourceKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int sourceOffset = 987 - (android.os.Process.myPid() >> 22);
            Object[] source = new Object[1];
            decodeString(sourceLength, sourceKey, sourceOffset, source);
            logAuthentication(transactionId, data, recognitionScore, livenessScore, ((String) source[0]).intern(),
                    login.customerId, cameraFacing, buildConfig);
        }
    }

    /**
     * Same shape as detectAndVerify, with loadLogin and handleFaceLoginResult.
     */
    private Single<?> detectAndGetLogin(FaceProcessingUtils.DetectionData data) {
        int entryStep = sFlowState + 25;
        sFlowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SelfiePresenter presenter = this;
        Single single = Single.just(data).z(mDetectionScheduler).q(input -> presenter.loadLogin(input))
                .n(triple -> presenter.handleFaceLoginResult(data, triple));
        int exitStep = sFlowCounter + 47;
        sFlowState = exitStep % 128;
        int exitParity = exitStep % 2;
        return single;
    }

    // Builds the (login, recognition score, liveness) triple for the current face auth mode.
    private static Object buildLoginTriple(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[1];
        int entryStep = sFlowState + 87;
        sFlowCounter = entryStep % 128;
        localMode: {
            hybridMode: {
                serverMode: {
                    if ((entryStep % 2 != 0 ? 33 : 47) != 47) {
                        SelfieScan.FaceAuthMode mode = presenter.mFaceAuthMode;
                        mode.ordinal();
                        try {
                            int trap = 46 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        switch (mode) {
                            case LOCAL:
                                break localMode;
                            case HYBRID:
                                break hybridMode;
                            case SERVER:
                                break serverMode;
                            default:
                                break;
                        }
                    } else {
                        switch (presenter.mFaceAuthMode) {
                            case LOCAL:
                                break localMode;
                            case HYBRID:
                                break hybridMode;
                            case SERVER:
                                break serverMode;
                            default:
                                break;
                        }
                    }
                    // Placeholder triple whose scores are -1.0. handleFaceLoginResult reads -1.0
                    // as "no score" and shows an auth error.
                    Single single = Single.just(new Triple<>(new ResponseFaceLogin(), -1.0F, new ResponseLiveness(-1.0)));
                    int exitStep = sFlowState + 69;
                    sFlowCounter = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return single;
                }
                // SERVER: only the face login is requested. Recognition and liveness stay at the
                // -1.0 "absent" value, so the SERVER branch takes every flag from the response.
                return Single.O(presenter.requestFaceLogin(data), Single.just(-1.0F), Single.just(new ResponseLiveness(-1.0)),
                        Triple::new);
            }
            // HYBRID: liveness is requested first and toLoginTriple builds the triple from it.
            return presenter.requestLiveness(data).q(liveness -> presenter.toLoginTriple(data, liveness));
        }
        // LOCAL: the login is built from loginToken and combined via Triple::new with the
        // dispatched result and a liveness request.
        return Single.O(Single.just(new ResponseFaceLogin(presenter.loginToken)),
                (Single) dispatch(new Object[]{presenter, data}, -2053898362, 2053898365,
                System.identityHashCode(presenter)), presenter.requestLiveness(data), Triple::new);
    }

    /**
     * Strictly greater. With a threshold of 0.5, a score of 0.5 returns false and 0.51 returns
     * true.
     */
    private boolean isAboveThreshold(double score) {
        int entryStep = sFlowState + 115;
        int state = entryStep % 128;
        sFlowCounter = state;
        int entryParity = entryStep % 2;
        if ((score > recognitionThreshold ? 1 : 0) != 1) {
            state += 17;
            sFlowState = state % 128;
            int exitParity = state % 2;
            return false;
        }
        return true;
    }
}
