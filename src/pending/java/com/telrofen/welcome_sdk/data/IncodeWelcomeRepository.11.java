package com.telrofen.welcome_sdk.data;

import bz.f_2;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Setters hand profile and interview values to localDataSource, and network calls go through
 * remoteDataSource with the stored token. Some flags are kept only on this instance.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    // Counters that drive the branch checks in the methods below.
    private static int sequenceCounter;

    /**
     * Both counters are static, so every instance shares them. Each update is taken modulo 128, so
     * they stay in 0..127. Their parity picks the branch in each method.
     */
    private static int sequenceIndex;

    /**
     * The opt-in fields, videoStreamingDependencyAvailable and skipGlareBackId are set here
     * without being passed to localDataSource.
     */
    private boolean optInEnabled;

    private boolean videoStreamingDependencyAvailable;

    private String optInCompanyName;

    private Modules modules;
    private final boolean configEnabled;

    private int currentValue;

    private boolean skipGlareBackId;

    private final LocalDataSource localDataSource;

    private final RemoteDataSource remoteDataSource;

    public void setGivenNameMrz(String givenNameMrz) {
        // For example, with sequenceIndex at 0, i is 61 and sequenceCounter becomes 61. That is
        // odd, so this call takes the path after the if block.
        int i = sequenceIndex + 61;
        sequenceCounter = i % 128;
        if ((i % 2 != 0 ? 74 : 0) == 0) {
            LocalDataSource source = this.localDataSource;
            // The data source itself is both the first array element and the source of the last
            // argument, its identity hash code.
            LocalDataSource.dispatch(new Object[]{source, givenNameMrz}, -393378258, 393378263,
                    System.identityHashCode(source));
            return;
        }
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source, givenNameMrz}, -393378258, 393378263,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setHouseNumber(String houseNumber) {
        int i = sequenceCounter + 121;
        sequenceIndex = i % 128;
        int i1 = i % 2 == 0 ? 10 : 7;
        int i2 = 0;
        if (i1 != 7) {
            localDataSource.setHouseNumber(houseNumber);
            try {
                int i3 = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            localDataSource.setHouseNumber(houseNumber);
        }
        int i3 = sequenceIndex + 89;
        sequenceCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setIdCic(String idCic) {
        int i = sequenceIndex + 117;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) == 0) {
            localDataSource.setIdCic(idCic);
            int i3 = sequenceIndex + 83;
            sequenceCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 1 : i2) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.setIdCic(idCic);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setInterviewCode(String interviewCode) {
        int i = sequenceCounter + 39;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setInterviewCode(interviewCode);
        int i2 = sequenceIndex + 105;
        sequenceCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setInterviewId(String interviewId) {
        int i = sequenceCounter + 33;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setInterviewId(interviewId);
        int i2 = sequenceCounter + 63;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setInterviewSessionId(String interviewSessionId) {
        int i = sequenceCounter + 119;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setInterviewSessionId(interviewSessionId);
        int i2 = sequenceIndex + 69;
        sequenceCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 50 : 95) == 95) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setInterviewToken(String interviewToken) {
        int i = sequenceCounter + 121;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setInterviewToken(interviewToken);
        int i2 = sequenceCounter + 43;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setIssuingCountry(String issuingCountry) {
        int i = sequenceCounter + 125;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        LocalDataSource source = this.localDataSource;
        LocalDataSource.dispatch(new Object[]{source, issuingCountry}, -415864259, 415864276,
                System.identityHashCode(source));
        int i2 = sequenceIndex + 109;
        sequenceCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 67 : 75) != 67) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLastName(String lastName) {
        int i = sequenceIndex + 37;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 1 : 0) != 1) {
            localDataSource.setLastName(lastName);
        } else {
            localDataSource.setLastName(lastName);
            try {
                int i3 = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sequenceIndex + 119;
        sequenceCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setLastNameMrz(String lastNameMrz) {
        int i = sequenceCounter + 111;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 8 : 50) != 8) {
            localDataSource.setLastNameMrz(lastNameMrz);
            int i1 = sequenceIndex + 3;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        localDataSource.setLastNameMrz(lastNameMrz);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The token is read through getToken() on each call, so a request uses whatever token is
     * stored at that moment.
     */
    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean manualIdCheckNeeded) {
        int i = sequenceCounter + 33;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 92 : 96) == 96) {
            Observable<ResponseSuccess> result = remoteDataSource.setManualIdCheckNeeded(getToken(), manualIdCheckNeeded);
            int i1 = sequenceCounter + 25;
            sequenceIndex = i1 % 128;
            int i2 = i1 % 2;
            return result;
        }
        remoteDataSource.setManualIdCheckNeeded(getToken(), manualIdCheckNeeded);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both branches send the same request. The counter step afterwards only changes sequenceIndex.
     */
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean manualSelfieCheckNeeded) {
        int i = sequenceIndex + 31;
        sequenceCounter = i % 128;
        Observable<ResponseSuccess> result;
        if ((i % 2 != 0 ? 37 : 51) != 37) {
            result = remoteDataSource.setManualSelfieCheckNeeded(getToken(), manualSelfieCheckNeeded);
        } else {
            result = remoteDataSource.setManualSelfieCheckNeeded(getToken(), manualSelfieCheckNeeded);
            try {
                int i1 = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i1 = sequenceCounter + 1;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        return result;
    }

    public void setMiddleName(String middleName) {
        int i = sequenceCounter + 111;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setMiddleName(middleName);
        int i2 = sequenceCounter + 71;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setModelAndLibsPath(String path) {
        int i = sequenceIndex + 29;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        localDataSource.setModelAndLibsPath(path);
        int i2 = sequenceIndex + 99;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setOptInCompanyName(String optInCompanyName) {
        // The counter is read once, so both updates to sequenceIndex start from the same value.
        // Starting at 0, it becomes 115 and then 95, and the second write wins.
        int counter = IncodeWelcomeRepository.sequenceCounter;
        int i = counter + 115;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        // This is kept on this instance, not in localDataSource.
        this.optInCompanyName = optInCompanyName;
        int i2 = counter + 95;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setOptInEnabled(boolean optInEnabled) {
        int i = sequenceCounter + 119;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            this.optInEnabled = optInEnabled;
        } else {
            this.optInEnabled = optInEnabled;
            try {
                int i1 = 40 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public void setPoaCity(String poaCity) {
        int i = sequenceIndex + 115;
        sequenceCounter = i % 128;
        int i1 = i % 2 != 0 ? 65 : 45;
        int i2 = 0;
        if (i1 != 65) {
            localDataSource.setPoaCity(poaCity);
        } else {
            localDataSource.setPoaCity(poaCity);
            try {
                int i3 = 50 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sequenceIndex + 73;
        sequenceCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setPoaPostalCode(String poaPostalCode) {
        int i = sequenceCounter + 113;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setPoaPostalCode(poaPostalCode);
        int i2 = sequenceIndex + 91;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setPoaState(String poaState) {
        int i = sequenceCounter + 43;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setPoaState(poaState);
        int i2 = sequenceCounter + 5;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 88 : 52) != 88) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setPoaStreet(String poaStreet) {
        int i = sequenceCounter + 7;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setPoaStreet(poaStreet);
        int i2 = sequenceIndex + 41;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public void setPostalCode(String postalCode) {
        int i = sequenceCounter + 33;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, postalCode}, 625758212, -625758198,
                    System.identityHashCode(source));
            try {
                int i1 = 85 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            LocalDataSource source = this.localDataSource;
            LocalDataSource.dispatch(new Object[]{source, postalCode}, 625758212, -625758198,
                    System.identityHashCode(source));
        }
    }

    public void setSkipGlareBackId(boolean skipGlareBackId) {
        // Same single-read pattern as setOptInCompanyName. The counter + 79 step below builds on
        // this snapshot, not on a fresh read.
        int counter = IncodeWelcomeRepository.sequenceCounter;
        int i = counter + 21;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        int i2 = 1;
        if ((i1 == 0 ? 1 : 0) != 0) {
            this.skipGlareBackId = skipGlareBackId;
            try {
                int i3 = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.skipGlareBackId = skipGlareBackId;
        }
        counter += 79;
        sequenceIndex = counter % 128;
        if ((counter % 2 != 0 ? 0 : i2) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setState(String state) {
        int i = sequenceCounter + 61;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            localDataSource.setState(state);
            return;
        }
        localDataSource.setState(state);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setStreet(String street) {
        int i = sequenceCounter + 63;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setStreet(street);
        int i2 = sequenceCounter + 109;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The token saved here is the one getToken() later supplies to the remote calls.
     */
    public void setToken(String token) {
        int i = sequenceCounter + 45;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        localDataSource.setToken(token);
        int i2 = sequenceCounter + 45;
        sequenceIndex = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i3 = 36 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setVideoStreamingDependencyAvailable(boolean videoStreamingDependencyAvailable) {
        int counter = IncodeWelcomeRepository.sequenceCounter;
        int i = counter + 79;
        sequenceIndex = i % 128;
        if ((i % 2 == 0 ? 24 : 92) == 92) {
            this.videoStreamingDependencyAvailable = videoStreamingDependencyAvailable;
            counter += 55;
            sequenceIndex = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        this.videoStreamingDependencyAvailable = videoStreamingDependencyAvailable;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The five arguments are passed in order, after the data source, as one Object array. The last
     * argument is the identity hash of that source.
     */
    public Observable<ResponseOnboardingStart> startOnboarding(String firstValue, String secondValue, Map<String, String> params,
            String thirdValue, String fourthValue) {
        int i = sequenceIndex + 101;
        sequenceCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            RemoteDataSource source = remoteDataSource;
            IncodeWelcomeRepository repository = this;
            // Each onboarding-start response is passed to handleOnboardingStart by this lambda.
            // Holding the repository in a local lets the lambda reach it.
            Observable result = ((Observable) RemoteDataSource.dispatch(
                    new Object[]{source, firstValue, secondValue, params, thirdValue, fourthValue}, -1235261815,
                    1235261819, System.identityHashCode(source)))
                    .doOnNext((f_2<ResponseOnboardingStart>) start -> repository.handleOnboardingStart(start));
            int i1 = sequenceIndex + 81;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            // The caller gets the chained stream, so handleOnboardingStart runs only for responses
            // that stream emits.
            return result;
        }
        RemoteDataSource source = remoteDataSource;
        IncodeWelcomeRepository repository = this;
        ((Observable) RemoteDataSource.dispatch(
                new Object[]{source, firstValue, secondValue, params, thirdValue, fourthValue}, -1235261815,
                1235261819, System.identityHashCode(source)))
                .doOnNext((f_2<ResponseOnboardingStart>) start -> repository.handleOnboardingStart(start));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * This starts recording in one of two ways. A resumable onboarding is resumed first, and
     * otherwise the request goes straight to the remote source with the stored token.
     */
    public Single<ResponseSuccess> startOpenTokStreamRecording(String firstValue, String secondValue, String thirdValue) {
        // The resumable check is made before any counter update, so the direct path below leaves
        // both counters as they were.
        if (isOnboardingResumable()) {
            int i = sequenceCounter + 9;
            sequenceIndex = i % 128;
            int i1 = i % 2 == 0 ? 97 : 9;
            // The resumed stream is reduced to a single value, and that one start response feeds
            // the recording request.
            Single<ResponseOnboardingStart> resumed = resumeOnboarding().singleOrError();
            if (i1 != 97) {
                IncodeWelcomeRepository repository = this;
                // The three caller values are passed on unchanged, together with the resumed start
                // response.
                Single recording = resumed.q(start -> repository.startStreamRecordingForOnboarding(firstValue,
                        secondValue, thirdValue, start));
                int i2 = sequenceIndex + 61;
                sequenceCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int i3 = 12 / 0;
                        return recording;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return recording;
            }
            IncodeWelcomeRepository repository = this;
            resumed.q(start -> repository.startStreamRecordingForOnboarding(firstValue, secondValue, thirdValue,
                    start));
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This path runs only when onboarding is not resumable, and it needs no start response.
        return remoteDataSource.startOpenTokStreamRecording(getToken(), firstValue, secondValue, thirdValue);
    }
}
