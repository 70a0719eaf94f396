package com.telrofen.welcome_sdk.data;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import r4.c_2;

import io.reactivex.disposables.Disposable;

@ApplicationScope
public class IncodeWelcomeRepository {
    // Table of encoded string bytes read by decodeBytes
    private static byte[] encodedStrings = null;
    private static int stringSeed;
    // Counters that drive the opaque branch checks
    private static int flowCounter;
    private static int flowCounterShadow;
    private int finishPollAttempts;
    private final boolean sessionFlag;
    private int stateCounter;
    private final RemoteDataSource remoteDataSource;

    private ObservableSource sendDocumentScanAfterStart(DocumentType type, File file, String s,
            UploadProgressRequestBody.UploadProgressListener listener, int i, ResponseOnboardingStart start)
            throws Exception {
        int next = flowCounter + 45;
        flowCounterShadow = next % 128;
        int parity = next % 2 == 0 ? 1 : 0;
        Observable<ResponseSuccess> observable = sendDocumentScan(type, file, s, listener, i);
        if (parity == 1) {
            try {
                int unused = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    private ObservableSource getImagesAfterStart(ImageType[] types, boolean z, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 81;
        flowCounterShadow = next % 128;
        int parity = next % 2 == 0 ? 46 : 67;
        Observable<ResponseGetImages> images = getImages(types, z);
        if (parity != 67) {
            try {
                int unused = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 115;
        flowCounterShadow = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 52 / 0;
                return images;
            } catch (Throwable e) {
                throw e;
            }
        }
        return images;
    }

    private ObservableSource refreshAndEmit(ResponseSuccess success) throws Exception {
        int next = flowCounterShadow + 53;
        flowCounter = next % 128;
        int parity = next % 2;
        refreshState();
        Observable observable = Observable.just(success);
        int after = flowCounterShadow + 67;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ObservableSource fetchIdSummaryAfterStart(IdProcessResult result, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 19;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        Observable<c_2<IdProcessResult, ResponseIdSummary>> observable = fetchIdSummary(result);
        int after = flowCounterShadow + 111;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private static ObservableSource delayRetry(Observable observable) throws Exception {
        int next = flowCounter + 83;
        flowCounterShadow = next % 128;
        if ((next % 2 == 0 ? 2 : 74) == 74) {
            Observable delayed = observable.delay(3L, TimeUnit.SECONDS);
            int after = flowCounter + 37;
            flowCounterShadow = after % 128;
            int afterParity = after % 2;
            return delayed;
        }
        observable.delay(3L, TimeUnit.SECONDS);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void applyOcrData(ResponseOCRData data) {
        setFullName(data.getFullName());
        setFirstName(data.getFirstName());
        setMiddleName(data.getMiddleName());
        setLastName(data.getLastName());
        setGender(data.getGender());
        setAddress(data.getAddress());
        setGivenNameMrz(data.getGivenNameMrz());
        setLastNameMrz(data.getLastNameMrz());
        ResponseOCRData.ResponseAddressFields addressFields = data.getAddressFields();
        setState(addressFields.getState());
        setCity(addressFields.getCity());
        setStreet(addressFields.getStreet());
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(data.getBirthDate());
        setIssuingCountry(data.getIssuingCountry());
        setCurp(data.getCurp());
        setIdCic(data.getCic());
        Map<String, Object> extendedOcrJsonData = data.getExtendedOcrJsonData();
        int documentNumberKeySeed = 38543 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] documentNumberKey = new Object[1];
        decodeString("", documentNumberKeySeed, documentNumberKey);
        Object documentNumber = extendedOcrJsonData.get(((String) documentNumberKey[0]).intern());
        int next;
        if ((documentNumber == null ? 1 : 0) != 0) {
            String cic = data.getCic();
            setDocumentNumber((TextUtils.isEmpty(cic) ? 0 : 1) == 0 ? "" : cic);
            next = flowCounterShadow + 9;
            flowCounter = next % 128;
        } else {
            setDocumentNumber(documentNumber.toString());
            next = flowCounter + 57;
            flowCounterShadow = next % 128;
        }
        int parity = next % 2;
        int expireAtKeySeed = View.getDefaultSize(0, 0) + 1;
        Object[] expireAtKey = new Object[1];
        decodeShortString("", expireAtKeySeed, expireAtKey);
        Object expireAt = extendedOcrJsonData.get(((String) expireAtKey[0]).intern());
        if (expireAt == null) {
            setExpireAt("");
            return;
        }
        setExpireAt(expireAt.toString());
    }

    private ObservableSource fetchResultsAfterFinished(boolean z, ResponseFinished finished) throws Exception {
        int next = flowCounterShadow + 79;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseResults> observable = remoteDataSource.fetchResults(getToken());
        int after = flowCounter + 35;
        flowCounterShadow = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ObservableSource sendZoomedFrameAfterStart(String s, String s1, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 33;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        Observable<ResponseSuccess> observable = sendZoomedFrame(s, s1);
        int after = flowCounterShadow + 123;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ObservableSource approveAfterStart(String s, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 91;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        Observable<ResponseApproveCustomer> observable = approve(s);
        int after = flowCounter + 105;
        flowCounterShadow = after % 128;
        if ((after % 2 == 0 ? 0 : 97) == 97) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource processGovernmentValidationAfterStart(ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 79;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        Observable<ResponseGovernmentValidation> observable = processGovernmentValidation();
        int after = flowCounter + 7;
        flowCounterShadow = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    private ResponseApproveCustomer applyOcrDataToApproval(ResponseApproveCustomer customer, ResponseOCRData data) throws Exception {
        int next = flowCounter + 65;
        flowCounterShadow = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            dispatch(new Object[]{this, data}, -1272979177, 1272979179, System.identityHashCode(this));
            return customer;
        }
        dispatch(new Object[]{this, data}, -1272979177, 1272979179, System.identityHashCode(this));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static boolean isCaptureOnlyMode() {
        int next = flowCounter + 109;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        if ((IncodeWelcome.getInstance().isCaptureOnlyMode() ? 1 : 0) != 0) {
            int after = flowCounterShadow + 117;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return true;
        }
        return false;
    }

    private ObservableSource getResultsAfterStart(boolean z, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 115;
        flowCounterShadow = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        Observable<ResponseResults> results = getResults(z);
        if (parity != 1) {
            try {
                int unused = 73 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return results;
    }

    private boolean isFinishedOrExhausted(ResponseFinished finished) throws Exception {
        int next = flowCounterShadow + 51;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            finishPollAttempts <<= 1;
            if ((!finished.isFinished() ? 0 : 1) != 0) {
                return true;
            }
        } else {
            finishPollAttempts++;
            if (finished.isFinished()) {
                return true;
            }
        }
        int after = flowCounter + 117;
        flowCounterShadow = after % 128;
        int afterParity = after % 2;
        return (finishPollAttempts == 7 ? 74 : 22) == 74;
    }

    private ObservableSource addUserConsentAfterStart(String s, String s1, boolean z, ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 79;
        flowCounterShadow = next % 128;
        int parity = next % 2;
        Observable<ResponseSuccess> observable = addUserConsent(s, s1, z);
        int after = flowCounterShadow + 61;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource fetchConsentAfterStart(String s, String s1, String s2, ResponseOnboardingStart start) throws Exception {
        int next = flowCounterShadow + 23;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseConsent> observable = fetchConsent(s, s1, s2);
        int after = flowCounter + 93;
        flowCounterShadow = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource addConsentAfterStart(boolean z, String s, ResponseOnboardingStart start) throws Exception {
        int next = flowCounterShadow + 1;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseSuccess> observable = addConsent(z, s);
        int after = flowCounter + 57;
        flowCounterShadow = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 0) {
            return observable;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private ObservableSource processAntifraudAfterStart(ResponseOnboardingStart start) throws Exception {
        int next = flowCounter + 1;
        flowCounterShadow = next % 128;
        Observable<ResponseAntifraud> observable;
        if ((next % 2 == 0 ? 40 : 11) != 11) {
            observable = processAntifraud();
            try {
                int unused = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            observable = processAntifraud();
        }
        return observable;
    }

    private SingleSource addVoiceConsentFaceAfterStart(String s, float f, float f1, ResponseOnboardingStart start) throws Exception {
        int next = flowCounterShadow + 115;
        flowCounter = next % 128;
        int parity = next % 2 != 0 ? 60 : 24;
        Single<ResponseSuccess> single = addVoiceConsentFace(s, f, f1);
        if (parity != 24) {
            try {
                int unused = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 15;
        flowCounterShadow = after % 128;
        int afterParity = after % 2;
        return single;
    }

    private c_2 mapIdSummary(c_2 pair) throws Exception {
        return (c_2) dispatch(new Object[]{this, pair}, -501325886, 501325889, System.identityHashCode(this));
    }

    private ObservableSource applyWithSession(Function tokenFunction, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, tokenFunction, start}, -1230238814, 1230238824, System.identityHashCode(this));
    }

    private ObservableSource forwardStringAfterStart(String s, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, s, start}, 1824050436, -1824050420, System.identityHashCode(this));
    }

    private void storeOcrData(ResponseOCRData data) {
        dispatch(new Object[]{this, data}, -1272979177, 1272979179, System.identityHashCode(this));
    }

    private ObservableSource getImagesOfTypesAfterStart(ImageType[] types, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, types, start}, -1880993071, 1880993078, System.identityHashCode(this));
    }

    private ObservableSource finishOnboardingAfterStart(ResponseOnboardingStart start) throws Exception {
        int next = flowCounterShadow + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        Observable<ResponseFinishOnboarding> observable = finishOnboarding();
        int after = flowCounter + 59;
        flowCounterShadow = after % 128;
        if ((after % 2 == 0 ? 19 : 26) != 26) {
            try {
                int unused = 74 / 0;
                return observable;
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    // Runs the request with the current token, resuming onboarding first when needed
    @NonNull
    private <T> Observable<T> withToken(Function<String, Observable<T>> tokenFunction) {
        if (shouldResumeOnboarding()) {
            int next = flowCounter + 19;
            flowCounterShadow = next % 128;
            if ((next % 2 == 0 ? 46 : 29) != 46) {
                IncodeWelcomeRepository repository = this;
                Observable observable = resumeOnboarding().flatMap(start -> repository.applyWithSession(tokenFunction, start));
                int after = flowCounterShadow + 11;
                flowCounter = after % 128;
                if ((after % 2 != 0 ? 33 : 50) != 33) {
                    return observable;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            IncodeWelcomeRepository repository = this;
            resumeOnboarding().flatMap(start -> repository.applyWithSession(tokenFunction, start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            return tokenFunction.apply(getToken());
        } catch (Exception e) {
            int messageSeed = 56597 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] message = new Object[1];
            decodeString("",
                    messageSeed, message);
            y60.a_2.i(e, ((String) message[0]).intern());
            return Observable.error(e);
        }
    }

    private Observable submitEkycForm(EKYCForm form, String s) throws Exception {
        return (Observable) dispatch(new Object[]{this, form, s}, -1952246813, 1952246827, System.identityHashCode(this));
    }

    private ObservableSource relayStringAfterStart(String s, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, s, start}, 1231105482, -1231105473, System.identityHashCode(this));
    }

    private static void invokeWithHandle(Function0 function, Disposable handle) throws Exception {
        dispatch(new Object[]{function, handle}, -2087948434, 2087948434, (int) System.currentTimeMillis());
    }

    private ObservableSource sendOtpAfterStart(String s, OtpCommunicationChannel channel, ResponseOnboardingStart start) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, s, channel, start}, -2004684351, 2004684363,
                System.identityHashCode(this));
    }

    // Decodes a string from the encoded byte table
    private static void decodeBytes(int i, short s, short s1, Object[] out) {
        byte[] table = encodedStrings;
        int length = s * 4 + 1;
        int index = s1 + 4;
        int value = i + 112;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            index++;
            if (pos == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            pos++;
            value += table[index];
        }
    }

    public static ObservableSource callContinueWithLocation(IncodeWelcomeRepository repository, double d, double d1, String s, String s1, String s2,
            String s3, String s4, String s5, String s6, String s7, String s8, ResponseOnboardingStart start) {
        try {
            return repository.continueWithLocation(d, d1, s, s1, s2, s3, s4, s5, s6, s7, s8, start);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void initStringTable() {
        encodedStrings = new byte[]{};
        stringSeed = 187;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
