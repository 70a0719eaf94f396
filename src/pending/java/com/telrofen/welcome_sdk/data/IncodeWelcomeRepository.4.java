package com.telrofen.welcome_sdk.data;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.Flow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowConfiguration;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFlowIndexes;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateInterviewCode;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions;
import com.telrofen.welcome_sdk.data.remote.beans.Workflow;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import java.util.List;
import java.util.Map;

import tuple.ResultPair;
import reactive.AsyncStream;
import reactive.AsyncValue;

@ApplicationScope
public class IncodeWelcomeRepository {

    // Counters that drive the parity checks guarding each method
    private static int sequence;
    private static int previousSequence;

    private final RemoteDataSource remoteDataSource;
    private final LocalDataSource localDataSource;

    private ScreenName currentScreen;
    private boolean ready;
    private int pendingCount;
    private boolean enabled;
    private final boolean offline;
    private Modules currentModule;

    private int counter;

    @Deprecated
    public AsyncStream<Flow> fetchFlow(String flowName, String flowID) {
        int i = sequence + 13;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            AsyncStream<Flow> flow = remoteDataSource.fetchFlow(flowName, flowID);
            int i1 = sequence + 93;
            previousSequence = i1 % 128;
            int i2 = i1 % 2;
            return flow;
        }
        remoteDataSource.fetchFlow(flowName, flowID);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncStream<ResponseFlowConfiguration> fetchFlowConfiguration() {
        int i = sequence + 31;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 44 : 48) != 44) {
            RemoteDataSource source = remoteDataSource;
            AsyncStream configuration = (AsyncStream) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -967564087, 967564087,
                    System.identityHashCode(source));
            int i1 = previousSequence + 121;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return configuration;
        }
        RemoteDataSource source = remoteDataSource;
        AsyncStream configuration = (AsyncStream) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -967564087, 967564087,
                System.identityHashCode(source));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncStream<ResponseFlowIndexes> fetchFlowIndexes() {
        int i = previousSequence + 55;
        sequence = i % 128;
        int i1 = i % 2;
        AsyncStream<ResponseFlowIndexes> indexes = remoteDataSource.fetchFlowIndexes(getToken());
        int i2 = sequence + 33;
        previousSequence = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return indexes;
        }
        try {
            int i3 = 55 / 0;
            return indexes;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncStream<ResultPair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(final IdProcessResult idProcessResult) {
        int i = previousSequence + 25;
        sequence = i % 128;
        int i1 = i % 2;
        boolean resume = shouldResumeOnboarding();
        int i2 = 0;
        if ((resume ? 1 : 0) != 1) {
            return remoteDataSource.fetchIdSummary(getToken()).map(summary -> pairWithSummary(idProcessResult, summary));
        }
        IncodeWelcomeRepository repository = this;
        AsyncStream summaryStream = resumeOnboarding().flatMap(start -> repository.fetchIdSummaryAfterResume(idProcessResult, start));
        int i3 = sequence + 59;
        previousSequence = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            return summaryStream;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncStream<ResponseOCRData> fetchOCRData(String idImageProcessTask) {
        int i = sequence + 125;
        previousSequence = i % 128;
        int i1 = i % 2;
        if (isBlocked()) {
            int i2 = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] decoded = new Object[1];
            decode("",
                    i2, decoded);
            String message = ((String) decoded[0]).intern();
            AsyncStream<ResponseOCRData> failure = AsyncStream.error(new IllegalStateException(message));
            int i3 = sequence + 71;
            previousSequence = i3 % 128;
            if ((i3 % 2 == 0 ? 73 : 76) != 73) {
                return failure;
            }
            try {
                int i4 = 2 / 0;
                return failure;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.fetchOcrData(idImageProcessTask, false);
    }

    public AsyncStream<ResponseRegions> fetchRegions() {
        int i = sequence + 31;
        previousSequence = i % 128;
        AsyncStream<ResponseRegions> regions;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            regions = remoteDataSource.fetchRegions();
            try {
                int i1 = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            regions = remoteDataSource.fetchRegions();
        }
        return regions;
    }

    public AsyncStream<List<Workflow>> fetchWorkflows(String filter, int page, int pageSize, String sort) {
        int i2 = sequence + 119;
        previousSequence = i2 % 128;
        int i3 = i2 % 2;
        AsyncStream workflows = (AsyncStream) RemoteDataSource.dispatch(new Object[]{remoteDataSource, filter, Integer.valueOf(page),
                Integer.valueOf(pageSize), sort}, -549787330, 549787341, page);
        int i4 = previousSequence + 123;
        sequence = i4 % 128;
        if ((i4 % 2 != 0 ? 48 : 88) != 48) {
            return workflows;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncStream<ResponseFinishOnboarding> finishOnboarding() {
        if ((shouldResumeOnboarding() ? 1 : 0) != 0) {
            int i = previousSequence + 121;
            sequence = i % 128;
            int i1 = i % 2;
            IncodeWelcomeRepository repository = this;
            AsyncStream finishStream = resumeOnboarding().flatMap(start -> repository.finishOnboardingAfterResume(start));
            int i2 = sequence + 115;
            previousSequence = i2 % 128;
            if ((i2 % 2 == 0 ? 11 : 79) != 11) {
                return finishStream;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return remoteDataSource.finishOnboarding(getToken());
    }

    public AsyncStream<ResponseGenerateInterviewCode> generateInterviewCode() {
        int i = previousSequence + 9;
        sequence = i % 128;
        int i1 = i % 2 != 0 ? 51 : 52;
        int i2 = 0;
        AsyncStream<ResponseGenerateInterviewCode> interviewCode;
        if (i1 != 51) {
            interviewCode = remoteDataSource.generateInterviewCode(getToken());
        } else {
            interviewCode = remoteDataSource.generateInterviewCode(getToken());
            try {
                int i3 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = sequence + 45;
        previousSequence = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) == 0) {
            return interviewCode;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncValue<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(@NonNull String sessionId,
            @NonNull String recordingName) {
        int i = sequence + 123;
        previousSequence = i % 128;
        int i1 = i % 2;
        AsyncValue<ResponseGenerateSessionRecordingUrl> uploadUrl = remoteDataSource.generateSessionRecordingUploadUrl(sessionId, recordingName);
        int i2 = previousSequence + 51;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return uploadUrl;
    }

    public AsyncStream<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int i = sequence + 55;
        previousSequence = i % 128;
        int i1 = i % 2 == 0 ? 91 : 76;
        int i2 = 0;
        AsyncStream<ResponseGenerateVideoSelfieUrl> videoSelfieUrl;
        if (i1 != 91) {
            videoSelfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
        } else {
            videoSelfieUrl = remoteDataSource.generateVideoSelfieUrl(getToken());
            try {
                int i3 = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i3 = previousSequence + 17;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 0) {
            return videoSelfieUrl;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getAddress() {
        int i = sequence + 25;
        previousSequence = i % 128;
        String address;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            LocalDataSource localDataSource = this.localDataSource;
            address = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -56145029, 56145048,
                    System.identityHashCode(localDataSource));
        } else {
            LocalDataSource localDataSource = this.localDataSource;
            address = (String) LocalDataSource.dispatch(new Object[]{localDataSource}, -56145029, 56145048,
                    System.identityHashCode(localDataSource));
            try {
                int i1 = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return address;
    }

    public List<TemplateModel> getAllTemplates() {
        int i = sequence + 123;
        previousSequence = i % 128;
        if ((i % 2 == 0 ? 61 : 23) != 61) {
            List<TemplateModel> templates = localDataSource.getAllTemplates();
            int i1 = previousSequence + 43;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            return templates;
        }
        localDataSource.getAllTemplates();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncStream<ResponseGetImages> getAndSaveImages(ImageType[] imageTypes) {
        int i = sequence + 103;
        previousSequence = i % 128;
        int i1 = i % 2;
        if ((shouldResumeOnboarding() ? 1 : 0) != 1) {
            return getImages(imageTypes);
        }
        int i2 = previousSequence + 47;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        IncodeWelcomeRepository repository = this;
        return resumeOnboarding().flatMap(start -> repository.saveImagesAfterResume(imageTypes, start));
    }

    public String getBirthDate() {
        int i = previousSequence + 77;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            String birthDate = localDataSource.getBirthDate();
            int i1 = previousSequence + 85;
            sequence = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return birthDate;
            }
            try {
                int i2 = 53 / 0;
                return birthDate;
            } catch (Throwable e) {
                throw e;
            }
        }
        localDataSource.getBirthDate();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getBirthDateSecondId() {
        int i = sequence + 67;
        previousSequence = i % 128;
        String birthDate;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            birthDate = localDataSource.getBirthDateSecondId();
        } else {
            birthDate = localDataSource.getBirthDateSecondId();
            try {
                int i1 = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return birthDate;
    }

    public AsyncStream<okhttp3.n_2> getBlocklistTemplates() {
        int i = sequence + 31;
        previousSequence = i % 128;
        int i1 = i % 2;
        AsyncStream<okhttp3.n_2> templates = remoteDataSource.fetchBlocklistTemplates(SecurityUtils.getBlocklistKey());
        int i2 = sequence + 113;
        previousSequence = i2 % 128;
        if ((i2 % 2 == 0 ? 78 : 53) != 78) {
            return templates;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCity() {
        int i = sequence + 29;
        previousSequence = i % 128;
        String city;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            city = localDataSource.getCity();
            try {
                int i1 = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            city = localDataSource.getCity();
        }
        int i1 = sequence + 77;
        previousSequence = i1 % 128;
        int i2 = i1 % 2;
        return city;
    }

    public String getCroppedSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int i = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] firstPart = new Object[1];
        decode("", i, firstPart);
        StringBuilder pathBuilder = builder.append(((String) firstPart[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] secondPart = new Object[1];
        decode("", i1, secondPart);
        String path = pathBuilder.append(((String) secondPart[0]).intern()).toString();
        int i2 = previousSequence + 13;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return path;
    }

    public String getCurp() {
        int i = previousSequence + 111;
        sequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return localDataSource.getCurp();
        }
        localDataSource.getCurp();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getCurrentLocation() {
        int i = previousSequence + 57;
        sequence = i % 128;
        if ((i % 2 != 0 ? 21 : 50) != 21) {
            String location = localDataSource.getCurrentLocation();
            int i1 = sequence + 45;
            previousSequence = i1 % 128;
            int i2 = i1 % 2;
            return location;
        }
        localDataSource.getCurrentLocation();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Modules getCurrentModule() {
        int previousSequence = IncodeWelcomeRepository.previousSequence;
        int i = previousSequence + 57;
        sequence = i % 128;
        int i1 = i % 2;
        Modules currentModule = this.currentModule;
        int i2 = previousSequence + 53;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return currentModule;
    }

    public ScreenName getCurrentScreenName() {
        int i = previousSequence + 81;
        int i1 = i % 128;
        sequence = i1;
        if ((i % 2 != 0 ? 50 : 54) != 50) {
            ScreenName currentScreen = this.currentScreen;
            i1 += 113;
            previousSequence = i1 % 128;
            int i2 = i1 % 2;
            return currentScreen;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public AsyncValue<Map<String, Object>> getCustomConfig() {
        int i = previousSequence + 9;
        sequence = i % 128;
        int i1 = i % 2;
        RemoteDataSource source = remoteDataSource;
        AsyncValue customConfig = (AsyncValue) RemoteDataSource.dispatch(new Object[]{source, getToken()}, -2073732880, 2073732881,
                System.identityHashCode(source));
        int i2 = sequence + 45;
        previousSequence = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i3 = 79 / 0;
                return customConfig;
            } catch (Throwable e) {
                throw e;
            }
        }
        return customConfig;
    }
}
