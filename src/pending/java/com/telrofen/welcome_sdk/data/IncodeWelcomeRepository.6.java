package com.telrofen.welcome_sdk.data;

import android.util.TypedValue;
import android.view.View;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.Single;

@ApplicationScope
public class IncodeWelcomeRepository {

   // Counters stepped on every call; their parity picks the branch taken.
   private static int cursor = 0;
   private static int savedCursor = 0;
   private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private final boolean frontCamera;
    private int nfcScanAttemptCount;
    private boolean enabled;
    private int flagValue;
    private String optInCompanyName;
    private boolean commonFlag;

    public IdScanResult getIdFrontResult() {
        int i = cursor + 39;
        savedCursor = i % 128;
        if (i % 2 != 0) {
            IdScanResult frontResult = localDataSource.getIdFrontResult();
            int i2 = cursor + 113;
            savedCursor = i2 % 128;
            boolean z = i2 % 2 == 0;
            if (z) {
                return frontResult;
            }
            throw null;
        }
        localDataSource.getIdFrontResult();
        throw null;
    }

    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = savedCursor + 119;
        cursor = i % 128;
        boolean z = i % 2 == 0;
        LocalDataSource localDataSource = this.localDataSource;
        IdScan.IdType idType = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{localDataSource, idCategory},
                -1710509571, 1710509599, System.identityHashCode(localDataSource));
        int i2 = savedCursor + 37;
        cursor = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return idType;
    }

    public Observable<ResponseGetImages> getImages(ImageType[] imageTypes, boolean isOldServerImagesFormat) {
        if (isRemoteDisabled()) {
            Observable<ResponseGetImages> just = Observable.just(new ResponseGetImages());
            int i = cursor + 1;
            savedCursor = i % 128;
            if ((i % 2 == 0 ? 'Q' : 1) != 'Q') {
                return just;
            }
            throw null;
        } else if (!needsOnboardingResume()) {
            return remoteDataSource.getImages(getToken(), imageTypes, isOldServerImagesFormat);
        } else {
            int i2 = cursor + 113;
            savedCursor = i2 % 128;
            boolean z = i2 % 2 != 0;
            IncodeWelcomeRepository incodeWelcomeRepository = this;
            return resumeOnboarding().flatMap(start -> incodeWelcomeRepository.getImagesAfterResume(imageTypes, isOldServerImagesFormat, start));
        }
    }

    public File getImagesDirectory() {
        int i = savedCursor + 109;
        cursor = i % 128;
        boolean z = i % 2 != 0;
        File imagesDirectory = localDataSource.getImagesDirectory();
        int i2 = cursor + 121;
        savedCursor = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return imagesDirectory;
    }

    public File getInternalImagesDirectory() {
        int i = cursor + 63;
        savedCursor = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            return localDataSource.getInternalImagesDirectory();
        }
        localDataSource.getInternalImagesDirectory();
        throw null;
    }

    public String getInterviewCode() {
        int i = cursor + 43;
        savedCursor = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            String interviewCode = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -1228139979,
                    1228139988, System.identityHashCode(localDataSource));
            int i2 = cursor + 35;
            savedCursor = i2 % 128;
            boolean z = i2 % 2 != 0;
            return interviewCode;
        }
        LocalDataSource localDataSource = this.localDataSource;
        String interviewCode2 = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -1228139979,
                1228139988, System.identityHashCode(localDataSource));
        throw null;
    }

    public String getInterviewId() {
        int i = savedCursor + 117;
        cursor = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            String interviewId = localDataSource.getInterviewId();
            int i3 = savedCursor + 17;
            cursor = i3 % 128;
            boolean z = i3 % 2 == 0;
            if (z) {
                return interviewId;
            }
            throw null;
        }
        localDataSource.getInterviewId();
        throw null;
    }

    public String getInterviewSessionId() {
        int i = cursor + 65;
        savedCursor = i % 128;
        if ((i % 2 == 0 ? 'F' : '\"') != 'F') {
            LocalDataSource localDataSource = this.localDataSource;
            String interviewSessionId = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 1418645643,
                    -1418645618, System.identityHashCode(localDataSource));
            int i2 = cursor + 39;
            savedCursor = i2 % 128;
            boolean z = i2 % 2 != 0;
            return interviewSessionId;
        }
        LocalDataSource localDataSource = this.localDataSource;
        String interviewSessionId2 = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 1418645643,
                -1418645618, System.identityHashCode(localDataSource));
        throw null;
    }

    public String getInterviewToken() {
        int i = cursor + 69;
        savedCursor = i % 128;
        if ((i % 2 != 0 ? 29 : 21) == 21) {
            localDataSource.getInterviewToken();
            throw null;
        }
        return localDataSource.getInterviewToken();
    }

    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int i = savedCursor + 35;
        cursor = i % 128;
        boolean z = i % 2 != 0;
        Observable<ResponseGetInterviewerInfo> interviewerInfo = remoteDataSource.getInterviewerInfo(getToken());
        int i2 = cursor + 51;
        savedCursor = i2 % 128;
        if ((i2 % 2 != 0 ? '-' : 21) == 21) {
            return interviewerInfo;
        }
        throw null;
    }

    public String getIssuingCountry() {
        int i = savedCursor + 105;
        cursor = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            localDataSource.getIssuingCountry();
            throw null;
        }
        return localDataSource.getIssuingCountry();
    }

    public String getLastName() {
        int i = savedCursor + 35;
        cursor = i % 128;
        boolean z = i % 2 == 0;
        String lastName = localDataSource.getLastName();
        int i2 = cursor + 119;
        savedCursor = i2 % 128;
        if (i2 % 2 != 0) {
            return lastName;
        }
        throw null;
    }

    public String getLastNameMrz() {
        int i = cursor + 101;
        savedCursor = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            String lastNameMrz = localDataSource.getLastNameMrz();
            int i2 = savedCursor + 37;
            cursor = i2 % 128;
            boolean z2 = i2 % 2 == 0;
            if (z2) {
                return lastNameMrz;
            }
            throw null;
        }
        localDataSource.getLastNameMrz();
        throw null;
    }

    public String getMiddleName() {
        int i = cursor + 95;
        savedCursor = i % 128;
        if ((i % 2 == 0 ? 16 : 7) == 16) {
            return localDataSource.getMiddleName();
        }
        localDataSource.getMiddleName();
        throw null;
    }

    public String getModelAndLibsPath() {
        int i = savedCursor + 29;
        cursor = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            LocalDataSource localDataSource = this.localDataSource;
            String modelAndLibsPath = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 2044113041,
                    -2044113038, System.identityHashCode(localDataSource));
            int i2 = savedCursor + 31;
            cursor = i2 % 128;
            boolean z2 = i2 % 2 == 0;
            if (!z2) {
                int i3 = 86 / 0;
                return modelAndLibsPath;
            }
            return modelAndLibsPath;
        }
        LocalDataSource localDataSource = this.localDataSource;
        String modelAndLibsPath2 = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 2044113041,
                -2044113038, System.identityHashCode(localDataSource));
        throw null;
    }

    public IdScan.IdType getNfcIdType() {
        int i = cursor + 119;
        savedCursor = i % 128;
        if ((i % 2 == 0 ? '$' : '>') != '$') {
            LocalDataSource localDataSource = this.localDataSource;
            IdScan.IdType nfcIdType = (IdScan.IdType) LocalDataSource.dispatch(new Object[]{localDataSource},
                    456626807, -456626799, System.identityHashCode(localDataSource));
            throw null;
        }
        LocalDataSource localDataSource = this.localDataSource;
        return (IdScan.IdType) LocalDataSource.dispatch(new Object[]{localDataSource}, 456626807, -456626799,
                System.identityHashCode(localDataSource));
    }

    public int getNfcScanAttemptCount() {
        int i = savedCursor;
        int i2 = i + 29;
        cursor = i2 % 128;
        boolean z = i2 % 2 == 0;
        int i3 = i + 69;
        cursor = i3 % 128;
        return (i3 % 2 == 0 ? '\'' : 11) != 11 ? this.nfcScanAttemptCount : this.nfcScanAttemptCount;
    }

    public String getNfcSelfiePath() {
        StringBuilder sb = new StringBuilder().append(getImagesDirectory());
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        Object[] objArr = new Object[1];
        decryptString("", i, objArr);
        StringBuilder sb2 = sb.append(((String) objArr[0]).intern());
        int i1 = 8971 - View.resolveSizeAndState(0, 0, 0);
        Object[] objArr2 = new Object[1];
        unscrambleString("", i1, objArr2);
        String obj = sb2.append(((String) objArr2[0]).intern()).toString();
        int i2 = savedCursor + 115;
        cursor = i2 % 128;
        if ((i2 % 2 != 0 ? 50 : 66) != 50) {
            return obj;
        }
        int i3 = 36 / 0;
        return obj;
    }

    public String getOptInCompanyName() {
        int i = savedCursor + 37;
        int i1 = i % 128;
        cursor = i1;
        int i2 = i % 2;
        String str;
        if (i2 == 0) {
            str = this.optInCompanyName;
        } else {
            str = this.optInCompanyName;
            int i3 = 7 / 0;
        }
        i1 += 123;
        savedCursor = i1 % 128;
        if (i1 % 2 != 0) {
            return str;
        }
        throw null;
    }

    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        if (!needsOnboardingResume()) {
            RemoteDataSource remoteDataSource = this.remoteDataSource;
            Observable paymentProofInfo = (Observable) RemoteDataSource.dispatch(new Object[]{remoteDataSource, getToken()},
                    -1932409833, 1932409852, System.identityHashCode(remoteDataSource));
            int i = savedCursor + 39;
            cursor = i % 128;
            boolean z = i % 2 != 0;
            return paymentProofInfo;
        }
        int i2 = savedCursor + 109;
        cursor = i2 % 128;
        boolean z = i2 % 2 != 0;
        IncodeWelcomeRepository incodeWelcomeRepository = this;
        Observable flatMap = resumeOnboarding().flatMap(start -> incodeWelcomeRepository.getPaymentProofInfoAfterResume(start));
        int i3 = cursor + 91;
        savedCursor = i3 % 128;
        boolean z2 = i3 % 2 != 0;
        return flatMap;
    }

    public CommonConfig getPersistedCommonConfig() {
        int i = cursor + 25;
        savedCursor = i % 128;
        boolean z = i % 2 != 0;
        CommonConfig commonConfig = localDataSource.getPersistedCommonConfig();
        int i2 = savedCursor + 45;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            return commonConfig;
        }
        int i3 = 78 / 0;
        return commonConfig;
    }

    public Single<Map<String, Boolean>> getPersistedFeatureConfig() {
        int i = savedCursor + 81;
        cursor = i % 128;
        boolean z = i % 2 != 0;
        Single<Map<String, Boolean>> featureConfig = localDataSource.getPersistedFeatureConfig();
        int i2 = savedCursor + 125;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            return featureConfig;
        }
        throw null;
    }

    public ResponseOnboardingStart getPersistedServerConfig() {
        int i = cursor + 69;
        savedCursor = i % 128;
        int i2 = i % 2;
        ResponseOnboardingStart serverConfig;
        if ((i2 != 0 ? '6' : 'U') == '6') {
            serverConfig = localDataSource.getPersistedServerConfig();
        } else {
            serverConfig = localDataSource.getPersistedServerConfig();
            int i4 = 9 / 0;
        }
        int i3 = cursor + 85;
        savedCursor = i3 % 128;
        boolean z = i3 % 2 != 0;
        return serverConfig;
    }

    public SessionConfig getPersistedSessionConfig() {
        int i = savedCursor + 37;
        cursor = i % 128;
        boolean z = i % 2 != 0;
        SessionConfig sessionConfig;
        if (!z) {
            sessionConfig = localDataSource.getPersistedSessionConfig();
        } else {
            sessionConfig = localDataSource.getPersistedSessionConfig();
            int i3 = 57 / 0;
        }
        int i2 = cursor + 3;
        savedCursor = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return sessionConfig;
    }

    public String getPoaCity() {
        int i = savedCursor + 99;
        cursor = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            localDataSource.getPoaCity();
            throw null;
        }
        String poaCity = localDataSource.getPoaCity();
        int i2 = savedCursor + 73;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? '4' : 27) != 27) {
            return poaCity;
        }
        throw null;
    }

    public String getPoaPostalCode() {
        int i = cursor + 117;
        savedCursor = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            localDataSource.getPoaPostalCode();
            throw null;
        }
        return localDataSource.getPoaPostalCode();
    }

    public String getPoaState() {
        int i = savedCursor + 61;
        cursor = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            return localDataSource.getPoaState();
        }
        localDataSource.getPoaState();
        throw null;
    }

    public String getPoaStreet() {
        int i = cursor + 41;
        savedCursor = i % 128;
        boolean z = i % 2 != 0;
        String poaStreet = localDataSource.getPoaStreet();
        int i2 = savedCursor + 91;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return poaStreet;
    }

    public String getPostalCode() {
        int i = cursor + 7;
        savedCursor = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            return localDataSource.getPostalCode();
        }
        localDataSource.getPostalCode();
        throw null;
    }

}
