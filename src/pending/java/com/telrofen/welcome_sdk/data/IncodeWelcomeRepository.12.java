package com.telrofen.welcome_sdk.data;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.ResultCode;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r4.c_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

@ApplicationScope
public class IncodeWelcomeRepository {

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;

    private final boolean facingEnabled;
    private boolean commonConfigFlag;
    private boolean valueEnabled;
    private boolean recognitionEnabled;
    private boolean spoofEnabled;
    private ScreenName currentScreen;
    private int maskIndex;
    private int retryCount;
    private int valuesCount;
    // Counters that drive the parity checks around each call.
    private static int stateIndex;
    private static int stateCounter;

    public Single<ResponseSuccess> stopOpenTokStreamRecording(String otToken, Function0<Unit> callback) {
        if (isFacingEnabled()) {
            stateIndex = (stateCounter + 113) % 128;
            if (stateIndex % 2 == 0) {
                resumeOnboarding().singleOrError().q(start -> stopRecording(otToken, callback, start));
                String str = null;
                str.length();
            }
            Single single = resumeOnboarding().singleOrError().q(start -> stopRecording(otToken, callback, start));
            stateCounter = (stateIndex + 5) % 128;
            if (stateCounter % 2 != 0) {
                String str = null;
                str.length();
            }
            return single;
        }
        return remoteDataSource.stopRecording(getToken(), otToken)
                .m(response -> handleRecordingStopped(callback, response));
    }

    public Single<ResponseSuccess> submitDynamicForm(String formKey, String value) {
        stateIndex = (stateCounter + 125) % 128;
        Single<ResponseSuccess> save = remoteDataSource
                .submitForm(getToken(), formKey, value, getInterviewId());
        stateCounter = (stateIndex + 123) % 128;
        int width = (stateCounter % 2 != 0) ? 17 : 52;
        if (width != 17) {
            return save;
        }
        String str = null;
        str.length();
        return null;
    }

    public Single<ResponseSuccess> updateLivenessStat(String exposure, float stability, float beatCount,
                                                   float s_un, float bioScore,
                                                   FaceProcessingUtils.DetectionData detectionData,
                                                   String livenessFilter, boolean hasChallenge,
                                                   float motionScore, SelfieScan.FaceAuthMode exposure2) {
        stateIndex = (stateCounter + 37) % 128;
        if (stateIndex % 2 == 0) {
            Single<ResponseSuccess> stats = remoteDataSource.updateLivenessStat(
                    SecurityUtils.getSessionKey(), exposure, stability, beatCount,
                    s_un, bioScore, detectionData, livenessFilter,
                    hasChallenge, motionScore, exposure2);
            String str = null;
            str.length();
            return stats;
        }
        return remoteDataSource.updateLivenessStat(
                SecurityUtils.getSessionKey(), exposure, stability, beatCount,
                s_un, bioScore, detectionData, livenessFilter,
                hasChallenge, motionScore, exposure2);
    }

    public Observable<okhttp3.ResponseBody> uploadExternalScreenshot(String s, File file2) {
        if ((shouldSkipUpload() ? 1 : 0) == 1) {
            stateCounter = (stateIndex + 63) % 128;
            return Observable.just(okhttp3.ResponseBody.create(new byte[0], null));
        }
        Observable<okhttp3.ResponseBody> logs = remoteDataSource
                .uploadScreenshot(s, file2);
        stateIndex = (stateCounter + 1) % 128;
        return logs;
    }

    public Single<okhttp3.ResponseBody> uploadVideo(String sessionKey, File videoFile) {
        stateIndex = (stateCounter + 49) % 128;
        Single<okhttp3.ResponseBody> exposure = remoteDataSource.uploadVideo(sessionKey, videoFile);
        stateCounter = (stateIndex + 109) % 128;
        int width = (stateCounter % 2 != 0) ? 54 : 49;
        if (width == 49) {
            return exposure;
        }
        String str2 = null;
        str2.length();
        return null;
    }

    public Single<ResponseValidateRfc> validateRfc(String rfc) {
        stateCounter = (stateIndex + 9) % 128;
        Single<ResponseValidateRfc> face = remoteDataSource.validateRfc(getToken(), rfc);
        stateIndex = (stateCounter + 97) % 128;
        return face;
    }

    public Observable<ResponseVerifyFace> verifyFace(String exposureStability) {
        stateCounter = (stateIndex + 51) % 128;
        if (!(stateCounter % 2 != 0)) {
            if (isFacingEnabled()) {
                Observable resumed = resumeOnboarding()
                        .flatMap(start -> verifyFaceAfterResume(exposureStability, start));
                stateCounter = (stateIndex + 1) % 128;
                if (stateCounter % 2 == 0) {
                    return resumed;
                }
                String str = null;
                str.length();
                return resumed;
            }
            Observable<ResponseVerifyFace> enabled;
            try {
                enabled = remoteDataSource.verifyFace(getToken(), exposureStability, getInterviewId());
            } catch (Exception e) {
                Object[] decoded = new Object[1];
                decodeString("", 9311 - (ViewConfiguration.getFadingEdgeLength() >> 16), decoded);
                y60.a_2.i(e, ((String) decoded[0]).intern());
                return Observable.error(e);
            }
            stateCounter = (stateIndex + 43) % 128;
            return enabled;
        }
        isFacingEnabled();
        String str = null;
        str.length();
        return null;
    }

    private ObservableSource checkCommonConfig(boolean isPortrait, ResponseSuccess value) throws Exception {
        stateCounter = (stateIndex + 69) % 128;
        if (((stateCounter % 2 != 0) ? 72 : 30) != 72) {
            if (shouldReturnEmptyResults()) {
                return Observable.just(new c_2(new IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createEmpty()), null));
            }
            Observable<c_2<IdProcessResult, ResponseIdSummary>> result = fetchIdProcessResult(isPortrait);
            stateIndex = (stateCounter + 113) % 128;
            return result;
        }
        shouldReturnEmptyResults();
        throw null;
    }

    private static Object resetIdResults(Object[] param1) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) param1[0];
        stateIndex = (stateCounter + 57) % 128;
        if (((stateIndex % 2 == 0) ? 31 : 61) == 61) {
            incodeWelcomeRepository.persistIdFrontResult(null);
            incodeWelcomeRepository.persistIdBackResult(null);
            stateIndex = (stateCounter + 25) % 128;
            if (((stateIndex % 2 != 0) ? 24 : 31) != 24) {
                Integer.valueOf(43 / 0);
            }
            return null;
        }
        incodeWelcomeRepository.persistIdFrontResult(null);
        incodeWelcomeRepository.persistIdBackResult(null);
        throw null;
    }

    private void resetRetryCount() throws Exception {
        stateIndex = (stateCounter + 31) % 128;
        if (!(stateIndex % 2 == 0)) { }
        retryCount = 0;
    }

    public Observable<ResponseSuccess> verifyInterviewCode(String interviewCode) {
        stateIndex = (stateCounter + 69) % 128;
        Observable<ResponseSuccess> maskResult = remoteDataSource
                .checkInterviewCode(getToken(), interviewCode);
        stateCounter = (stateIndex + 119) % 128;
        return maskResult;
    }

    public Observable<ResponseCompareId> videoSelfieCompareBackId(String selfieFile) {
        stateCounter = (stateIndex + 29) % 128;
        if (!isFacingEnabled()) {
            Observable<ResponseCompareId> compareId = remoteDataSource.compareBackId(getToken(), selfieFile);
            stateIndex = (stateCounter + 13) % 128;
            if (stateIndex % 2 != 0) {
                return compareId;
            }
            String str = null;
            str.length();
            return compareId;
        }
        return resumeOnboarding().flatMap(start -> compareBackId(selfieFile, start));
    }

    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String selfieFile) {
        stateIndex = (stateCounter + 69) % 128;
        if (((stateIndex % 2 == 0) ? 18 : 34) != 18) {
            if (isFacingEnabled()) {
                return resumeOnboarding().flatMap(start -> compareBackIdOcr(selfieFile, start));
            }
            // Routed through the remote data source's static dispatcher.
            RemoteDataSource source = remoteDataSource;
            Observable responseSuccessResponseObservable1 = (Observable) RemoteDataSource.dispatch(
                    new Object[]{source, getToken(), selfieFile}, -2004555107, 2004555113,
                    System.identityHashCode(source));
            stateCounter = (stateIndex + 93) % 128;
            if (stateCounter % 2 != 0) {
                Integer.valueOf(25 / 0);
            }
            return responseSuccessResponseObservable1;
        }
        isFacingEnabled();
        throw null;
    }

    public Observable<ResponseCompareId> videoSelfieCompareFrontId(String selfieFile) {
        stateIndex = (stateCounter + 31) % 128;
        if (stateIndex % 2 == 0) {
            isFacingEnabled();
            Integer.valueOf(4 / 0);
        }
        if (isFacingEnabled()) {
            return resumeOnboarding().flatMap(start -> fetchSpoofResult(selfieFile, start));
        }
        Observable<ResponseCompareId> compareId = remoteDataSource.compareFrontId(getToken(), selfieFile);
        stateIndex = (stateCounter + 61) % 128;
        if (stateIndex % 2 != 0) {
            return compareId;
        }
        String str = null;
        str.length();
        return compareId;
    }

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String selfieFile) {
        stateCounter = (stateIndex + 21) % 128;
        if (stateCounter % 2 != 0) {
            isFacingEnabled();
            Integer.valueOf(33 / 0);
        }
        if (!isFacingEnabled()) {
            // Routed through the remote data source's static dispatcher.
            RemoteDataSource source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), selfieFile}, 1010508235,
                    -1010508222, System.identityHashCode(source));
        }
        stateCounter = (stateIndex + 87) % 128;
        Observable front = resumeOnboarding().flatMap(start -> compareFrontIdOcr(selfieFile, start));
        stateCounter = (stateIndex + 49) % 128;
        if (stateCounter % 2 != 0) {
            Integer.valueOf(82 / 0);
        }
        return front;
    }

    private ObservableSource archiveNom151(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        stateCounter = (stateIndex + 21) % 128;
        Observable<ResponseAddNOM151Archive> nom151Archive = addNOM151Archive();
        stateCounter = (stateIndex + 63) % 128;
        return nom151Archive;
    }

    private ObservableSource processProof(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        stateCounter = (stateIndex + 115) % 128;
        Observable<ResponseSuccess> paymentProof = processPaymentProof();
        stateCounter = (stateIndex + 41) % 128;
        return paymentProof;
    }

    private ObservableSource fetchValue(String path, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, path, responseOnboardingStart},
                686603050, -686603045, System.identityHashCode(this));
    }

    public void addFace(FaceInfo faceInfo) {
        stateCounter = (stateIndex + 115) % 128;
        localDataSource.saveFace(faceInfo);
        stateCounter = (stateIndex + 73) % 128;
        int i10 = (stateCounter % 2 != 0) ? 20 : 41;
        if (i10 != 41) {
            Integer.valueOf(22 / 0);
        }
    }

    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean hasBarcode) {
        stateCounter = (stateIndex + 89) % 128;
        if (!isFacingEnabled()) {
            return remoteDataSource.processFace(getToken(), matchType, hasBarcode);
        }
        Single face = resumeOnboardingSingle()
                .q(start -> processFaceAfterResume(matchType, hasBarcode, start));
        stateIndex = (stateCounter + 59) % 128;
        return face;
    }

    private static Object compareOtpWith(Object[] param1) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) param1[0];
        String str = (String) param1[1];
        OtpCommunicationChannel otpCommunicationChannel = (OtpCommunicationChannel) param1[2];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) param1[3];
        stateIndex = (stateCounter + 7) % 128;
        if (!(stateIndex % 2 == 0)) {
            Observable<ResponseSuccess> responseObservable = incodeWelcomeRepository
                    .compareOtp(str, otpCommunicationChannel);
            stateIndex = (stateCounter + 115) % 128;
            return responseObservable;
        }
        incodeWelcomeRepository.compareOtp(str, otpCommunicationChannel);
        throw null;
    }

    private static Object fetchPaymentProof(Object[] param1) {
        IncodeWelcomeRepository incodeWelcomeRepository = (IncodeWelcomeRepository) param1[0];
        ResponseOnboardingStart responseOnboardingStart = (ResponseOnboardingStart) param1[1];
        stateCounter = (stateIndex + 103) % 128;
        Observable<ResponsePaymentProofInfo> responseObservable = incodeWelcomeRepository.getPaymentProofInfo();
        stateCounter = (stateIndex + 5) % 128;
        int i10 = (stateCounter % 2 != 0) ? 41 : 63;
        if (i10 != 41) {
            return responseObservable;
        }
        throw null;
    }

    private ObservableSource fetchValue(ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, responseOnboardingStart},
                -787123172, 787123178, System.identityHashCode(this));
    }

    private void resetValues() {
        dispatch(new Object[]{this}, 208689414, -208689401, System.identityHashCode(this));
    }

    private ObservableSource fetchSpoofResult(String path, ResponseOnboardingStart responseOnboardingStart) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, path, responseOnboardingStart},
                -811090195, 811090199, System.identityHashCode(this));
    }

    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes) {
        stateCounter = (stateIndex + 49) % 128;
        if (shouldReturnEmptyResults()) {
            return Observable.just(new ResponseGetImages());
        }
        Observable map = remoteDataSource
                .getImages(getToken(), imageTypes, false)
                .map(images -> processImages(imageTypes, images));
        stateCounter = (stateIndex + 37) % 128;
        int masked = (stateCounter % 2 == 0) ? 214 : 102;
        if (masked == 214) {
            return map;
        }
        String str = null;
        str.length();
        return map;
    }

}
