/*
 * Adapts a fixed set of location, session, device and client values into an RxJava Function. The
 * constructor captures them. apply then takes the emitted ResponseOnboardingStart and passes it,
 * with every captured value, to IncodeWelcomeRepository.callContinueWithLocation, returning
 * whatever that call produces. Because the parameter is a raw Object, an item of any other type
 * fails the cast with a ClassCastException.
 */
package com.telrofen.welcome_sdk.data;

import io.reactivex.functions.Function;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;

public final class OnboardingStartMapper implements Function {

    /**
     * Repository passed as the first argument of the static continue call; the mapper holds it but
     * never calls it directly.
     */
    public final IncodeWelcomeRepository repository;

    public final double latitude;
    public final double longitude;
    public final String sessionToken;
    public final String onboardingId;
    public final String locale;
    public final String deviceId;
    public final String appVersion;
    public final String clientId;
    public final String apiKey;

    public final String userAgent;
    public final String countryCode;

    public OnboardingStartMapper(
            IncodeWelcomeRepository repository,
            double latitude,
            double longitude,
            String sessionToken,
            String onboardingId,
            String locale,
            String deviceId,
            String appVersion,
            String clientId,
            String apiKey,
            String userAgent, String countryCode
    ) {
        this.repository = repository;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sessionToken = sessionToken;
        this.onboardingId = onboardingId;
        this.locale = locale;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.clientId = clientId;
        this.apiKey = apiKey;
        this.userAgent = userAgent;
        this.countryCode = countryCode;
    }

    @Override
    public final Object apply(Object start) {
        return IncodeWelcomeRepository.callContinueWithLocation(
                repository,
                latitude,
                longitude,
                sessionToken,
                onboardingId,
                locale,
                deviceId,
                appVersion,
                clientId,
                apiKey,
                userAgent,
                countryCode,
                (ResponseOnboardingStart) start);
    }
}
