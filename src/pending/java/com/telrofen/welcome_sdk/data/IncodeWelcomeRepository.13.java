package com.telrofen.welcome_sdk.data;

import android.annotation.SuppressLint;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import bz.n_2;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;

import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;

import r4.c_2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters driving the opaque branch predicates
    private static int guardCounter;
    private static int guardShadow;
    private int retryCount;
    private boolean pendingSync;
    private int attemptCount;
    private boolean warmedUp;
    private final boolean frontCamera;
    private int sessionIndex;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseSuccess> sendEvents(@NonNull String s, @NonNull List<InterviewEvent> events) {
        int i = guardCounter + 33;
        guardShadow = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 0) != 1) {
            if (shouldSkipRequest()) {
                Observable observable = Observable.just(new ResponseSuccess(false));
                int i3 = guardCounter + 99;
                guardShadow = i3 % 128;
                if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                    try {
                        int i4 = 81 / 0;
                        return observable;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return observable;
            }
            return remoteDataSource.sendEvents(s, events);
        }
        shouldSkipRequest();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource laborHistory(String s, ResponseOnboardingStart start) throws Exception {
        int i = guardCounter + 21;
        guardShadow = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            Observable<ResponseSuccess> observable = processLaborHistory(s);
            int i1 = guardShadow + 15;
            guardCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 69 : 91) != 69) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        processLaborHistory(s);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void closeLocalSource() {
        int i = guardShadow + 85;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source}, 813095201, -813095191,
                    System.identityHashCode(source));
            int i1 = guardShadow + 85;
            guardCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 72 : 4) != 4) {
                try {
                    int i2 = 80 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source}, 813095201, -813095191,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean isSubmitOnly() {
        int i = guardShadow + 109;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 62 : 35) == 35) {
            boolean submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode();
            int i1 = guardCounter + 59;
            guardShadow = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                return submitOnlyMode;
            }
            try {
                int i2 = 79 / 0;
                return submitOnlyMode;
            } catch (Throwable e) {
                throw e;
            }
        }
        IncodeWelcome.getInstance().isSubmitOnlyMode();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void warmUp() {
        dispatch(new Object[]{this}, -430440268, 430440279, System.identityHashCode(this));
    }

    private ObservableSource loadIdSummary(IdProcessResult result) throws Exception {
        if ((getIdFrontResult() == null ? 69 : 68) == 69) {
            int i = guardCounter + 45;
            guardShadow = i % 128;
            int i1 = i % 2;
            if ((!IncodeWelcome.getInstance().isDelayedMode() ? 49 : 51) == 49) {
                int i2 = guardShadow + 69;
                guardCounter = i2 % 128;
                int i3 = i2 % 2;
                Observable<c_2<IdProcessResult, ResponseIdSummary>> observable = fetchIdSummary(result);
                int i4 = guardShadow + 55;
                guardCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    try {
                        int i5 = 27 / 0;
                        return observable;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return observable;
            }
        }
        return Observable.just(new c_2(result, null));
    }

    private ObservableSource openTokSession(String s, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, s, start}, -1644739458, 1644739466, System.identityHashCode(this));
    }

    private Observable submitEkyb(EKYBForm form, String s) throws Exception {
        int i = guardCounter + 107;
        guardShadow = i % 128;
        if ((i % 2 == 0 ? 43 : 72) == 72) {
            return remoteDataSource.submitEkybForm(s, form);
        }
        remoteDataSource.submitEkybForm(s, form);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource captureAtLocation(double d, double d1, String s, String s1, String s2, String s3, String s4, String s5,
            String s6, String s7, String s8, ResponseOnboardingStart start) throws Exception {
        int i = guardShadow + 23;
        guardCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseGeolocation> observable = sendGeolocation(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8);
        int i2 = guardShadow + 57;
        guardCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int i3 = 12 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    private static ObservableSource logAndError(Throwable e) throws Exception {
        int i = guardShadow + 7;
        guardCounter = i % 128;
        int i1 = i % 2;
        int i2 = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] args = new Object[1];
        decryptString("",
                i2 + 1, args);
        y60.a_2.i(e, ((String) args[0]).intern());
        Observable observable = Observable.error(e);
        int i3 = guardCounter + 35;
        guardShadow = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    private ObservableSource uploadSignature(File file, UploadProgressRequestBody.UploadProgressListener listener,
            ResponseOnboardingStart start) throws Exception {
        int i = guardShadow + 55;
        guardCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = sendSignature(file, listener);
        int i2 = guardCounter + 69;
        guardShadow = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    @SuppressLint("CheckResult")
    private void loadOcrData() {
        int i = guardShadow + 105;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 24 : 67) == 67) {
            if (isSubmitOnly()) {
                int i1 = guardCounter + 39;
                guardShadow = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                    IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                    return;
                }
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                try {
                    int i2 = 8 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            IncodeWelcomeRepository repository = this;
            remoteDataSource.getOcrData(getToken(), false).subscribe(data -> repository.onOcrDataLoaded(data), error -> logOcrError(error));
            int i1 = guardCounter + 107;
            guardShadow = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        isSubmitOnly();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean isFinishedState(ResponseFinished finished) throws Exception {
        int i = guardCounter + 95;
        guardShadow = i % 128;
        if (i % 2 != 0) {
            if ((!finished.isFinished() ? 96 : 63) == 96) {
                int i1 = guardCounter + 107;
                guardShadow = i1 % 128;
                int i2 = i1 % 2;
                if ((retryCount == 7 ? 70 : 67) != 70) {
                    return false;
                }
            }
            return true;
        }
        finished.isFinished();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object createSessionBridge(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String s = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = guardShadow + 43;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 86 : 53) == 53) {
            return repository.createOpenTokSession(s);
        }
        repository.createOpenTokSession(s);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource fetchOcrForCustomer(ResponseApproveCustomer customer) throws Exception {
        int i = guardCounter + 125;
        guardShadow = i % 128;
        int i1 = i % 2;
        Observable<ResponseOCRData> observable = fetchOCRData(customer.getToken());
        int i2 = guardShadow + 107;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    private SingleSource startStreamRecording(String s, String s1, String s2, ResponseOnboardingStart start) throws Exception {
        int i = guardCounter + 3;
        guardShadow = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            return startOpenTokStreamRecording(s, s1, s2);
        }
        startOpenTokStreamRecording(s, s1, s2);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private SingleSource chainCallback(String s, Function0 function, ResponseOnboardingStart start) throws Exception {
        int i = guardShadow + 75;
        guardCounter = i % 128;
        int i1 = i % 2;
        Single<ResponseSuccess> single = remoteDataSource.sendRequest(getToken(), s).m(disposable -> invokeOnSubscribe(function, disposable));
        int i2 = guardCounter + 27;
        guardShadow = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return single;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object applyOcrNames(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOCRData data = (ResponseOCRData) args[1];
        int i = guardCounter + 31;
        guardShadow = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
        } else {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
            try {
                int i1 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = guardShadow + 39;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    private static void invokeOnSubscribe(Function0 function, Disposable disposable) throws Exception {
        int i = guardCounter + 97;
        guardShadow = i % 128;
        int i1 = i % 2 == 0 ? 83 : 50;
        function.invoke();
        if (i1 == 50) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable<c_2<IdProcessResult, ResponseIdSummary>> fetchIdSummaryFlow(boolean z) {
        int i = guardShadow + 23;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            IncodeWelcomeRepository repository = this;
            Observable observable = remoteDataSource.getOcrData(getToken(), z).flatMap(data -> repository.buildIdProcessResult(z, data))
                    .flatMap(result -> repository.loadIdSummary(result));
            int i1 = guardShadow + 25;
            guardCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 21 : 18) == 18) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        IncodeWelcomeRepository repository = this;
        remoteDataSource.getOcrData(getToken(), z).flatMap(data -> repository.buildIdProcessResult(z, data))
                .flatMap(result -> repository.loadIdSummary(result));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object invokeCallback(Object[] args) {
        Function0 function = (Function0) args[0];
        Disposable disposable = (Disposable) args[1];
        int i = guardShadow + 99;
        guardCounter = i % 128;
        int i1 = i % 2;
        function.invoke();
        int i2 = guardShadow + 25;
        guardCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource sendPhone(String s, boolean z, boolean z1, ResponseOnboardingStart start) throws Exception {
        int i = guardShadow + 67;
        guardCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = addPhone(s, z, z1);
        int i2 = guardCounter + 13;
        guardShadow = i2 % 128;
        if ((i2 % 2 == 0 ? 49 : 44) != 44) {
            try {
                int i3 = 98 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    private ObservableSource sendEmail(String s, boolean z, ResponseOnboardingStart start) throws Exception {
        int i = guardShadow + 77;
        guardCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return addEmail(s, z);
        }
        addEmail(s, z);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource sendOtpCode(OtpCommunicationChannel channel, ResponseOnboardingStart start) throws Exception {
        int i = guardCounter + 45;
        guardShadow = i % 128;
        int i1 = i % 2 == 0 ? 11 : 64;
        Observable<ResponseSuccess> observable = sendOtp(channel);
        if (i1 != 64) {
            try {
                int i2 = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = guardCounter + 37;
        guardShadow = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    private static Object sendName(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String s = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int i = guardShadow + 73;
        guardCounter = i % 128;
        int i1 = i % 2;
        Observable<ResponseSuccess> observable = repository.addName(s);
        int i2 = guardCounter + 75;
        guardShadow = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource uploadIdScan(UploadIdScanRequest request, ResponseOnboardingStart start) throws Exception {
        int i = guardCounter + 85;
        guardShadow = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            Observable<ResponseIdScan> observable = sendBackIdScan(request);
            int i1 = guardShadow + 61;
            guardCounter = i1 % 128;
            int i2 = i1 % 2;
            return observable;
        }
        sendBackIdScan(request);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Observable uploadIdScanRequest(UploadIdScanRequest request, String s) throws Exception {
        int i = guardCounter + 63;
        guardShadow = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        Observable observable = ((Observable) RemoteDataSource.dispatch(new Object[]{source, s, request}, 1514278142, -1514278135,
                System.identityHashCode(source))).onErrorResumeNext((n_2<Throwable, ObservableSource>) e -> {
            return errorResult(e);
        });
        int i2 = guardCounter + 121;
        guardShadow = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }
}
