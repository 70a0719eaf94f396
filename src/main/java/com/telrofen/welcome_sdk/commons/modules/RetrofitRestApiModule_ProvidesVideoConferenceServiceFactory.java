/*
 * Supplies VideoConferenceService by taking a Retrofit client from the Provider and passing it,
 * with the stored module, to RetrofitRestApiModule.providesVideoConferenceService. The result is
 * then null-checked with Preconditions.checkNotNullFromProvides. Calls flow get → provideService →
 * static providesVideoConferenceService → module. Two static counters are shared by every instance
 * and advanced at each step. Only create and provideService branch on the parity of a counter sum;
 * the static method and get compute the parity and discard it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory implements Factory {
    // Counters driving the obfuscated control flow
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    private final RetrofitRestApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory retrofitRestApiModule_ProvidesVideoConferenceServiceFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory(retrofitRestApiModule, retrofitProvider);
        int random1 = secondCounter + 121;
        firstCounter = random1 % 128;
        // secondCounter 1 gives 122, which is even, so the factory is returned. An odd sum throws
        // a NullPointerException after the factory has been constructed.
        if (random1 % 2 == 0) {
            return retrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static VideoConferenceService providesVideoConferenceService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofitClient) {
        int random1 = secondCounter + 23;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        // The counter sums around this line never alter the outcome: the method returns whatever
        // the null check lets through.
        VideoConferenceService providesVideoConferenceService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesVideoConferenceService(retrofitClient));
        int random3 = secondCounter + 113;
        firstCounter = random3 % 128;
        int random4 = random3 % 2;
        return providesVideoConferenceService;
    }

    @Override
    public final Object get() {
        int random1 = secondCounter + 87;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        // Apart from counter updates, get returns provideService's value unchanged, typed as
        // Object to match the Factory interface.
        VideoConferenceService provideService = provideService();
        int random3 = secondCounter + 93;
        firstCounter = random3 % 128;
        int random4 = random3 % 2;
        return provideService;
    }

    public final VideoConferenceService provideService() {
        int random1 = firstCounter + 45;
        // The static call below reads secondCounter but writes only firstCounter, so the value set
        // here survives until the check below.
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        VideoConferenceService providesVideoConferenceService = providesVideoConferenceService(this.module, this.retrofitProvider.get());
        int random3 = secondCounter + 37;
        firstCounter = random3 % 128;
        // Since 45 + 37 = 82 is even, this parity equals that of firstCounter on entry.
        // firstCounter 0 gives 45 and then 82, so the service is returned; an odd entry value
        // raises an ArithmeticException.
        if (random3 % 2 != 0) {
            int quotient = 93 / 0;
            return providesVideoConferenceService;
        }
        return providesVideoConferenceService;
    }
}
