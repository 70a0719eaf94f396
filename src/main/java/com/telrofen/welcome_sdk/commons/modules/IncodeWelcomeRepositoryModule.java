/*
 * Builds the RemoteDataSource from two SmileToOnboardService and two VideoConferenceService
 * instances plus the logging flag given at construction; the counters are only written, never
 * read.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

public class IncodeWelcomeRepositoryModule {
    // Counters updated on each call
    private static int primaryCounter = 1;
    private static int securityCounter;
    /**
     * Public and mutable, and read on each provideRemoteDataSource call, so a change after
     * construction affects data sources made later.
     */
    public boolean enableLogging;

    public IncodeWelcomeRepositoryModule(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    /**
     * The two parameters of each service type are told apart only by position, so swapping
     * arguments of the same type still compiles but hands RemoteDataSource the wrong service in
     * those slots.
     */
    @ApplicationScope
    public RemoteDataSource provideRemoteDataSource(SmileToOnboardService smileToOnboardService,
                                                    VideoConferenceService webRTCService,
                                                    SmileToOnboardService smileToOnboardServiceToken,
                                                    VideoConferenceService webRTCServiceToken) {
        RemoteDataSource remoteDataSource = new RemoteDataSource(smileToOnboardService, webRTCService,
                smileToOnboardServiceToken, webRTCServiceToken, enableLogging);
        securityCounter = (primaryCounter + 29) % 128;
        return remoteDataSource;
    }
}
