package com.telrofen.welcome_sdk.data;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewEventsSingle;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import java.io.File;
import java.util.List;

import r4.c_2;
import io.reactivex.Observable;
import io.reactivex.Single;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Control-flow state shared by the branch checks below.
    private static int branchSeed;
    private static int branchState;
    private int attemptCount;
    private boolean uploadPending;
    private int retryCount;
    private boolean resumed;
    private boolean eventsDisabled;
    private final boolean offlineMode;
    private int stepIndex;
    private boolean sessionActive;
    private final LocalDataSource localDataSource;

    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseAntifraud> processAntifraud() {
        int step = branchSeed + 9;
        branchState = step % 128;
        if (step % 2 != 0) {
            if (isLoggedIn()) {
                return resumeOnboarding().flatMap(start -> antifraudAfterResume(start));
            }
            Observable<ResponseAntifraud> result = remoteDataSource.processAntifraud(getToken());
            int next = branchSeed + 43;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            int trap = 99 / 0;
            return result;
        }
        isLoggedIn();
        throw null;
    }

    public Observable<ResponseSuccess> processCustomWatchlist() {
        int step = branchSeed + 99;
        branchState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return remoteDataSource.processCustomWatchlist(getToken());
        }
        remoteDataSource.processCustomWatchlist(getToken());
        throw null;
    }

    @NonNull
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm form) {
        int step = branchState + 17;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return withSession(code -> ekybCheck(form, code));
        }
        withSession(code -> ekybCheck(form, code));
        throw null;
    }

    @NonNull
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm form) {
        int step = branchSeed + 105;
        branchState = step % 128;
        int parity = step % 2;
        Observable result = withSession(code -> ekycCheck(form, code));
        int next = branchState + 49;
        branchSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 30) == 30) {
            return result;
        }
        throw null;
    }

    public Observable<ResponseProcessFace> processFace(boolean retry) {
        int step = branchSeed + 87;
        branchState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            Observable<ResponseProcessFace> result = processFace(FaceMatch.MatchType.ID_SELFIE, retry).L();
            int next = branchSeed + 95;
            branchState = next % 128;
            int parity = next % 2;
            return result;
        }
        processFace(FaceMatch.MatchType.ID_SELFIE, retry).L();
        throw null;
    }

    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean retry) {
        int step = branchSeed + 95;
        branchState = step % 128;
        int parity = step % 2;
        boolean loggedIn = isLoggedIn();
        if ((loggedIn ? 0 : 1) != 1) {
            Observable result = resumeOnboarding().flatMap(start -> faceVideoSelfieAfterResume(retry, start));
            int next = branchState + 49;
            branchSeed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) == 1) {
                return result;
            }
            throw null;
        }
        return remoteDataSource.processFaceVideoSelfie(getToken(), retry);
    }

    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int step = branchSeed + 47;
        branchState = step % 128;
        int parity = step % 2;
        if ((parity == 0 ? 1 : 0) != 1) {
            if ((!isLoggedIn() ? 1 : 0) != 1) {
                Observable result = resumeOnboarding().flatMap(start -> governmentValidationAfterResume(start));
                int next = branchSeed + 115;
                branchState = next % 128;
                int nextParity = next % 2;
                return result;
            }
            return remoteDataSource.processGovernmentValidation(getToken());
        }
        isLoggedIn();
        throw null;
    }

    public Observable<c_2<IdProcessResult, ResponseIdSummary>> processId(boolean manualTrigger) {
        int step = branchSeed + 113;
        branchState = step % 128;
        if ((step % 2 == 0 ? 55 : 77) != 55) {
            Observable result = remoteDataSource.processId(getToken(), IncodeWelcome.getInstance().getInternalConfig().getQueueName(), manualTrigger)
                    .flatMap(success -> mapIdResult(manualTrigger, success)).map(idResult -> toIdResult(idResult));
            int next = branchSeed + 111;
            branchState = next % 128;
            int parity = next % 2;
            return result;
        }
        remoteDataSource.processId(getToken(), IncodeWelcome.getInstance().getInternalConfig().getQueueName(), manualTrigger)
                .flatMap(success -> mapIdResult(manualTrigger, success)).map(idResult -> toIdResult(idResult));
        throw null;
    }

    // region Job History
    public Observable<ResponseSuccess> processLaborHistory(String externalId) {
        if ((isLoggedIn() ? 21 : 16) != 16) {
            int step = branchSeed + 41;
            branchState = step % 128;
            int parity = step % 2;
            return resumeOnboarding()
                    .flatMap(render2 -> laborHistoryAfterResume(externalId, render2));
        }
        Observable<ResponseSuccess> result = remoteDataSource
                .processLaborHistory(getToken(), externalId);
        int step = branchState + 83;
        branchSeed = step % 128;
        int parity = step % 2;
        return result;
    }
    // endregion

    // region Medical document Scan
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int step = branchState + 55;
        branchSeed = step % 128;
        int marker = step % 2 != 0 ? 20 : 73;
        checkPending: {
            if (marker != 73) {
                boolean pending = hasPendingUpload();
                int trap = 67 / 0;
                if (!pending) {
                    break checkPending;
                }
            } else if (!hasPendingUpload()) {
                break checkPending;
            }
            return Observable.just(new ResponseMedicalDoc());
        }
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -125196606, 125196611,
                System.identityHashCode(source));
        int next = branchSeed + 71;
        branchState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return result;
        }
        throw null;
    }
    // endregion

    public Observable<ResponseSuccess> processPaymentProof() {
        int step = branchSeed + 89;
        branchState = step % 128;
        int parity = step % 2;
        if ((isLoggedIn() ? 24 : 43) != 43) {
            return resumeOnboarding().flatMap(start -> paymentProofAfterResume(start));
        }
        Observable<ResponseSuccess> result = remoteDataSource.processPaymentProof(getToken());
        int next = branchState + 85;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return result;
    }

    public Observable<ResponseWorkflowNode> processWorkflowNode() {
        int step = branchState + 73;
        branchSeed = step % 128;
        Observable<ResponseWorkflowNode> workflowNode;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            workflowNode = remoteDataSource.processWorkflowNode(getToken());
            int trap = 98 / 0;
        } else {
            workflowNode = remoteDataSource.processWorkflowNode(getToken());
        }
        return workflowNode;
    }

    public void removeFace(String book) {
        int step = branchState + 41;
        branchSeed = step % 128;
        int parity = step % 2;
        localDataSource.removeFace(book);
        int next = branchState + 109;
        branchSeed = next % 128;
        int nextParity = next % 2;
    }

    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int step = branchSeed + 75;
        branchState = step % 128;
        Observable result;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            result = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId()).L()
                    .doOnNext(start -> onOnboardingResumed(start));
            int trap = 37 / 0;
        } else {
            result = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId()).L()
                    .doOnNext(start -> onOnboardingResumed(start));
        }
        return result;
    }

    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int step = branchState + 65;
        branchSeed = step % 128;
        int parity = step % 2;
        Single<ResponseOnboardingStart> result = remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                .n(start -> onOnboardingResumedSingle(start));
        int next = branchSeed + 123;
        branchState = next % 128;
        if ((next % 2 == 0 ? 7 : 43) != 7) {
            return result;
        }
        throw null;
    }

    public String saveFaceCrop(String base64Image, boolean highQuality) {
        if ((base64Image != null ? 13 : 24) != 13 || (base64Image.isEmpty() ? 1 : 0) != 0) {
            int step = branchSeed + 107;
            branchState = step % 128;
            int parity = step % 2;
            return null;
        }
        Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(base64Image, 0), 600, 600);
        File imagesDirectory = getImagesDirectory();
        String fileName;
        int step;
        if (highQuality) {
            int one = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString("",
                    one, decoded);
            fileName = ((String) decoded[0]).intern();
            step = branchSeed + 123;
        } else {
            int one = 1 - View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeString("",
                    one, decoded);
            fileName = ((String) decoded[0]).intern();
            step = branchSeed + 21;
        }
        branchState = step % 128;
        int parity = step % 2;
        return BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, fileName).getAbsolutePath();
    }

    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
        int step = branchSeed + 9;
        branchState = step % 128;
        int parity = step % 2;
        if ((isLoggedIn() ? 1 : 0) != 1) {
            return remoteDataSource.sendBackIdScan(getToken(), request);
        }
        int next = branchSeed + 13;
        branchState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            Observable result = resumeOnboarding().flatMap(start -> backIdScanAfterResume(request, start));
            int trap = 24 / 0;
            return result;
        }
        return resumeOnboarding().flatMap(start -> backIdScanAfterResume(request, start));
    }

    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String deviceId, String deviceModel, String osVersion,
            String sdkVersion) {
        int step = branchState + 93;
        branchSeed = step % 128;
        Observable result;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            RemoteDataSource source = remoteDataSource;
            result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), deviceId, deviceModel, osVersion,
                    sdkVersion}, 1568471852, -1568471834, System.identityHashCode(source));
            int trap = 22 / 0;
        } else {
            RemoteDataSource source = remoteDataSource;
            result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), deviceId, deviceModel, osVersion,
                    sdkVersion}, 1568471852, -1568471834, System.identityHashCode(source));
        }
        return result;
    }

    public Observable<ResponseSuccess> sendDocumentScan(DocumentType type, File file, String documentName,
            UploadProgressRequestBody.UploadProgressListener listener, int position) {
        int step = branchSeed + 109;
        branchState = step % 128;
        int parity = step % 2;
        if ((isLoggedIn() ? 7 : 92) != 92) {
            Observable result = resumeOnboarding().flatMap(start -> documentScanAfterResume(type, file, documentName, listener,
                    position, start));
            int next = branchState + 99;
            branchSeed = next % 128;
            if ((next % 2 != 0 ? 49 : 40) == 40) {
                return result;
            }
            throw null;
        }
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken(), type, file, documentName,
                listener, Integer.valueOf(position)}, -1228419189, 1228419209, position);
        int next = branchSeed + 17;
        branchState = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        throw null;
    }

    public Observable<ResponseInterviewEventsSingle> sendEvent(InterviewEvent event) {
        int step = branchState + 103;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            if (shouldSkipEvents()) {
                Observable result = Observable.just(new ResponseInterviewEventsSingle(""));
                int next = branchSeed + 125;
                branchState = next % 128;
                int parity = next % 2;
                return result;
            }
            return remoteDataSource.sendEvent(getToken(), event);
        }
        shouldSkipEvents();
        throw null;
    }

    public Observable<ResponseSuccess> sendEvents(List<InterviewEvent> events) {
        int step = branchState + 47;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 73 : 47) == 73) {
            if (shouldSkipEvents()) {
                Observable result = Observable.just(new ResponseSuccess(false));
                int next = branchState + 35;
                branchSeed = next % 128;
                if ((next % 2 != 0 ? 90 : 50) == 50) {
                    return result;
                }
                throw null;
            }
            return remoteDataSource.sendEvents(getToken(), events);
        }
        shouldSkipEvents();
        throw null;
    }

    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest request) {
        int step = branchSeed + 51;
        branchState = step % 128;
        int parity = step % 2;
        Observable result = withSession(code -> uploadIdScan(request, code));
        int next = branchSeed + 33;
        branchState = next % 128;
        if ((next % 2 == 0 ? 86 : 88) == 88) {
            return result;
        }
        throw null;
    }

}
