/*
 * Supplies SmileToOnboardService from RetrofitRestApiModule.providesSmileToOnboardServiceUnsecure,
 * with a client taken from a Provider<Retrofit> on each call. get delegates to provideService,
 * which passes the module and client to the static providesSmileToOnboardServiceUnsecure. That
 * method null-checks the module's result with Preconditions.checkNotNullFromProvides. Each step
 * advances two static counters shared across all instances. The parity of each sum decides whether
 * the step returns its value, throws a NullPointerException via throw null, or throws an
 * ArithmeticException via division by zero.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory implements Factory {
    // Counters driving the obfuscated control flow
    private static int firstCounter = 1;
    private static int secondCounter = 0;
    private final RetrofitRestApiModule module;
    /**
     * Queried once per provideService call, on whichever branch is taken.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        this.module = retrofitRestApiModule;
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory create(RetrofitRestApiModule retrofitRestApiModule, Provider<Retrofit> retrofitProvider) {
        RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory = new RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory(retrofitRestApiModule, retrofitProvider);
        int random1 = firstCounter + 63;
        secondCounter = random1 % 128;
        // With the initial firstCounter of 1, 1 + 63 = 64 is even, so the factory is returned. An
        // odd sum raises an ArithmeticException after the factory has been built.
        if (random1 % 2 == 0) {
            return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
        }
        try {
            int quotient = 60 / 0;
            return retrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static SmileToOnboardService providesSmileToOnboardServiceUnsecure(RetrofitRestApiModule retrofitRestApiModule, Retrofit retrofitClient) {
        int random1 = secondCounter + 115;
        firstCounter = random1 % 128;
        // The parity is fixed before the module is called, and the module call and null check run
        // on every path. secondCounter 0 gives 115, which is odd, so control goes to the nested
        // check rather than the throw below.
        boolean isOdd = random1 % 2 != 0;
        SmileToOnboardService providesSmileToOnboardServiceUnsecure = Preconditions.checkNotNullFromProvides(retrofitRestApiModule.providesSmileToOnboardServiceUnsecure(retrofitClient));
        if (isOdd) {
            int random2 = firstCounter + 67;
            secondCounter = random2 % 128;
            // Continuing the trace, firstCounter is 115, so 115 + 67 = 182 is even; the service is
            // returned and secondCounter becomes 54. An odd sum ends in an ArithmeticException.
            if (random2 % 2 == 0) {
                return providesSmileToOnboardServiceUnsecure;
            }
            try {
                int quotient = 40 / 0;
                return providesSmileToOnboardServiceUnsecure;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // Reached only when the first sum was even. The NullPointerException from throw null is
        // rethrown by the catch.
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Object get() {
        int random1 = secondCounter + 99;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        SmileToOnboardService provideService = provideService();
        // firstCounter here is whatever provideService and the static method left, not the value
        // set at the top of get.
        int random3 = firstCounter + 93;
        secondCounter = random3 % 128;
        // Even sums return the service; odd ones end in a NullPointerException.
        if (random3 % 2 == 0) {
            return provideService;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public final SmileToOnboardService provideService() {
        int random1 = secondCounter + 45;
        firstCounter = random1 % 128;
        // Both branches call the static method with a provider client, so the module runs either
        // way, and only the odd-sum branch returns. From secondCounter 0, 0 + 45 = 45 is odd, so
        // the service is returned.
        if (random1 % 2 == 0) {
            providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            SmileToOnboardService providesSmileToOnboardServiceUnsecure = providesSmileToOnboardServiceUnsecure(this.module, this.retrofitProvider.get());
            int random2 = secondCounter + 75;
            firstCounter = random2 % 128;
            int random3 = random2 % 2;
            return providesSmileToOnboardServiceUnsecure;
        }
    }
}
