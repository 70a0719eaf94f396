/*
 * Dagger provider for SSLPinningErrorInterceptor. create hands out one factory kept in the lazily
 * initialized InstanceHolder. get calls createInterceptor, which calls newInstance, so every get
 * builds a fresh interceptor and none is reused. The static counters are rewritten modulo 128 on
 * each path, and their parity only decides which branch runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class SSLPinningErrorInterceptor_Factory implements Factory {
    private static int predicateState = 1;
    private static int predicateSeed;

    public static SSLPinningErrorInterceptor_Factory create() {
        int i = predicateState + 57;
        predicateSeed = i % 128;
        int parity = i % 2;
        // The first read of INSTANCE makes the JVM initialize InstanceHolder exactly once, so
        // concurrent first callers still receive the same factory.
        SSLPinningErrorInterceptor_Factory INSTANCE = InstanceHolder.INSTANCE;
        int next = predicateState + 111;
        predicateSeed = next % 128;
        int nextParity = next % 2;
        return INSTANCE;
    }

    public static SSLPinningErrorInterceptor newInstance() {
        // No dependencies are injected, so construction needs no arguments and each call returns a
        // separate object.
        SSLPinningErrorInterceptor sSLPinningErrorInterceptor = new SSLPinningErrorInterceptor();
        int i = predicateState + 89;
        predicateSeed = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return sSLPinningErrorInterceptor;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point of the raw Provider interface; it returns Object and leaves construction to
     * createInterceptor.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        int i = predicateState + 67;
        predicateSeed = i % 128;
        int parity = i % 2;
        SSLPinningErrorInterceptor createInterceptor = createInterceptor();
        int next = predicateState + 113;
        predicateSeed = next % 128;
        if ((next % 2 != 0 ? 84 : 51) != 84) {
            return createInterceptor;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final SSLPinningErrorInterceptor createInterceptor() {
        int i = predicateSeed + 5;
        predicateState = i % 128;
        int parity = i % 2;
        // All construction goes through newInstance, so the static method and the instance path
        // build interceptors the same way.
        SSLPinningErrorInterceptor newInstance = newInstance();
        int next = predicateSeed + 7;
        predicateState = next % 128;
        if ((next % 2 == 0 ? 87 : 3) != 87) {
            return newInstance;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final class InstanceHolder {
        private static int predicateSeed;
        public static final SSLPinningErrorInterceptor_Factory INSTANCE;
        private static int predicateState;

        static {
            predicateState = 1;
            // The single factory is created here when the holder class is initialized; the counter
            // arithmetic after it does not affect the instance.
            INSTANCE = new SSLPinningErrorInterceptor_Factory();
            int i = predicateSeed + 21;
            predicateState = i % 128;
            int parity = i % 2;
        }

        private InstanceHolder() {
        }
    }
}
