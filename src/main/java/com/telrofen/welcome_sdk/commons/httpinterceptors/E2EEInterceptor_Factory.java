/*
 * Dagger provider for E2EEInterceptor. create returns one shared factory held in the lazily
 * initialized InstanceHolder. get goes through createInterceptor to newInstance, which builds a
 * new interceptor on every call, so nothing is cached between gets. Static counters are rewritten
 * modulo 128 along each path and only steer which branch runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class E2EEInterceptor_Factory implements Factory {
    private static int predicateSeed;
    private static int predicateState = 1;

    public static E2EEInterceptor_Factory create() {
        int i = predicateSeed + 47;
        predicateState = i % 128;
        int parity = i % 2;
        // Reading INSTANCE triggers InstanceHolder's class initialization on first use, which the
        // JVM runs once, so every caller gets the same factory.
        E2EEInterceptor_Factory INSTANCE = InstanceHolder.INSTANCE;
        int next = predicateState + 83;
        predicateSeed = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return INSTANCE;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static E2EEInterceptor newInstance() {
        // The constructor takes no arguments, so each call yields an independent interceptor.
        E2EEInterceptor e2EEInterceptor = new E2EEInterceptor();
        int i = predicateState + 15;
        predicateSeed = i % 128;
        int parity = i % 2;
        return e2EEInterceptor;
    }

    /**
     * Provider entry point; it returns Object as the raw Factory interface requires and delegates
     * construction to createInterceptor.
     */
    @Override // javax.inject.Provider
    public final Object get() {
        int i = predicateState + 5;
        predicateSeed = i % 128;
        int parity = i % 2;
        E2EEInterceptor createInterceptor = createInterceptor();
        int next = predicateState + 25;
        predicateSeed = next % 128;
        if ((next % 2 != 0 ? 55 : 25) != 55) {
            return createInterceptor;
        }
        try {
            int trap = 46 / 0;
            return createInterceptor;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final E2EEInterceptor createInterceptor() {
        int i = predicateState + 101;
        predicateSeed = i % 128;
        E2EEInterceptor interceptor;
        if ((i % 2 != 0 ? 0 : 67) != 67) {
            interceptor = newInstance();
            try {
                int trap = 42 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            interceptor = newInstance();
        }
        return interceptor;
    }

    public static final class InstanceHolder {
        private static int predicateSeed;
        public static final E2EEInterceptor_Factory INSTANCE;
        private static int predicateState;

        static {
            predicateState = 1;
            // Built once during holder initialization; the counter updates that follow do not
            // touch it.
            INSTANCE = new E2EEInterceptor_Factory();
            int i = predicateSeed + 79;
            predicateState = i % 128;
            int parity = i % 2;
        }

        private InstanceHolder() {
        }
    }
}
