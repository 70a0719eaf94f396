package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;

import java.io.File;
import java.util.List;
import io.reactivex.Observable;

/**
 * Application-scoped entry point that routes onboarding calls. Data the user captures goes to the
 * local data source. Requests go to the remote data source, and each one first checks for an
 * active session.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the opaque branch predicates below.
    private static int controlCounter;
    /**
     * Both counters are static, so every instance and thread advances the same pair. Each update
     * stores a sum modulo 128, so stored values stay within 0..127. The largest sum is 127 + 125 =
     * 252, which cannot overflow an int.
     */
    private static int controlState;

    /**
     * This flag and the ones below are only written in the code shown here. Readers of these
     * fields live elsewhere in the class.
     */
    private boolean enoughRamAvailableForStreaming;
    private ScreenName currentScreenName;
    private boolean dynamicLocalisationAvailable;
    private Modules currentModule;
    private boolean dynamicStylingAvailable;
    private final boolean sessionEnabled;
    private int pendingValues;
    /**
     * Both data sources are final, so the repository keeps the same local and remote source for
     * its whole lifetime.
     */
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public Observable<ResponseGeolocation> sendGeolocation(double latitude, double longitude, String locality, String adminArea, String subAdminArea, String countryName, String thoroughfare, String subThoroughfare, String postalCode, String subLocality, String featureName) {
        // Without an active session, the request goes straight out with the current token. With a
        // session, onboarding is resumed first and the request is chained onto the start result.
        if ((hasActiveSession() ? 0 : 1) != 0) {
            Observable<ResponseGeolocation> sendGeolocation = remoteDataSource.sendGeolocation(getToken(), latitude, longitude, locality, adminArea, subAdminArea, countryName, thoroughfare, subThoroughfare, postalCode, subLocality, featureName);
            // Example: with controlCounter at 10, 10 + 85 = 95, so controlState becomes 95 and its
            // parity (odd) feeds the next branch.
            int i = controlCounter + 85;
            controlState = i % 128;
            int i1 = i % 2;
            return sendGeolocation;
        }
        int i = controlState + 55;
        controlCounter = i % 128;
        int i1 = i % 2;
        // OnboardingStartMapper captures this repository and every address part, so the
        // geolocation request is built only after resumeOnboarding emits.
        return resumeOnboarding().flatMap(new OnboardingStartMapper(this, latitude, longitude, locality, adminArea, subAdminArea, countryName, thoroughfare, subThoroughfare, postalCode, subLocality, featureName));
    }

    /**
     * Same session rule as sendGeolocation. A direct send with the token happens only when
     * hasActiveSession() returns false.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel channel) {
        int i = controlCounter + 119;
        controlState = i % 128;
        // The branch is picked by the parity of controlCounter + 119. Since 119 is odd, it flips
        // with the parity of the counter.
        if ((i % 2 == 0 ? 82 : 68) != 68) {
            boolean hasActiveSession = hasActiveSession();
            try {
                int i1 = 53 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (!hasActiveSession) {
                return remoteDataSource.sendOtp(getToken(), channel);
            }
        } else if ((hasActiveSession() ? 55 : 18) != 55) {
            return remoteDataSource.sendOtp(getToken(), channel);
        }
        int i1 = controlCounter + 85;
        controlState = i1 % 128;
        if ((i1 % 2 == 0 ? 29 : 43) == 43) {
            IncodeWelcomeRepository repository = this;
            // With an active session, the OTP request for the given channel is issued inside
            // flatMap, after onboarding resumes.
            return resumeOnboarding().flatMap(start -> repository.sendOtp(channel, start));
        }
        IncodeWelcomeRepository repository = this;
        resumeOnboarding().flatMap(start -> repository.sendOtp(channel, start));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Uploads a signature file and reports progress through the listener. The session check picks
     * between resuming onboarding and sending directly.
     */
    public Observable<ResponseSuccess> sendSignature(File file, UploadProgressRequestBody.UploadProgressListener listener) {
        int i = controlState + 125;
        controlCounter = i % 128;
        int i1 = i % 2;
        boolean hasActiveSession = hasActiveSession();
        int i2 = 0;
        if ((hasActiveSession ? 0 : 1) != 1) {
            int i3 = controlCounter + 111;
            controlState = i3 % 128;
            int i4 = i3 % 2;
            IncodeWelcomeRepository repository = this;
            // The upload starts only after resumeOnboarding emits. The file and listener are
            // captured by the lambda and passed through unchanged.
            Observable observable = resumeOnboarding().flatMap(start -> repository.uploadSignature(file, listener, start));
            int i5 = controlCounter + 91;
            controlState = i5 % 128;
            if ((i5 % 2 != 0 ? 1 : i2) == 1) {
                return observable;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        RemoteDataSource source = remoteDataSource;
        // Direct path: the dispatcher gets the source, token, file and listener in that order. The
        // source's identity hash is the last argument.
        return (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), file, listener}, 1471239614, -1471239606, System.identityHashCode(source));
    }

    /**
     * Reports an unsafe environment. With an active session, the report is sent after onboarding
     * resumes; otherwise it is sent at once with the token.
     */
    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        // This local copy shadows the static field, so the sum below uses the value read on entry.
        int controlCounter = IncodeWelcomeRepository.controlCounter;
        int i = 57;
        int i1 = controlCounter + 57;
        controlState = i1 % 128;
        if ((i1 % 2 == 0 ? 44 : 58) == 58) {
            if (hasActiveSession()) {
                IncodeWelcomeRepository repository = this;
                return resumeOnboarding().flatMap(start -> repository.sendUnsafeEnvironment(start));
            }
            Observable<ResponseSuccess> observable = remoteDataSource.sendUnsafeEnvironment(getToken());
            int i2 = IncodeWelcomeRepository.controlCounter + 97;
            controlState = i2 % 128;
            if ((i2 % 2 == 0 ? 2 : i) != 2) {
                return observable;
            }
            try {
                int i3 = 9 / 0;
                return observable;
            } catch (Throwable th) {
                throw th;
            }
        }
        hasActiveSession();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sends a zoomed frame image for the given player id. The active-session path resumes
     * onboarding first; the other path sends directly with the token.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String playerId, String image) {
        boolean hasActiveSession = hasActiveSession();
        int i = 1;
        if (hasActiveSession) {
            IncodeWelcomeRepository repository = this;
            Observable observable = resumeOnboarding().flatMap(start -> repository.uploadZoomedFrame(playerId, image, start));
            int i1 = controlState + 93;
            controlCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 0 : i) != 0) {
                try {
                    int i2 = 68 / 0;
                    return observable;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return observable;
        }
        RemoteDataSource source = remoteDataSource;
        // The dispatcher receives the source, token, player id and image in that order, followed
        // by the source's identity hash.
        Observable observable = (Observable) RemoteDataSource.dispatch(new Object[]{source, getToken(), playerId, image}, 159504957, -159504955, System.identityHashCode(source));
        int i1 = controlCounter + 19;
        controlState = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : i) != 0) {
            return observable;
        }
        try {
            int i2 = 60 / 0;
            return observable;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * This setter and the ones below pass the value unchanged to the local data source. No checks
     * for null or empty are made here.
     */
    public void setAddress(String address) {
        int i = controlCounter + 67;
        controlState = i % 128;
        int i1 = i % 2;
        localDataSource.setAddress(address);
        int i2 = controlState + 65;
        controlCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setBirthDate(String birthDate) {
        int i = controlCounter + 91;
        controlState = i % 128;
        if ((i % 2 != 0 ? 21 : 91) != 21) {
            localDataSource.setBirthDate(birthDate);
            try {
                int i1 = 59 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            localDataSource.setBirthDate(birthDate);
        }
        int i1 = controlState + 81;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    public void setBirthDateSecondId(String birthDateSecondId) {
        int i = controlCounter + 43;
        controlState = i % 128;
        int i1 = i % 2;
        localDataSource.setBirthDateSecondId(birthDateSecondId);
        int i2 = controlState + 71;
        controlCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setCity(String city) {
        int i = controlState + 81;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 67 : 60) == 60) {
            LocalDataSource localDataSource = this.localDataSource;
            // City goes through the local dispatcher as the instance plus the value, with the
            // instance's identity hash last.
            LocalDataSource.dispatch(new Object[]{localDataSource, city}, -242016796, 242016822, System.identityHashCode(localDataSource));
            int i1 = controlState + 125;
            controlCounter = i1 % 128;
            if ((i1 % 2 != 0 ? 82 : 5) != 82) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, city}, -242016796, 242016822, System.identityHashCode(localDataSource));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setCurp(String curp) {
        int i = controlCounter + 31;
        controlState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            localDataSource.setCurp(curp);
            try {
                int i1 = 62 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            localDataSource.setCurp(curp);
        }
        int i1 = controlState + 67;
        controlCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The argument is named as a country hint and is stored as the current location as given.
     */
    public void setCurrentLocation(String countryHint) {
        int i = controlState + 51;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 21 : 36) != 21) {
            localDataSource.setCurrentLocation(countryHint);
            return;
        }
        localDataSource.setCurrentLocation(countryHint);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the module on this instance, not in the local data source.
     */
    public void setCurrentModule(Modules incodeModule) {
        // The shadowing local is incremented below and its new value is written to controlState,
        // but it is never written back to the static controlCounter.
        int controlCounter = IncodeWelcomeRepository.controlCounter;
        int i = controlCounter + 7;
        controlState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            this.currentModule = incodeModule;
            controlCounter += 17;
            controlState = controlCounter % 128;
            int i1 = controlCounter % 2;
            return;
        }
        this.currentModule = incodeModule;
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the screen name on this instance only.
     */
    public void setCurrentScreenName(ScreenName screenName) {
        int i = controlState + 67;
        // The chained assignment both updates controlCounter and keeps its new value for the next
        // sum.
        int i1 = controlCounter = i % 128;
        int i2 = i % 2;
        this.currentScreenName = screenName;
        int i3 = i1 + 113;
        controlState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Marked deprecated. The token is still passed to the local data source on every path.
     */
    @Deprecated
    public void setCustomerToken(String customerToken) {
        int i = controlCounter + 35;
        controlState = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            localDataSource.setCustomerToken(customerToken);
        } else {
            localDataSource.setCustomerToken(customerToken);
            try {
                int i1 = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public void setCustomerUUID(String customerUUID) {
        int i = controlState + 47;
        controlCounter = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        // The customer UUID is passed through the local dispatcher, with the instance first and
        // its identity hash last.
        LocalDataSource.dispatch(new Object[]{localDataSource, customerUUID}, -1389740638, 1389740645, System.identityHashCode(localDataSource));
        int i2 = controlCounter + 109;
        controlState = i2 % 128;
        if ((i2 % 2 == 0 ? 36 : 89) != 36) {
            return;
        }
        try {
            int i3 = 82 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setDocumentNumber(String documentNumber) {
        int i = controlState + 3;
        controlCounter = i % 128;
        int i1 = i % 2;
        localDataSource.setDocumentNumber(documentNumber);
        int i2 = controlState + 57;
        controlCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setDocumentNumberSecondId(String documentNumberSecondId) {
        int i = controlState + 19;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 99 : 59) != 99) {
            localDataSource.setDocumentNumberSecondId(documentNumberSecondId);
        } else {
            localDataSource.setDocumentNumberSecondId(documentNumberSecondId);
            try {
                int i1 = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = controlCounter + 3;
        controlState = i1 % 128;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i2 = 30 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Records on this instance whether dynamic localisation can be used.
     */
    public void setDynamicLocalisationAvailable(boolean isAvailable) {
        int i = controlCounter + 57;
        int i1 = controlState = i % 128;
        int i2 = i % 2;
        this.dynamicLocalisationAvailable = isAvailable;
        int i3 = i1 + 19;
        controlCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Records on this instance whether dynamic styling can be used.
     */
    public void setDynamicStylingAvailable(boolean isAvailable) {
        // Both sums below use the value read on entry. Writes made to controlState here do not
        // change it.
        int controlCounter = IncodeWelcomeRepository.controlCounter;
        int i = controlCounter + 95;
        controlState = i % 128;
        int i1 = i % 2;
        this.dynamicStylingAvailable = isAvailable;
        int i2 = controlCounter + 17;
        controlState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores the RAM check result on this instance. Nothing here computes or checks the value.
     */
    public void setEnoughRAMAvailableForStreaming(boolean isEnoughRamAvailableForStreaming) {
        int controlCounter = IncodeWelcomeRepository.controlCounter;
        int i = controlCounter + 35;
        controlState = i % 128;
        int i1 = i % 2;
        this.enoughRamAvailableForStreaming = isEnoughRamAvailableForStreaming;
        int i2 = controlCounter + 119;
        controlState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setExpireAt(String expireAt) {
        int i = controlState + 89;
        controlCounter = i % 128;
        int i1 = i % 2;
        localDataSource.setExpireAt(expireAt);
        int i2 = controlCounter + 45;
        controlState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setExpireAtSecondId(String expireAtSecondId) {
        int i = controlCounter + 65;
        controlState = i % 128;
        if ((i % 2 == 0 ? 62 : 40) != 62) {
            LocalDataSource localDataSource = this.localDataSource;
            // The second-ID expiry value is passed through the local dispatcher in the same form
            // as the city and UUID setters.
            LocalDataSource.dispatch(new Object[]{localDataSource, expireAtSecondId}, 756407424, -756407422, System.identityHashCode(localDataSource));
            int i1 = controlState + 113;
            controlCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        LocalDataSource localDataSource = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{localDataSource, expireAtSecondId}, 756407424, -756407422, System.identityHashCode(localDataSource));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int i = controlCounter + 83;
        controlState = i % 128;
        int i2 = i % 2;
        localDataSource.setExternalCustomerId(externalCustomerId);
        int i3 = controlState + 23;
        controlCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public void setExternalId(String externalId) {
        int i = controlCounter + 13;
        controlState = i % 128;
        int i2 = i % 2;
        localDataSource.setExternalId(externalId);
        int i3 = controlCounter + 65;
        controlState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The list is handed over as-is. Whether it is copied depends on the local data source.
     */
    public void setFaces(List<FaceInfo> faces) {
        int i = controlState + 51;
        controlCounter = i % 128;
        int i2 = i % 2;
        localDataSource.setFaces(faces);
        int i3 = controlState + 3;
        controlCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setFirstName(String firstName) {
        int i = controlCounter + 111;
        controlState = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            localDataSource.setFirstName(firstName);
            int i1 = controlCounter + 71;
            controlState = i1 % 128;
            if ((i1 % 2 == 0 ? 23 : 75) != 23) {
                return;
            }
            try {
                int i2 = 95 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        localDataSource.setFirstName(firstName);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setFullName(String fullName) {
        int i = controlCounter + 47;
        controlState = i % 128;
        int i1 = i % 2;
        localDataSource.setFullName(fullName);
        int i2 = controlState + 59;
        controlCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setFullNameSecondId(String fullNameSecondId) {
        int i = controlCounter + 81;
        controlState = i % 128;
        int i1 = i % 2;
        localDataSource.setFullNameSecondId(fullNameSecondId);
        int i2 = controlCounter + 35;
        controlState = i2 % 128;
        if ((i2 % 2 == 0 ? 63 : 62) != 63) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void setGender(String gender) {
        int i = controlCounter + 89;
        controlState = i % 128;
        int i1 = i % 2;
        localDataSource.setGender(gender);
        int i2 = controlCounter + 99;
        controlState = i2 % 128;
        int i3 = i2 % 2;
    }
}
