package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.analytics.data.InterviewEventKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Application-scoped repository that pairs the local and remote data sources and holds the
 * per-session flags they feed into the capture and streaming checks.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private String customerToken;
    private boolean optInEnabled;
    private boolean streamingDependency;
    private boolean enoughRam;
    private boolean skipGlareBackId;
    private int retryCount;
    private final boolean cameraFacing;

    // Counters advanced by the flattened control flow; their parity picks the branch taken.
    private static int flowState;
    /**
     * Every write reduces this counter mod 128, so it stays in 0..127. Like flowState and flowSeed
     * it is static, so all instances and threads share it.
     */
    private static int flowStep;
    private static long flowSeed;

    /**
     * The server start response goes to the local data source through dispatch. The receiver goes
     * first in the argument array and the response second.
     */
    public void persistServerConfig(ResponseOnboardingStart start) {
        int i = flowStep + 5;
        flowState = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{localDataSource, start}, 1281216972, -1281216972,
                    System.identityHashCode(localDataSource));
        } else {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{localDataSource, start}, 1281216972, -1281216972,
                    System.identityHashCode(localDataSource));
            int i1 = 71 / 0;
        }
    }

    public boolean isProcessNfcData() {
        int i = flowState + 81;
        flowStep = i % 128;
        if (i % 2 != 0) {
            return this.localDataSource.isProcessNfcData();
        }
        this.localDataSource.isProcessNfcData();
        throw null;
    }

    public void persistNfcIdType(IdScan.IdType idType) {
        int i = flowState + 85;
        flowStep = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.persistNfcIdType(idType);
            int i1 = flowState + 81;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.localDataSource.persistNfcIdType(idType);
        throw null;
    }

    public void persistProcessNfcData(boolean process) {
        int i = flowState + 69;
        flowStep = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistProcessNfcData(process);
        int i2 = flowState + 15;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int i = flowState + 73;
        flowStep = i % 128;
        if (i % 2 != 0) {
            return this.localDataSource.isShowNfcSymbolConfirmationScreen();
        }
        this.localDataSource.isShowNfcSymbolConfirmationScreen();
        throw null;
    }

    /**
     * The boolean is boxed into the dispatch argument array after the receiver.
     */
    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int i = flowState + 87;
        flowStep = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{localDataSource, Boolean.valueOf(show)}, 589060831, -589060820,
                    System.identityHashCode(localDataSource));
            int i3 = flowState + 9;
            flowStep = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 93 / 0;
            }
            return;
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, Boolean.valueOf(show)}, 589060831, -589060820,
                System.identityHashCode(localDataSource));
        throw null;
    }

    /**
     * This stores the front-side scan result. The back side has its own entry, written by
     * persistIdBackResult.
     */
    public void persistIdFrontResult(IdScanResult idScanResult) {
        int i = flowState + 121;
        flowStep = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistIdFrontResult(idScanResult);
        int i2 = flowState + 27;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 83 / 0;
    }

    /**
     * This returns the dependency flag alone, without the RAM check that isVideoStreamingAvailable
     * adds.
     */
    public boolean isVideoStreamingDependencyAvailable() {
        int i = flowState + 17;
        int i1 = flowStep = i % 128;
        int i2 = i % 2;
        boolean streamingDependency = this.streamingDependency;
        int i3 = i1 + 105;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return streamingDependency;
    }

    /**
     * The type and the category are persisted together in one call.
     */
    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int i = flowStep + 49;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.persistIdType(idType, idCategory);
            int i1 = 24 / 0;
        } else {
            this.localDataSource.persistIdType(idType, idCategory);
        }
        int i1 = flowState + 31;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * This shares the dispatch target with loginFaceOneToNServerLiveness. Here the face data fills
     * the first slot, while image and scores stay null.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String faceData, String requestData) {
        int i = flowState + 7;
        flowStep = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is fixed to false and the timestamp is taken at call time, so callers cannot
        // supply either one.
        Single result = (Single) RemoteDataSource.dispatch(new Object[]{source, faceData, null, null, Boolean.FALSE,
                requestData, Long.valueOf(currentTimeMillis)}, 616655307, -616655291, System.identityHashCode(source));
        int i2 = flowState + 47;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * The token is read when this method is called, not when the returned stream is subscribed. A
     * token that changes in between is not picked up.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int i = flowState + 61;
        flowStep = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository repository = this;
        Observable result = this.remoteDataSource.processAddressStatement(getToken())
                .flatMap(success -> repository.handleAddressStatement(success));
        int i2 = flowStep + 121;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    /**
     * This is the counterpart of the local-liveness login. The face-data slot is null, and image,
     * scores, flag and timestamp come from the caller.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String image, Map<String, Float> scores, boolean flag,
            String data, long timestamp) {
        int i = flowStep + 93;
        flowState = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        // The argument array is positional: receiver, face data, image, scores, flag, request
        // data, timestamp. It must keep the same layout as the local-liveness call.
        Single result = (Single) RemoteDataSource.dispatch(new Object[]{source, null, image, scores, Boolean.valueOf(flag),
                data, Long.valueOf(timestamp)}, 616655307, -616655291, System.identityHashCode(source));
        int i2 = flowState + 31;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        int i3 = 17 / 0;
        return result;
    }

    /**
     * A null customerUuid falls back to getCustomerUUID(). A non-null value, including an empty
     * string, is passed through as given.
     */
    public Single<ResponseFaceLogin> loginFaceOneToOne(String customerUuid, String image, Map<String, Float> scores,
            String faceData, boolean flag, String data, long timestamp) {
        int i = flowStep + 119;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        RemoteDataSource source = this.remoteDataSource;
        if (i2 != 0) {
            int i3 = 25 / 0;
        }
        String uuid;
        if (customerUuid == null) {
            uuid = getCustomerUUID();
        } else {
            int i4 = i1 + 25;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            uuid = customerUuid;
        }
        // Apart from the resolved uuid, every argument is forwarded unchanged in the caller's
        // order.
        Single<ResponseFaceLogin> result = source.loginFaceOneToOne(uuid, image, scores, faceData, flag, data, timestamp);
        int i6 = flowState + 79;
        flowStep = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    /**
     * Streaming counts as available only when both the dependency flag and the RAM flag are set.
     * Either one being false returns false.
     */
    public boolean isVideoStreamingAvailable() {
        int i = flowState + 29;
        int i1 = i % 128;
        flowStep = i1;
        if (i % 2 != 0) {
            if (!this.streamingDependency) {
                return false;
            }
        } else {
            boolean streamingDependency = this.streamingDependency;
            int i2 = 70 / 0;
            if (!streamingDependency) {
                return false;
            }
        }
        if (this.enoughRam) {
            i1 += 39;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        return false;
    }

    public boolean isOptInEnabled() {
        int i = flowState + 101;
        int i1 = flowStep = i % 128;
        int i2 = i % 2;
        boolean optInEnabled = this.optInEnabled;
        int i3 = i1 + 125;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return optInEnabled;
        }
        throw null;
    }

    public boolean isEnoughRAMAvailableForStreaming() {
        int step = IncodeWelcomeRepository.flowStep;
        int i = step + 107;
        flowState = i % 128;
        if (i % 2 == 0) {
            boolean enough = this.enoughRam;
            step += 95;
            flowState = step % 128;
            int i1 = step % 2;
            return enough;
        }
        throw null;
    }

    public boolean isSkipGlareBackId() {
        int i = flowStep + 55;
        flowState = i % 128;
        if (i % 2 == 0) {
            return this.skipGlareBackId;
        }
        throw null;
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = flowStep + 107;
        flowState = i % 128;
        int i1 = i % 2;
        boolean show = this.localDataSource.isShowRetakeScreenForManualCapture();
        int i2 = flowState + 25;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return show;
    }

    public boolean isExternalTokenUsed() {
        int i = flowStep + 69;
        flowState = i % 128;
        int i1 = i % 2;
        boolean used = this.localDataSource.isExternalTokenUsed();
        int i2 = flowState + 115;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return used;
    }

    public void persistSessionConfig(SessionConfig sessionConfig) {
        int i = flowState + 61;
        flowStep = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.persistSessionConfig(sessionConfig);
            int i1 = flowState + 123;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        this.localDataSource.persistSessionConfig(sessionConfig);
        throw null;
    }

    public boolean isShowRetakeScreenForAutoCapture() {
        int i = flowStep + 113;
        flowState = i % 128;
        int i1 = i % 2;
        boolean show = this.localDataSource.isShowRetakeScreenForAutoCapture();
        int i2 = flowState + 115;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return show;
        }
        throw null;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean show) {
        int i = flowState + 7;
        flowStep = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowRetakeScreenForAutoCapture(show);
        int i2 = flowState + 43;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 87 / 0;
    }

    public void persistShowRetakeScreenForManualCapture(boolean show) {
        int i = flowStep + 97;
        flowState = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistShowRetakeScreenForManualCapture(show);
        int i2 = flowStep + 19;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistEnableRotationOnRetakeScreen(boolean enable) {
        int i = flowState + 1;
        flowStep = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistEnableRotationOnRetakeScreen(enable);
        int i2 = flowStep + 85;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Which path runs depends on the camera. A rear camera asks the server directly with the
     * current token. A front camera first resumes onboarding and then chains
     * finishManualCorrection on the result.
     */
    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int i = flowState + 85;
        flowStep = i % 128;
        if (i % 2 != 0) {
            if (!isFrontCamera()) {
                Observable<ResponseFinished> result = this.remoteDataSource.isManualCorrectionFinished(getToken());
                int i1 = flowStep + 37;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                return result;
            }
            int i1 = flowState + 91;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            IncodeWelcomeRepository incodeWelcomeRepository = this;
            // The chain only emits after resumeOnboarding succeeds. A failure there reaches the
            // subscriber without calling finishManualCorrection.
            return resumeOnboarding().flatMap(start -> incodeWelcomeRepository.finishManualCorrection(start));
        }
        isFrontCamera();
        throw null;
    }

    public void persistCommonConfig(CommonConfig commonConfig) {
        int i = flowStep + 49;
        flowState = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistCommonConfig(commonConfig);
        int i2 = flowState + 1;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The event is converted to its result form and pushed onto the interview event bus of the
     * IncodeWelcome singleton. Subscribers receive it on the thread that calls this method.
     */
    public void onInterviewEvent(InterviewEvent interviewEvent) {
        int i = flowStep + 103;
        flowState = i % 128;
        if (i % 2 == 0) {
            IncodeWelcome.getInstance().getInterviewEventResultBus()
                    .onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
            return;
        }
        IncodeWelcome.getInstance().getInterviewEventResultBus()
                .onNext(InterviewEventKt.toInterviewEventResult(interviewEvent));
        throw null;
    }

    /**
     * This stores whether an externally supplied token is in use. isExternalTokenUsed reads the
     * value back from the same local data source.
     */
    public void persistExternalTokenUsage(boolean used) {
        int i = flowStep + 51;
        flowState = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, Boolean.valueOf(used)}, 454810525, -454810504,
                System.identityHashCode(localDataSource));
        int i2 = flowStep + 61;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The map reference is handed to the local data source as is. Keys and values are not checked
     * here.
     */
    public void persistFeatureConfig(Map<String, Boolean> map) {
        int i = flowStep + 29;
        flowState = i % 128;
        int i1 = i % 2;
        this.localDataSource.persistFeatureConfig(map);
        int i2 = flowStep + 37;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void persistIdBackResult(IdScanResult idScanResult) {
        int i = flowStep + 31;
        flowState = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.persistIdBackResult(idScanResult);
            int i1 = 59 / 0;
        } else {
            this.localDataSource.persistIdBackResult(idScanResult);
        }
        int i1 = flowState + 63;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The map is wrapped as given in an EventResult. Later changes to it by the caller are visible
     * to bus subscribers that hold that result.
     */
    @Deprecated
    public void onEvent(Event event, HashMap<String, Object> hashMap) {
        IncodeWelcome.getInstance().getEventResultBus().onNext(new EventResult(event, hashMap));
        int i = flowState + 67;
        flowStep = i % 128;
        int i1 = i % 2;
    }

}
