/*
 * Dagger factory that builds a new ConnectivityInterceptor on each get, asking the stored Provider
 * for the Application every time. create and the constructor only store the provider, and
 * newInstance does the construction. The static counters, stepped in each method, decide by parity
 * whether a branch returns or reaches throw null.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectivityInterceptor_Factory implements Factory {
    private static int buildState = 0;
    private static int checkState = 1;
    private final Provider<Application> applicationProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        int i = checkState + 9;
        buildState = i % 128;
        if (i % 2 != 0) {
        }
        // Trace from start values: buildState becomes 10, createInstance sets it to 22, which is
        // even, and newInstance sets checkState to 47; 47 + 91 = 138 is even, so the interceptor
        // is returned.
        ConnectivityInterceptor createInstance = createInstance();
        int i2 = checkState + 91;
        buildState = i2 % 128;
        if (i2 % 2 == 0) {
            return createInstance;
        }
        throw null;
    }

    public ConnectivityInterceptor_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static ConnectivityInterceptor_Factory create(Provider<Application> provider) {
        ConnectivityInterceptor_Factory connectivityInterceptor_Factory = new ConnectivityInterceptor_Factory(provider);
        int i = buildState + 87;
        checkState = i % 128;
        // buildState starts at 0, so 87 is odd, the char is 'Y' and the new factory is returned.
        if ((i % 2 == 0 ? '\'' : 'Y') != '\'') {
            return connectivityInterceptor_Factory;
        }
        throw null;
    }

    public static ConnectivityInterceptor newInstance(Application application) {
        ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(application);
        int i = buildState + 25;
        checkState = i % 128;
        int i2 = i % 2;
        return connectivityInterceptor;
    }

    public final ConnectivityInterceptor createInstance() {
        int i = checkState + 21;
        buildState = i % 128;
        if ((i % 2 == 0 ? 'V' : '3') == 'V') {
            return newInstance(this.applicationProvider.get());
        }
        newInstance(this.applicationProvider.get());
        throw null;
    }
}
