/*
 * Supplies a RemoteDataSource to Dagger. get() calls provideInstance(), which takes one instance
 * from each of four service providers. It passes them, with the module, to the static
 * provideRemoteDataSource(), where the module builds the object and Preconditions.checkNotNull
 * rejects a null result. create() forwards its arguments to the constructor, and
 * provideRemoteDataSource() can be called directly when the services are already at hand. The
 * static counters callIndex and nextCallIndex are shared by every instance of this class and are
 * rewritten on each call, but none of them is passed to the module.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory implements Factory {
    private static int callIndex = 1;
    private static int nextCallIndex;
    /**
     * The module whose provideRemoteDataSource method does the actual construction; it is held so
     * that every get() reuses the same module instance.
     */
    private final IncodeWelcomeRepositoryModule module;
    private final Provider<SmileToOnboardService> smileToOnboardServiceProvider;
    private final Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceProvider;
    private final Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider;

    /**
     * Parameters arrive as secured SmileToOnboard, secured VideoConference, unsecured
     * SmileToOnboard, unsecured VideoConference, which differs from the field declaration order;
     * because each pair shares a type, swapping two arguments still compiles but silently mixes
     * secured and unsecured services.
     */
    public IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> smileToOnboardServiceProvider, Provider<VideoConferenceService> videoConferenceServiceProvider, Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider, Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
        this.module = incodeWelcomeRepositoryModule;
        this.smileToOnboardServiceProvider = smileToOnboardServiceProvider;
        this.videoConferenceServiceProvider = videoConferenceServiceProvider;
        this.smileToOnboardServiceUnsecuredProvider = smileToOnboardServiceUnsecuredProvider;
        this.videoConferenceServiceUnsecuredProvider = videoConferenceServiceUnsecuredProvider;
    }

    /**
     * Takes its arguments in the same order as the constructor and forwards them unchanged,
     * returning a new factory on every call.
     */
    public static IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory create(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, Provider<SmileToOnboardService> smileToOnboardServiceProvider, Provider<VideoConferenceService> videoConferenceServiceProvider, Provider<SmileToOnboardService> smileToOnboardServiceUnsecuredProvider, Provider<VideoConferenceService> videoConferenceServiceUnsecuredProvider) {
        IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory = new IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory(incodeWelcomeRepositoryModule, smileToOnboardServiceProvider, videoConferenceServiceProvider, smileToOnboardServiceUnsecuredProvider, videoConferenceServiceUnsecuredProvider);
        int i = nextCallIndex + 41;
        callIndex = i % 128;
        int i2 = i % 2;
        return incodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
    }

    /**
     * The second SmileToOnboardService and VideoConferenceService are the unsecured ones, matching
     * the order provideInstance() passes them in; a null from the module makes checkNotNull throw
     * NullPointerException instead of handing null to the caller.
     */
    public static RemoteDataSource provideRemoteDataSource(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule, SmileToOnboardService smileToOnboardService, VideoConferenceService videoConferenceService, SmileToOnboardService smileToOnboardService2, VideoConferenceService videoConferenceService2) {
        int i = callIndex + 1;
        nextCallIndex = i % 128;
        int i2 = i % 2;
        RemoteDataSource remoteDataSource = Preconditions.checkNotNull(incodeWelcomeRepositoryModule.provideRemoteDataSource(smileToOnboardService, videoConferenceService, smileToOnboardService2, videoConferenceService2));
        int i3 = nextCallIndex + 101;
        callIndex = i3 % 128;
        int i4 = i3 % 2;
        return remoteDataSource;
    }

    @Override
    public final Object get() {
        int i = callIndex + 123;
        nextCallIndex = i % 128;
        int i2 = i % 2;
        RemoteDataSource provideInstance = provideInstance();
        int i3 = nextCallIndex + 125;
        callIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 8 : 35) != 8) {
            return provideInstance;
        }
        throw null;
    }

    public final RemoteDataSource provideInstance() {
        int i = callIndex + 125;
        nextCallIndex = i % 128;
        int i2 = i % 2;
        // Each provider's get() is called on every invocation, so whether the four services are
        // shared or fresh depends on how those providers are scoped.
        RemoteDataSource provideRemoteDataSource = provideRemoteDataSource(this.module, this.smileToOnboardServiceProvider.get(), this.videoConferenceServiceProvider.get(), this.smileToOnboardServiceUnsecuredProvider.get(), this.videoConferenceServiceUnsecuredProvider.get());
        int i3 = callIndex + 105;
        nextCallIndex = i3 % 128;
        if ((i3 % 2 != 0 ? '=' : '0') == '=') {
            throw null;
        }
        return provideRemoteDataSource;
    }
}
