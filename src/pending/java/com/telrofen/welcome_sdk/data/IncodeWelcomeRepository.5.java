package com.telrofen.welcome_sdk.data;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExternalScreenGenerateUploadUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignature;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Observable;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters advanced on every call; their parity selects between equivalent branches.
    private static int opSeed;
    private static int opCounter;
    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;
    private boolean stateFlag;
    private int stateValue;
    private int ocrViewsCount;

    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String customerUUID) {
        int i = opCounter + 99;
        opSeed = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            Observable<ResponseGetCustomerQueuePosition> position = remoteDataSource.getCustomerInterviewPosition(getToken(), customerUUID);
            int i3 = opSeed + 37;
            opCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return position;
            }
            int i4 = 75 / 0;
            return position;
        }
        remoteDataSource.getCustomerInterviewPosition(getToken(), customerUUID);
        throw null;
    }

    @Deprecated
    public String getCustomerToken() {
        int i = opSeed + 93;
        opCounter = i % 128;
        String value;
        if (i % 2 != 0) {
            value = localDataSource.getCustomerToken();
        } else {
            value = localDataSource.getCustomerToken();
            int i1 = 69 / 0;
        }
        int i1 = opSeed + 75;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public String getCustomerUUID() {
        int i = opCounter + 85;
        opSeed = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        String str = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -281181436, 281181442,
                System.identityHashCode(localDataSource));
        int i2 = opSeed + 81;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public String getDocumentNumber() {
        int i = opSeed + 123;
        opCounter = i % 128;
        int i1 = i % 2;
        String documentNumber = localDataSource.getDocumentNumber();
        int i2 = opSeed + 89;
        opCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return documentNumber;
        }
        throw null;
    }

    public String getDocumentNumberSecondId() {
        int i = opSeed + 1;
        opCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        String value = localDataSource.getDocumentNumberSecondId();
        if (i1 != 0) {
            int i2 = 10 / 0;
        }
        int i2 = opCounter + 35;
        opSeed = i2 % 128;
        int i3 = i2 % 2;
        return value;
    }

    public File getDownloadsDirectory() {
        int i = opCounter + 77;
        opSeed = i % 128;
        File welcomeDownloadFolder;
        if (i % 2 != 0) {
            welcomeDownloadFolder = localDataSource.getDownloadsDirectory();
            int i1 = 98 / 0;
        } else {
            welcomeDownloadFolder = localDataSource.getDownloadsDirectory();
        }
        return welcomeDownloadFolder;
    }

    public int getEditOcrViewsCount() {
        int i = opCounter + 101;
        opSeed = i % 128;
        if (i % 2 == 0) {
            return ocrViewsCount;
        }
        throw null;
    }

    public Observable<ResponseEventReport> getEventReport(String eventsSessionId, File file) {
        int i = opSeed + 67;
        opCounter = i % 128;
        if (i % 2 != 0) {
            return remoteDataSource.getEventReport(getToken(), eventsSessionId, file);
        }
        remoteDataSource.getEventReport(getToken(), eventsSessionId, file);
        throw null;
    }

    public Observable<?> getEventsSignature() {
        int i = opCounter + 41;
        opSeed = i % 128;
        boolean skipRequest;
        if (i % 2 != 0) {
            skipRequest = shouldSkipSignatureRequest();
            int i1 = 3 / 0;
        } else {
            skipRequest = shouldSkipSignatureRequest();
        }
        if (skipRequest) {
            Observable<?> placeholder = Observable.just(new Object());
            int i1 = opCounter + 87;
            opSeed = i1 % 128;
            if (i1 % 2 == 0) {
                return placeholder;
            }
            throw null;
        }
        Observable<ResponseSignature> values2 = remoteDataSource.getEventsSignature(getToken());
        int i1 = opSeed + 73;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        return values2;
    }

    public String getExpireAt() {
        int i = opSeed + 43;
        opCounter = i % 128;
        int i1 = i % 2;
        String expireAt = localDataSource.getExpireAt();
        int i2 = opCounter + 15;
        opSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return expireAt;
        }
        throw null;
    }

    public String getExpireAtSecondId() {
        int i = opCounter + 23;
        opSeed = i % 128;
        String value;
        if (i % 2 == 0) {
            value = localDataSource.getExpireAtSecondId();
        } else {
            value = localDataSource.getExpireAtSecondId();
            int i1 = 93 / 0;
        }
        int i1 = opSeed + 75;
        opCounter = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    public String getExternalCustomerId() {
        int i = opCounter + 61;
        opSeed = i % 128;
        int i1 = i % 2;
        String str = localDataSource.getExternalCustomerId();
        int i2 = opSeed + 35;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public String getExternalId() {
        int i = opSeed + 117;
        opCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        String str = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 367300878, -367300877,
                System.identityHashCode(localDataSource));
        int i2 = opCounter + 45;
        opSeed = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    public Observable<ResponseExternalScreenGenerateUploadUrl> getExternalScreenshotUploadUrl(String screenshotId) {
        int i = opSeed + 49;
        opCounter = i % 128;
        if (i % 2 != 0) {
            if (shouldSkipScreenshotUpload()) {
                return Observable.just(new ResponseExternalScreenGenerateUploadUrl(""));
            }
            Observable<ResponseExternalScreenGenerateUploadUrl> values4 = remoteDataSource.getExternalScreenshotUploadUrl(getToken(), screenshotId);
            int i1 = opCounter + 33;
            opSeed = i1 % 128;
            if (i1 % 2 == 0) {
                return values4;
            }
            int i2 = 8 / 0;
            return values4;
        }
        shouldSkipScreenshotUpload();
        throw null;
    }

    public Observable<ResponseFaceTemplate> getFaceTemplate(String faceImageUrl, String documentImageUrl, String documentBackImageUrl, String selfieImageUrl) {
        int i = opSeed + 105;
        opCounter = i % 128;
        if (i % 2 != 0) {
            Observable<ResponseFaceTemplate> faceTemplate = remoteDataSource.getFaceTemplate(faceImageUrl, documentImageUrl, documentBackImageUrl, selfieImageUrl);
            int i1 = opCounter + 57;
            opSeed = i1 % 128;
            if (i1 % 2 == 0) {
                return faceTemplate;
            }
            throw null;
        }
        remoteDataSource.getFaceTemplate(faceImageUrl, documentImageUrl, documentBackImageUrl, selfieImageUrl);
        throw null;
    }

    public Maybe<List<FaceInfo>> getFaces() {
        int i = opSeed + 105;
        opCounter = i % 128;
        if (i % 2 != 0) {
            return localDataSource.getFaces();
        }
        localDataSource.getFaces();
        throw null;
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = opSeed + 31;
        opCounter = i % 128;
        int i1 = i % 2;
        Maybe<List<FaceInfo>> faces = localDataSource.getFacesByCustomerId(customerId);
        int i2 = opSeed + 63;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return faces;
    }

    public String getFirstName() {
        int i = opCounter + 107;
        opSeed = i % 128;
        if (i % 2 == 0) {
            return localDataSource.getFirstName();
        }
        localDataSource.getFirstName();
        throw null;
    }

    // The path builders append two decoded segments to the images directory.
    public String getFrontIdFaceCropPath() {
        StringBuilder append = new StringBuilder().append(getImagesDirectory());
        int i = android.os.Process.getThreadPriority(0) + 20 >> 6;
        Object[] objArr = new Object[1];
        decryptString("", i + 1, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern());
        int i1 = 1 - View.MeasureSpec.getSize(0);
        Object[] objArr2 = new Object[1];
        decryptString("", i1, objArr2);
        String sb = append2.append(((String) objArr2[0]).intern()).toString();
        int i2 = opSeed + 83;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
            return sb;
        }
        return sb;
    }

    public String getFrontSecondIdFaceCropPath() {
        StringBuilder append = new StringBuilder().append(getImagesDirectory());
        float maxVolume = AudioTrack.getMaxVolume();
        int i = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        Object[] objArr = new Object[1];
        decryptString("", i, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern());
        int i1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
        Object[] objArr2 = new Object[1];
        decryptString("", i1, objArr2);
        String sb = append2.append(((String) objArr2[0]).intern()).toString();
        int i2 = opSeed + 47;
        opCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return sb;
        }
        throw null;
    }

    public String getFullFrameSelfiePath() {
        StringBuilder append = new StringBuilder().append(getImagesDirectory());
        int i = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] objArr = new Object[1];
        decryptString("", i, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern());
        int tid = (android.os.Process.myTid() >> 22) + 1;
        Object[] objArr2 = new Object[1];
        decryptString("", tid, objArr2);
        String sb = append2.append(((String) objArr2[0]).intern()).toString();
        int i2 = opCounter + 29;
        opSeed = i2 % 128;
        int i3 = i2 % 2;
        return sb;
    }

    public String getFullName() {
        int i = opCounter + 119;
        opSeed = i % 128;
        if (i % 2 == 0) {
            return localDataSource.getFullName();
        }
        localDataSource.getFullName();
        throw null;
    }

    public String getFullNameSecondId() {
        int i = opSeed + 23;
        opCounter = i % 128;
        if (i % 2 != 0) {
            String fullNameSecondId = localDataSource.getFullNameSecondId();
            int i1 = opSeed + 109;
            opCounter = i1 % 128;
            int i2 = i1 % 2;
            return fullNameSecondId;
        }
        localDataSource.getFullNameSecondId();
        throw null;
    }

    public String getGender() {
        int i = opCounter + 105;
        opSeed = i % 128;
        int i1 = i % 2;
        String gender = localDataSource.getGender();
        int i2 = opSeed + 49;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 52 / 0;
            return gender;
        }
        return gender;
    }

    public String getGivenNameMrz() {
        int i = opCounter + 57;
        opSeed = i % 128;
        String givenNameMrz;
        if (i % 2 != 0) {
            givenNameMrz = localDataSource.getGivenNameMrz();
            int i1 = 42 / 0;
        } else {
            givenNameMrz = localDataSource.getGivenNameMrz();
        }
        int i1 = opCounter + 93;
        opSeed = i1 % 128;
        int i2 = i1 % 2;
        return givenNameMrz;
    }

    public String getHouseNumber() {
        int i = opCounter + 65;
        opSeed = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        String houseNumber = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, 1106241041, -1106241026,
                System.identityHashCode(localDataSource));
        int i2 = opSeed + 9;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 61 / 0;
            return houseNumber;
        }
        return houseNumber;
    }

    public IdScanResult getIdBackResult() {
        int i = opSeed + 109;
        opCounter = i % 128;
        int i1 = i % 2;
        IdScanResult idBackResult = localDataSource.getIdBackResult();
        int i2 = opCounter + 109;
        opSeed = i2 % 128;
        int i3 = i2 % 2;
        return idBackResult;
    }

    public String getIdCic() {
        int i = opCounter + 39;
        opSeed = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            return (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -167125066, 167125084,
                    System.identityHashCode(localDataSource));
        }
        LocalDataSource localDataSource2 = this.localDataSource;
        String idCic = (String) LocalDataSource.dispatch(new Object[]{localDataSource2}, -167125066, 167125084,
                System.identityHashCode(localDataSource2));
        throw null;
    }
}
