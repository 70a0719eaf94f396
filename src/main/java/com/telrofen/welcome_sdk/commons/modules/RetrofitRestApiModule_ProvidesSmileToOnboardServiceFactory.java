/*
 * Supplies SmileToOnboardService by taking a Retrofit client from a Provider on each call and
 * handing it, together with the stored module, to
 * RetrofitRestApiModule.providesSmileToOnboardService. Calls flow get → provideService → static
 * providesSmileToOnboardService → module. Two static counters, shared by all instances, are
 * advanced at every step, and the parity of their sums picks whether that step returns or throws.
 * As a result, the outcome of one call depends on the calls made before it, including calls from
 * other instances.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory implements Factory {
    // Counters driving the obfuscated control flow
    private static int firstCounter = 0;
    private static int secondCounter = 1;
    private final RetrofitRestApiModule module;
    /**
     * Queried once per provideService call; the factory itself stores no client.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory(retrofitRestApiModule, retrofitProvider);
        // firstCounter 0 gives 47, so secondCounter becomes 47. The parity is discarded and the
        // factory is always returned.
        int random1 = firstCounter + 47;
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        return retrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
    }

    /**
     * Static path used by provideService. It passes the module's result through Preconditions.checkNotNullFromProvides before
     * returning it.
     */
    public static SmileToOnboardService providesSmileToOnboardService(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofitClient) {
        int random1 = firstCounter + 107;
        // This overwrites the secondCounter value that provideService set just before calling
        // here.
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        SmileToOnboardService providesSmileToOnboardService = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesSmileToOnboardService(retrofitClient));
        int random3 = secondCounter + 111;
        firstCounter = random3 % 128;
        // Trace from the start values: 0 + 107 = 107 sets secondCounter to 107, then 107 + 111 =
        // 218 is even, so the service is returned and firstCounter becomes 90. An odd sum throws a
        // NullPointerException instead.
        if (random3 % 2 == 0) {
            return providesSmileToOnboardService;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Returns the same object provideService builds, typed as Object to match Factory.
     */
    @Override
    public final Object get() {
        int random1 = secondCounter + 77;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        SmileToOnboardService provideService = provideService();
        int random3 = secondCounter + 15;
        firstCounter = random3 % 128;
        // An even sum returns the service. On an odd one, the division by zero raises an
        // ArithmeticException that the catch rethrows.
        if (random3 % 2 == 0) {
            return provideService;
        }
        try {
            int quotient = 31 / 0;
            return provideService;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final SmileToOnboardService provideService() {
        int random1 = firstCounter + 115;
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        // The client is fetched and the module called before the check below, so the counter
        // branch runs only once a service exists.
        SmileToOnboardService providesSmileToOnboardService = providesSmileToOnboardService(this.module, this.retrofitProvider.get());
        int random3 = secondCounter + 109;
        firstCounter = random3 % 128;
        // secondCounter here is the value left by the static call. If that call leaves 107, then
        // 107 + 109 = 216 is even and the service is returned; an odd sum raises an
        // ArithmeticException.
        if (random3 % 2 != 0) {
            try {
                int quotient = 55 / 0;
                return providesSmileToOnboardService;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return providesSmileToOnboardService;
    }
}
