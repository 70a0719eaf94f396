package com.telrofen.welcome_sdk.data;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

import java.io.File;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Repository that processes the remote and local data sources.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the branch checks spread through the methods.
    private static int branchState;
    private static int branchCounter;

    private int maxRetries;
    private ScreenName screenName;
    private int editOcrViewsCount;
    private boolean stateFlag;
    private Modules modules;
    private final boolean facingFlag;
    private int nfcScanAttemptCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseSuccess> addNfcData(boolean isNfcScanCompleted, NfcScanResult nfcScanResult) {
        int step = branchCounter + 109;
        branchState = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.addNfcData(getToken(), isNfcScanCompleted, nfcScanResult);
        int nextStep = branchState + 9;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 67 : 81) != 67) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean shouldUpdateToken) {
        int step = branchCounter + 7;
        branchState = step % 128;
        int stepParity = step % 2;
        Observable result = withToken(theToken -> addOcrDataWithToken(idInfoModel, shouldUpdateToken, theToken));
        int nextStep = branchCounter + 85;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 61 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> addPhone(String phone, boolean canResend, boolean load) {
        int step = branchState + 23;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            if ((needsOnboarding() ? 33 : 86) != 33) {
                Observable<ResponseSuccess> result = remoteDataSource.addPhone(getToken(), phone, canResend, load);
                int nextStep = branchCounter + 79;
                branchState = nextStep % 128;
                int nextParity = nextStep % 2;
                return result;
            }
            return resumeOnboarding().flatMap(startData ->
                    addPhoneAfterResume(phone, canResend, load, startData));
        }
        needsOnboarding();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds QR code text to the customer
     * @param speechDynamicKey QR code text
     */
    public Observable<ResponseSuccess> addQrCodeText(String speechDynamicKey) {
        int step = branchState + 101;
        branchCounter = step % 128;
        int stepParity = step % 2;
        int trueValue = 1;
        int falseValue = 0;
        direct: {
            if (stepParity == 0) {
                boolean needsResume = needsOnboarding();
                int goDirect;
                try {
                    int trap = 57 / 0;
                    goDirect = !needsResume ? 1 : falseValue;
                } catch (Throwable e) {
                    throw e;
                }
                if (goDirect == 1) {
                    break direct;
                }
            } else if ((!needsOnboarding() ? 0 : trueValue) == 0) {
                break direct;
            }
            return resumeOnboarding().flatMap(onboardingStart ->
                    addQrCodeTextAfterResume(speechDynamicKey, onboardingStart));
        }
        Observable<ResponseSuccess> result = remoteDataSource.addQrCodeText(getToken(), speechDynamicKey);
        int nextStep = branchState + 33;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> addSpeech(File file) {
        int step = branchCounter + 79;
        branchState = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.addSpeech(getToken(), file);
        int nextStep = branchState + 61;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 72 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Records consent given by user
     * @param consentText consent text
     * @param consentVersion consent version
     * @param isConsentGiven true if consent given
     * @return response object
     */
    public Observable<ResponseSuccess> addUserConsent(String consentText, String consentVersion, boolean isConsentGiven) {
        int step = branchCounter + 65;
        branchState = step % 128;
        int stepParity = step % 2;
        if ((needsOnboarding() ? 0 : 1) != 1) {
            int nextStep = branchCounter + 53;
            branchState = nextStep % 128;
            Observable result;
            if ((nextStep % 2 != 0 ? 41 : 70) != 41) {
                result = resumeOnboarding().flatMap(startData ->
                        resumeWithConsent(consentText, consentVersion, isConsentGiven, startData));
            } else {
                result = resumeOnboarding().flatMap(startData ->
                        resumeWithConsent(consentText, consentVersion, isConsentGiven, startData));
                try {
                    int trap = 86 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        return remoteDataSource.addUserConsent(getToken(), consentText, consentVersion, isConsentGiven);
    }

    public Single<ResponseSuccess> addVoiceConsentFace(@NonNull String speechDynamicKey,
                                                    @NonNull float dynamicKeyVoiceConfidence,
                                                    @NonNull float dynamicKeyMatchConfidence) {
        int step = branchState + 59;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            if ((needsOnboarding() ? 1 : 0) != 0) {
                Single result = resumeOnboarding().singleOrError().q(startData -> addVoiceConsentFaceAfterResume(
                        speechDynamicKey, dynamicKeyVoiceConfidence, dynamicKeyMatchConfidence, startData));
                int nextStep = branchState + 95;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return result;
            }
            return remoteDataSource.addVoiceConsentFace(getToken(), speechDynamicKey, dynamicKeyVoiceConfidence,
                    dynamicKeyMatchConfidence);
        }
        needsOnboarding();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Approves the customer
     * @param uuid specific uuid
     * @return approval response
     */
    public Observable<ResponseApproveCustomer> approve(String uuid) {
        int step = branchState + 123;
        branchCounter = step % 128;
        int stepParity = step % 2;
        if ((needsOnboarding() ? 1 : 0) != 0) {
            int nextStep = branchCounter + 35;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return resumeOnboarding().flatMap(startData -> approveAfterResume(uuid, startData));
        }
        return remoteDataSource.approve(getToken(), uuid)
                .flatMap(responseApproveCustomer -> fetchCustomer(responseApproveCustomer),
                        (responseApproveCustomer, response) -> buildApproval(responseApproveCustomer, response))
                .doOnNext(responseApproveCustomer -> onApproved(responseApproveCustomer));
    }

    public Observable<ResponseAttachFlow> attachFlow(List<String> featureList, boolean addFacial) {
        int step = branchState + 73;
        branchCounter = step % 128;
        if ((step % 2 == 0 ? 83 : 99) != 83) {
            Observable<ResponseAttachFlow> result = remoteDataSource.attachFlow(getToken(), featureList, addFacial);
            int nextStep = branchState + 113;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }
        remoteDataSource.attachFlow(getToken(), featureList, addFacial);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> bankAccountLogin(String anyId, String artifactId, String safariStyling) {
        int step = branchState + 35;
        branchCounter = step % 128;
        int stepParity = step % 2;
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), anyId, artifactId, safariStyling},
                -244944207, 244944219, System.identityHashCode(source));
        int nextStep = branchState + 115;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean canRetryNfcScan() {
        int counter = branchCounter;
        int step = counter + 9;
        branchState = step % 128;
        if (step % 2 != 0 ? (nfcScanAttemptCount <= 3 ? 75 : 76) == 75 : (nfcScanAttemptCount <= 5 ? 0 : 1) != 1) {
            int nextStep = counter + 3;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            counter += 107;
            branchState = counter % 128;
            int counterParity = counter % 2;
            return true;
        }
        return false;
    }

    /**
     * Clear edit field count value
     */
    public void clearEditOcrViewsCount() {
        int step = branchCounter + 69;
        branchState = step % 128;
        if (step % 2 != 0) {}
        editOcrViewsCount = 0;
    }

    public void clearIdType() {
        int step = branchCounter + 91;
        branchState = step % 128;
        int stepParity = step % 2;
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int nextStep = branchState + 107;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * clear all required data
     */
    public void clearLocalData() {
        int step = branchCounter + 23;
        branchState = step % 128;
        int stepParity = step % 2;
        resetLocalState();
        setCustomerToken(null);
        int nextStep = branchCounter + 5;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 14 : 22) != 14) {
            return;
        }
        try {
            int trap = 55 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void clearNfcScanAttemptCount() {
        int step = branchState + 97;
        branchCounter = step % 128;
        if (step % 2 == 0) {}
        nfcScanAttemptCount = 1;
    }

    public void clearUUID() {
        int step = branchCounter + 115;
        branchState = step % 128;
        int stepParity = step % 2;
        setCustomerUUID(null);
        int nextStep = branchCounter + 21;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 71 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<ResponseSuccess> compareOtp(String otp, OtpCommunicationChannel destinationType) {
        int step = branchState + 109;
        branchCounter = step % 128;
        int branchMarker = step % 2 == 0 ? 92 : 43;
        int falseValue = 0;
        if (branchMarker != 92) {
            if (!needsOnboarding()) {
                return remoteDataSource.compareOtp(getToken(), otp, destinationType);
            }
        } else {
            boolean needsResume = needsOnboarding();
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!needsResume) {
                return remoteDataSource.compareOtp(getToken(), otp, destinationType);
            }
        }
        int nextStep = branchState + 47;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : falseValue) != 1) {
            return resumeOnboarding().flatMap(startData -> verifyOtp(otp, destinationType, startData));
        }
        resumeOnboarding().flatMap(startData -> verifyOtp(otp, destinationType, startData));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Single<ResponseCreateSession> createOpenTokSession(String sessionName) {
        int step = branchState + 61;
        branchCounter = step % 128;
        int stepParity = step % 2;
        if ((needsOnboarding() ? 0 : 1) != 0) {
            Single<ResponseCreateSession> result = remoteDataSource.createOpenTokSession(getToken(), sessionName);
            int nextStep = branchState + 119;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }
        Single result = resumeOnboarding().singleOrError().q(startData ->
                createOpenTokSessionAfterResume(sessionName, startData));
        int nextStep = branchCounter + 21;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public Observable<ResponseDecryptedData> decrypt(String externalUserId) {
        int step = branchCounter + 5;
        branchState = step % 128;
        int stepParity = step % 2;
        Observable<ResponseDecryptedData> result = remoteDataSource.decrypt(getToken(), externalUserId);
        int nextStep = branchState + 17;
        branchCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Deletes the customer
     */
    public Observable<ResponseSuccess> deleteCustomer(String anyId) {
        int step = branchCounter + 93;
        branchState = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.deleteCustomer(getToken(), anyId);
        int nextStep = branchCounter + 121;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Deletes the user
     */
    public Observable<ResponseSuccess> deleteUser(String anyId) {
        int step = branchState + 93;
        branchCounter = step % 128;
        int stepParity = step % 2;
        Observable<ResponseSuccess> result = remoteDataSource.deleteUser(getToken(), anyId);
        int nextStep = branchCounter + 53;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Deprecated
    public Observable<ResponseFetchAllFlows> fetchAllFlows(String token) {
        int step = branchCounter + 29;
        branchState = step % 128;
        int stepParity = step % 2;
        RemoteDataSource source = remoteDataSource;
        Observable result = (Observable) RemoteDataSource.dispatch(new Object[]{source, token}, -1774192780, 1774192789,
                System.identityHashCode(source));
        int nextStep = branchState + 109;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public Observable<ResponseConsent> fetchBiometricConsent(String onfidoClient) {
        int step = branchCounter + 107;
        branchState = step % 128;
        String element;
        Object application;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            int seed = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] decoded = new Object[1];
            decodeString("", seed, decoded);
            element = ((String) decoded[0]).intern();
            int key = 17863 - TextUtils.getOffsetAfter("", 0);
            Object[] unscrambled = new Object[1];
            unscrambleString("", key, unscrambled);
            application = unscrambled[0];
        } else {
            int seed = 0 % (ViewConfiguration.getEdgeSlop() << 61);
            Object[] decoded = new Object[1];
            decodeString("", seed, decoded);
            element = ((String) decoded[0]).intern();
            int key = 23068 << TextUtils.getOffsetAfter("", 0);
            Object[] unscrambled = new Object[1];
            unscrambleString("", key, unscrambled);
            application = unscrambled[0];
        }
        Observable<ResponseConsent> result = fetchConsent(onfidoClient, element, ((String) application).intern());
        int nextStep = branchCounter + 3;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public Observable<ResponseConsent> fetchConsent(String onfidoClient, String element, String application) {
        int step = branchState + 95;
        branchCounter = step % 128;
        RemoteDataSource source;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            boolean needsResume = needsOnboarding();
            try {
                int trap = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!needsResume) {
                source = remoteDataSource;
                return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), onfidoClient, element, application},
                        -2124504116, 2124504126, System.identityHashCode(source));
            }
        } else if ((needsOnboarding() ? 1 : 0) != 1) {
            source = remoteDataSource;
            return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), onfidoClient, element, application},
                    -2124504116, 2124504126, System.identityHashCode(source));
        }
        int nextStep = branchCounter + 9;
        branchState = nextStep % 128;
        if (nextStep % 2 == 0) {
            return resumeOnboarding().flatMap(startData ->
                    resumeWithConsentKey(onfidoClient, element, application, startData));
        }
        resumeOnboarding().flatMap(startData ->
                resumeWithConsentKey(onfidoClient, element, application, startData));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Observable<Map<String, Boolean>> fetchFeatureConfig() {
        int step = branchCounter + 63;
        branchState = step % 128;
        int stepParity = step % 2;
        Observable result = withToken(remoteDataSource::fetchFeatureConfig)
                .map(this::toFeatureMap);
        int nextStep = branchCounter + 13;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) == 1) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
