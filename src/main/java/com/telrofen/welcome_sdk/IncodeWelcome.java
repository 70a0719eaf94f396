package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult;
import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.BiometricConsentResult;
import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.EKYCResult;
import com.telrofen.welcome_sdk.results.EventResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.results.GovernmentValidationResult;
import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.InterviewEventResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.results.UserConsentResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;

import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.ConnectionSpec;

/**
 * The SDK's entry: the host builds it once with {@link Builder} and then starts onboarding
 * sections; the SDK's screens and presenters reach it through {@link #getInstance()} for its mode,
 * its configuration and the buses on which each module publishes its result.
 */
@Keep
public final class IncodeWelcome {

    /** The built SDK; null until {@link Builder#build()} ran. */
    public static IncodeWelcome instance;

    private final Application application;
    private final SdkMode sdkMode;
    private final boolean loggingEnabled;
    private final InternalConfig internalConfig = new InternalConfig();

    private final PublishSubject<ResultCode> introBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfiePermissionChecksBus = PublishSubject.create();
    private final PublishSubject<SelfieScanResult> selfieScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> frontIdScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> backIdScanBus = PublishSubject.create();
    private final PublishSubject<OCRData> ocrDataBus = PublishSubject.create();
    private final PublishSubject<EKYCResult> ekycBus = PublishSubject.create();
    private final PublishSubject<GlobalWatchlistResult> globalWatchlistBus = PublishSubject.create();
    private final PublishSubject<GovernmentValidationResult> governmentValidationBus = PublishSubject.create();
    private final PublishSubject<GeolocationResult> onDeviceGeolocationResultBus = PublishSubject.create();
    private final PublishSubject<InterviewEventResult> interviewEventResultBus = PublishSubject.create();
    private final PublishSubject<EventResult> eventResultBus = PublishSubject.create();
    // The buses of the module screens' results (ui presenters publish on them).
    private final PublishSubject<NameResult> nameBus = PublishSubject.create();
    private final PublishSubject<UserConsentResult> userConsentBus = PublishSubject.create();
    private final PublishSubject<MachineLearningConsentResult> machineLearningConsentBus = PublishSubject.create();
    private final PublishSubject<AntifraudResult> antifraudBus = PublishSubject.create();
    private final PublishSubject<IdInfoResult> idInfoBus = PublishSubject.create();
    private final PublishSubject<EKYBResult> ekybBus = PublishSubject.create();
    private final PublishSubject<VideoSelfieResult> videoSelfieBus = PublishSubject.create();
    private final PublishSubject<BiometricConsentResult> biometricConsentBus = PublishSubject.create();
    private final PublishSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = PublishSubject.create();
    // Delayed onboarding (captures kept on the device and sent later): no start of the SDK turns it on yet.
    private boolean delayedMode;

    /** The listener's subscriptions of the section that runs now. */
    private final CompositeDisposable sectionSubscriptions = new CompositeDisposable();
    private SelfieScanResult selfieScanResult;
    /** The SDK's repository component, built over the BaseComponent on the first request. */
    private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    /** The delayed-onboarding store's repositories (DaggerDelayedOnboardingRepositoryComponent, over BaseComponent). */
    private DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;
    /** The SDK-wide dependencies both components are built over (on the first request of either). */
    private BaseComponent baseComponent;

    private IncodeWelcome(Builder builder) {
        application = builder.application;
        sdkMode = builder.sdkMode;
        loggingEnabled = builder.loggingEnabled;
    }

    @NonNull
    public static IncodeWelcome getInstance() {
        IncodeWelcome welcome = instance;
        if (welcome == null) {
            throw new IllegalStateException("IncodeWelcome is not built: call IncodeWelcome.Builder(...).build() first");
        }
        return welcome;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public boolean isCaptureOnlyMode() {
        return sdkMode == SdkMode.CAPTURE_ONLY;
    }

    public boolean isSubmitOnlyMode() {
        return sdkMode == SdkMode.SUBMIT_ONLY;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    /**
     * The repository component, built over the BaseComponent on the first request (building the
     * BaseComponent loads the face-recognition module, so build() leaves it to the first screen).
     */
    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        if (incodeWelcomeRepositoryComponent == null) {
            incodeWelcomeRepositoryComponent = DaggerIncodeWelcomeRepositoryComponent.builder()
                    .baseComponent(getBaseComponent())
                    .incodeWelcomeRepositoryModule(new IncodeWelcomeRepositoryModule(loggingEnabled))
                    .build();
        }
        return incodeWelcomeRepositoryComponent;
    }

    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        if (delayedOnboardingRepositoryComponent == null) {
            delayedOnboardingRepositoryComponent = DaggerDelayedOnboardingRepositoryComponent.builder()
                    .baseComponent(getBaseComponent())
                    .build();
        }
        return delayedOnboardingRepositoryComponent;
    }

    private BaseComponent getBaseComponent() {
        if (baseComponent == null) {
            baseComponent = DaggerBaseComponent.builder()
                    .applicationModule(new ApplicationModule(application))
                    .networkModule(new NetworkModule(null, loggingEnabled))
                    .build();
        }
        return baseComponent;
    }

    /**
     * Starts a section of the onboarding made of the flow's modules: each result that a module
     * publishes on its bus is handed to the listener, until the next section starts.
     */
    public void startOnboardingSection(@NonNull Context context, @NonNull FlowConfig flowConfig,
            @NonNull OnboardingListener listener) {
        sectionSubscriptions.clear();
        sectionSubscriptions.add(selfieScanBus.subscribe(listener::onSelfieScanCompleted, listener::onError));
        sectionSubscriptions.add(frontIdScanBus.subscribe(listener::onIdFrontCompleted, listener::onError));
        sectionSubscriptions.add(backIdScanBus.subscribe(listener::onIdBackCompleted, listener::onError));
    }

    /** Keeps the selfie of a capture, which a later submit sends. */
    public void setSelfieScanResult(SelfieScanResult selfieScanResult) {
        this.selfieScanResult = selfieScanResult;
    }

    public PublishSubject<ResultCode> getIntroBus() {
        return introBus;
    }

    public PublishSubject<Boolean> getVideoSelfiePermissionChecksBus() {
        return videoSelfiePermissionChecksBus;
    }

    public PublishSubject<SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    public PublishSubject<IdScanResult> getFrontIdScanBus() {
        return frontIdScanBus;
    }

    public PublishSubject<IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    public PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<EKYCResult> getEKYCBus() {
        return ekycBus;
    }

    public PublishSubject<GlobalWatchlistResult> getGlobalWatchlistBus() {
        return globalWatchlistBus;
    }

    public PublishSubject<GovernmentValidationResult> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    public PublishSubject<InterviewEventResult> getInterviewEventResultBus() {
        return interviewEventResultBus;
    }

    public PublishSubject<EventResult> getEventResultBus() {
        return eventResultBus;
    }

    public boolean isDelayedMode() {
        return delayedMode;
    }

    /**
     * Whether the SDK deletes its bundled model copies once extracted, to keep the install small
     * (IdDetectorModule); nothing turns it on in this version.
     */
    public boolean isEnabledInstallSizeOptimization() {
        return false;
    }

    /** Whether the session runs on a token the host handed in (the repository keeps it). */
    public boolean isExternalTokenUsed() {
        return getIncodeWelcomeRepositoryComponent().getIncodeRepository().isExternalTokenUsed();
    }

    public PublishSubject<GeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    public PublishSubject<NameResult> getNameBus() {
        return nameBus;
    }

    public PublishSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public PublishSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public PublishSubject<AntifraudResult> getAntifraudBus() {
        return antifraudBus;
    }

    public PublishSubject<IdInfoResult> getIdInfoBus() {
        return idInfoBus;
    }

    public PublishSubject<EKYBResult> getEkybBus() {
        return ekybBus;
    }

    public PublishSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public PublishSubject<BiometricConsentResult> getBiometricConsentBus() {
        return biometricConsentBus;
    }

    public PublishSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    /** Builds the SDK for the host's application and makes it the instance that the SDK reads. */
    @Keep
    public static final class Builder {
        private final Application application;
        private SdkMode sdkMode = SdkMode.STANDARD;
        private boolean loggingEnabled;

        public Builder(@NonNull Application application) {
            this.application = application;
        }

        public Builder setSdkMode(@NonNull SdkMode sdkMode) {
            this.sdkMode = sdkMode;
            return this;
        }

        public Builder setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public IncodeWelcome build() {
            IncodeWelcome welcome = new IncodeWelcome(this);
            instance = welcome;
            return welcome;
        }
    }

    /** The settings that the SDK's screens read while a flow runs. */
    @Keep
    public static final class InternalConfig {
        private boolean logAuthenticationEnabled;
        private boolean introAllowContinueWithoutConsent;
        private boolean e2eeHandshakeEstablished;
        @Nullable
        private String queueName;

        public boolean isLogAuthenticationEnabled() {
            return logAuthenticationEnabled;
        }

        public boolean isIntroAllowContinueWithoutConsent() {
            return introAllowContinueWithoutConsent;
        }

        @Nullable
        public String getQueueName() {
            return queueName;
        }

        public void setE2EEHandshakeEstablished(boolean established) {
            e2eeHandshakeEstablished = established;
        }

        public boolean isE2EEHandshakeEstablished() {
            return e2eeHandshakeEstablished;
        }

        /** The theme overrides the Incode* views read; none set by default (every style -1). */
        private final ThemeConfiguration themeConfiguration = new ThemeConfiguration();

        public ThemeConfiguration getThemeConfiguration() {
            return themeConfiguration;
        }

        /** The selfie's mode (enrollment unless a login flow is set up; nothing sets one in this version). */
        private final com.telrofen.welcome_sdk.modules.SelfieScan.Mode selfieMode = com.telrofen.welcome_sdk.modules.SelfieScan.Mode.ENROLL;

        public com.telrofen.welcome_sdk.modules.SelfieScan.Mode getSelfieMode() {
            return selfieMode;
        }
    }

    /** The TLS setup of the SDK's HTTP client. */
    @Keep
    public static final class SSLConfig {
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager,
                List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /** The text read from a document; published empty where a scan gives none. */
    @Keep
    public static final class OCRData {
        @Nullable
        private final ResponseOCRData data;

        private OCRData() {
            data = null;
        }

        /** The OCR data that the repository fetched for the ID. */
        public OCRData(ResponseOCRData data) {
            this.data = data;
        }

        @Nullable
        public String getFullName() {
            return data == null ? null : data.getFullName();
        }

        @Nullable
        public String getBirthDate() {
            return data == null ? null : data.getBirthDate();
        }

        @Nullable
        public String getGender() {
            return data == null ? null : data.getGender();
        }

        @Nullable
        public String getAddress() {
            return data == null ? null : data.getAddress();
        }

        @Nullable
        public String getCic() {
            return data == null ? null : data.getCic();
        }

        @Nullable
        public java.util.Map<String, Object> getExtendedOcrJsonData() {
            return data == null ? null : data.getExtendedOcrJsonData();
        }

        public static OCRData createEmpty() {
            return new OCRData();
        }

        public static OCRData createDummy() {
            return new OCRData();
        }
    }

    /** An address as a module reports it. */
    @Keep
    public static final class AddressFields {
    }

    /** Told whether the data that a screen sent was added. */
    @Keep
    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }

    /** The host's callbacks of an onboarding section: each does nothing unless overridden. */
    @Keep
    public abstract static class OnboardingListener {
        public void onSelfieScanCompleted(SelfieScanResult result) {
        }

        public void onIdFrontCompleted(IdScanResult frontIdScanResult) {
        }

        public void onIdBackCompleted(IdScanResult backIdScanResult) {
        }

        public void onError(Throwable error) {
        }
    }
}
