/*
 * Supplies VideoConferenceService from
 * RetrofitRestApiModule.providesVideoConferenceServiceUnsecure, with a Retrofit client obtained
 * from the Provider on every provideService call. get calls provideService, which calls the static
 * method, which calls the module and null-checks its result. Two static counters shared by every
 * instance are advanced along the way. create, get and provideService each branch on a counter
 * sum's parity and throw when it falls the wrong way, while the static method never branches.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory implements Factory {
    // Counters driving the obfuscated control flow
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    private final RetrofitRestApiModule module;
    /**
     * Queried once per provideService call, before any parity check.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory(retrofitRestApiModule, retrofitProvider);
        int random1 = secondCounter + 69;
        firstCounter = random1 % 128;
        // secondCounter 1 gives 70, which is even, so the factory is returned. An odd sum throws
        // an ArithmeticException after the factory exists.
        if (random1 % 2 != 0) {
            try {
                int quotient = 66 / 0;
                return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return retrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
    }

    /**
     * The counter updates never touch the returned value. The service is exactly what Preconditions.checkNotNullFromProvides gives
     * back for the module's result.
     */
    public static VideoConferenceService providesVideoConferenceServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofitClient) {
        int random1 = firstCounter + 19;
        // This secondCounter value is what provideService adds 77 to after this method returns,
        // via the firstCounter written below.
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        VideoConferenceService providesVideoConferenceServiceUnsecure = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesVideoConferenceServiceUnsecure(retrofitClient));
        int random3 = secondCounter + 81;
        firstCounter = random3 % 128;
        int random4 = random3 % 2;
        return providesVideoConferenceServiceUnsecure;
    }

    @Override
    public final Object get() {
        int random1 = secondCounter + 87;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        VideoConferenceService provideService = provideService();
        // firstCounter has been rewritten by provideService and the static method, so this sum is
        // not based on the value set at the top of get.
        int random3 = firstCounter + 19;
        secondCounter = random3 % 128;
        // From the initial counters, get sets firstCounter to 88, provideService's chain leaves it
        // at 36, and 36 + 19 = 55 is odd, so the service is returned. An even sum throws a
        // NullPointerException even though the service was already built.
        if (random3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return provideService;
    }

    public final VideoConferenceService provideService() {
        int random1 = secondCounter + 63;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        // The client is fetched and the module called before the check below, so a service is
        // created even on the path that throws.
        VideoConferenceService providesVideoConferenceServiceUnsecure = providesVideoConferenceServiceUnsecure(this.module, this.retrofitProvider.get());
        int random3 = firstCounter + 77;
        secondCounter = random3 % 128;
        // Trace from secondCounter 1: 1 + 63 = 64, the static call sets secondCounter to 83 and
        // firstCounter to 36, and 36 + 77 = 113 is odd, so the service is returned. An even sum
        // raises a NullPointerException.
        if (random3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return providesVideoConferenceServiceUnsecure;
    }
}
