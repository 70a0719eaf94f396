package com.telrofen.welcome_sdk.data;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import java.io.File;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Control-flow counters; their parity picks the live branch of each method.
    private static int stateIndex;
    private static long stateLong;
    private static int stateCounter;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;
    private int nfcScanAttemptCount;
    private boolean localisationAvailable;
    private boolean stylingAvailable;
    private int ocrViewsCount;

    private int retryCount;
    private final boolean configFlag;


    public File getScreenRecordingsDirectory() {
        int i = stateIndex + 9;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 70 : 20) == 20) {
            File file = localDataSource.getScreenRecordingsDirectory();
            stateCounter = (stateIndex + 11) % 128;
            return file;
        }
        localDataSource.getScreenRecordingsDirectory();
        throw null;
    }

    public String getVideoSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = 1 - KeyEvent.getDeadChar(0, 0);
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = View.resolveSize(0, 0) + 1;
        Object[] decodedName = new Object[1];
        decodeText("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        stateCounter = (stateIndex + 95) % 128;
        return path;
    }

    public String getVideoSelfieTempPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = 1 - (android.os.Process.myPid() >> 22);
        Object[] decodedName = new Object[1];
        decodeText("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = stateCounter + 105;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 48 : 98) == 98) {
            return path;
        }
        throw null;
    }

    public String getVsAudioPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = TextUtils.getTrimmedLength("") + 1;
        Object[] decodedName = new Object[1];
        decodeText("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        stateCounter = (stateIndex + 117) % 128;
        return path;
    }

    public String getVsDocumentPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = Color.green(0) + 1;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29221;
        Object[] decodedName = new Object[1];
        decodeKeyedText("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = stateIndex + 55;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 86 : 3) == 3) {
            return path;
        }
        throw null;
    }

    public String getVsIdBackPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = 41039 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decodedName = new Object[1];
        decodeKeyedText("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = stateCounter + 69;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 43 : 62) == 62) {
            return path;
        }
        throw null;
    }

    public String getVsIdFrontPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int velocityBits = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] decoded = new Object[1];
        decodeText("", 1 - velocityBits, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int nameLength = -MotionEvent.axisFromString("");
        Object[] decodedName = new Object[1];
        decodeText("", nameLength, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = stateCounter + 87;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            return path;
        }
        throw null;
    }

    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = 1 - TextUtils.getOffsetBefore("", 0);
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = AndroidCharacter.getMirror('0') + 9055;
        Object[] decodedName = new Object[1];
        decodeKeyedText("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        int i = stateIndex + 43;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 1) {
            return path;
        }
        throw null;
    }

    public String getVsVoiceConsentSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int length = -TextUtils.indexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decodeText("", length, decoded);
        StringBuilder withSeparator = builder.append(((String) decoded[0]).intern());
        int key = 5227 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decodedName = new Object[1];
        decodeKeyedText("", key, decodedName);
        String path = withSeparator.append(((String) decodedName[0]).intern()).toString();
        stateIndex = (stateCounter + 27) % 128;
        return path;
    }


    public Single<okhttp3.n_2> getPublicKeyE2EE() {
        int i = stateIndex + 13;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 24 : 23) == 23) {
            Single<okhttp3.n_2> publicKey = remoteDataSource.getPublicKeyE2EE(getToken());
            stateIndex = (stateCounter + 81) % 128;
            return publicKey;
        }
        remoteDataSource.getPublicKeyE2EE(getToken());
        throw null;
    }

    public void incNfcScanAttemptCount() {
        int index = stateIndex;
        int i = index + 77;
        stateCounter = i % 128;
        nfcScanAttemptCount = (i % 2 != 0 ? 0 : 1) != 1 ? nfcScanAttemptCount * 0 : nfcScanAttemptCount + 1;
        index += 59;
        stateCounter = index % 128;
        if ((index % 2 != 0 ? 34 : 8) != 8) {
            // Deliberate trap on the unexpected branch.
            int trap = 86 / 0;
        }
    }

    public void incEditOcrViewsCount() {
        int index = stateIndex;
        stateCounter = (index + 11) % 128;
        ++ocrViewsCount;
        int i = index + 75;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 51 / 0;
    }

    public Observable<ResponseInitFaceAuth> initFaceAuth(String accessScopeModel) {
        int i = stateIndex + 33;
        stateCounter = i % 128;
        Observable<ResponseInitFaceAuth> responseInitFaceAutherr;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            responseInitFaceAutherr = remoteDataSource.loadResultsReferenceJob(accessScopeModel);
            int trap = 99 / 0;
        } else {
            responseInitFaceAutherr = remoteDataSource.loadResultsReferenceJob(accessScopeModel);
        }
        return responseInitFaceAutherr;
    }

    public String getToken() {
        stateIndex = (stateCounter + 89) % 128;
        String authToken = localDataSource.getAuthToken();
        int i = stateCounter + 123;
        stateIndex = i % 128;
        if ((i % 2 == 0 ? 99 : 37) != 99) {
            return authToken;
        }
        throw null;
    }

    public boolean isDynamicStylingAvailable() {
        int index = stateIndex;
        stateCounter = (index + 45) % 128;
        boolean stylingAvailable = this.stylingAvailable;
        int i = index + 9;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            int trap = 19 / 0;
        }
        return stylingAvailable;
    }

    public String getState() {
        stateIndex = (stateCounter + 99) % 128;
        String widgetState = localDataSource.getWidgetState();
        stateIndex = (stateCounter + 39) % 128;
        return widgetState;
    }

    public TemplateModel getTemplate() {
        stateCounter = (stateIndex + 23) % 128;
        TemplateModel templateModel = localDataSource.getTemplate();
        stateIndex = (stateCounter + 55) % 128;
        return templateModel;
    }

    public String getStreet() {
        stateIndex = (stateCounter + 73) % 128;
        String widgetId = localDataSource.getWidgetId();
        stateIndex = (stateCounter + 39) % 128;
        return widgetId;
    }

    public Observable<ResponseResults> getResults(boolean waitForWorkflow) {
        if (isPrintExitConfirmationDialogInFragment()) {
            int i = stateCounter + 87;
            stateIndex = i % 128;
            if ((i % 2 == 0 ? 91 : 46) != 91) {
                return resumeOnboarding()
                        .flatMap(startOnboardingResponse -> loadResultsForOnboarding(waitForWorkflow, startOnboardingResponse));
            }
            resumeOnboarding()
                    .flatMap(startOnboardingResponse -> loadResultsForOnboarding(waitForWorkflow, startOnboardingResponse));
            throw null;
        }
        if ((waitForWorkflow ? 40 : 29) != 29) {
            // Poll the results status until it reports completion.
            return remoteDataSource.getResultsStatus(getToken()).subscribeOn(Schedulers.io())
                    .repeatWhen(completions -> repeatPolling(completions))
                    .takeUntil(finished -> isResultsFinished(finished))
                    .filter(finished -> shouldEmitResults(finished))
                    .flatMap(finished -> loadFinishedResults(waitForWorkflow, finished))
                    .doOnTerminate(() -> onResultsPollingTerminated());
        }
        Observable<ResponseResults> loadingSt = remoteDataSource.loadingSt(getToken());
        stateIndex = (stateCounter + 67) % 128;
        return loadingSt;
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        stateCounter = (stateIndex + 109) % 128;
        boolean isNoConnectionDialogAvailable = localDataSource.isNoConnectionDialogAvailable();
        int i = stateIndex + 13;
        stateCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return isNoConnectionDialogAvailable;
        }
        throw null;
    }

    public boolean isDynamicLocalisationAvailable() {
        int i = stateCounter + 103;
        int next = i % 128;
        stateIndex = next;
        boolean localisationAvailable;
        if ((i % 2 == 0 ? 25 : 70) != 70) {
            localisationAvailable = this.localisationAvailable;
            int trap = 91 / 0;
        } else {
            localisationAvailable = this.localisationAvailable;
        }
        next += 67;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 11 : 98) == 98) {
            return localisationAvailable;
        }
        throw null;
    }

    public Observable<ResponseWorkflowNode> getWorkflowRootNode() {
        int i = stateIndex + 57;
        stateCounter = i % 128;
        Observable observable;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            RemoteDataSource source = remoteDataSource;
            observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -1311889701, 1311889722,
                    System.identityHashCode(source));
        } else {
            RemoteDataSource source = remoteDataSource;
            observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -1311889701, 1311889722,
                    System.identityHashCode(source));
            int trap = 18 / 0;
        }
        stateIndex = (stateCounter + 113) % 128;
        return observable;
    }

    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int audioRecordDuration, boolean screenRecording) {
        stateIndex = (stateCounter + 65) % 128;
        Observable<ResponseVideoSelfieQuestions> questions = remoteDataSource.getQuestionAndAnswer(getToken(), audioRecordDuration, screenRecording);
        stateIndex = (stateCounter + 65) % 128;
        return questions;
    }

    public Observable<ResponseSuccess> insertLivenessStat(float timeToIinitializeFaceCapture, float timeToInitializeFaceCaptureTimer, float timeToInitializeFaceCaptureDetection, float timeForFaceDetoctionCompleteTimer, float timeForFaceDetoctionCompleteDetection, float timeToStartNextStepInjection, FaceProcessingUtils.DetectionData detectionData, String finalStreamImageBase64, String livenessStreamDocBase64, SelfieScan.FaceAuthMode faceAuthMode) {
        int i = stateIndex + 89;
        stateCounter = i % 128;
        int branch = i % 2 != 0 ? 54 : 60;
        RemoteDataSource source = remoteDataSource;
        Observable<ResponseSuccess> defaultOccupation;
        if (branch != 60) {
            defaultOccupation = source.getDefaultOccupation(
                    SecurityUtils.getMd5Checksum(), timeToIinitializeFaceCapture, timeToInitializeFaceCaptureTimer,
                    timeToInitializeFaceCaptureDetection, timeForFaceDetoctionCompleteTimer, timeForFaceDetoctionCompleteDetection,
                    timeToStartNextStepInjection, detectionData, finalStreamImageBase64, livenessStreamDocBase64, faceAuthMode
            );
            int trap = 0 / 0;
        } else {
            defaultOccupation = source.getDefaultOccupation(
                    SecurityUtils.getMd5Checksum(), timeToIinitializeFaceCapture, timeToInitializeFaceCaptureTimer,
                    timeToInitializeFaceCaptureDetection, timeForFaceDetoctionCompleteTimer, timeForFaceDetoctionCompleteDetection,
                    timeToStartNextStepInjection, detectionData, finalStreamImageBase64, livenessStreamDocBase64, faceAuthMode
            );
        }
        stateCounter = (stateIndex + 105) % 128;
        return defaultOccupation;
    }

}
