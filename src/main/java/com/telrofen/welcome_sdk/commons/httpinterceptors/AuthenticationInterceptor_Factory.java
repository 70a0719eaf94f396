/*
 * Supplies AuthenticationInterceptor objects to Dagger through one shared factory kept in a lazy
 * holder class. create returns the holder's instance, while get and createInstance build a new
 * interceptor each time through newInstance. Each of the four methods adds a constant to one
 * static counter, stores the sum mod 128 in the other, and uses its parity to choose between
 * returning and throw null.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import dagger.internal.Factory;

public final class AuthenticationInterceptor_Factory implements Factory {
    private static int buildState = 0;
    private static int checkState = 1;

    public static AuthenticationInterceptor_Factory create() {
        int i = checkState + 77;
        buildState = i % 128;
        // With checkState at its start value 1, i is 78, which is even, so the char is '3' and the
        // singleton is returned; an odd sum reaches throw null, which raises NullPointerException.
        if ((i % 2 != 0 ? ')' : '3') != ')') {
            return InstanceHolder.INSTANCE;
        }
        AuthenticationInterceptor_Factory authenticationInterceptor_Factory = InstanceHolder.INSTANCE;
        throw null;
    }

    public static AuthenticationInterceptor newInstance() {
        AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor();
        int i = buildState + 89;
        checkState = i % 128;
        if (i % 2 != 0) {
        }
        return authenticationInterceptor;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = checkState + 97;
        buildState = i % 128;
        if ((i % 2 != 0 ? (char) 29 : '<') == '<') {
            AuthenticationInterceptor createInstance = createInstance();
            int i2 = buildState + 27;
            checkState = i2 % 128;
            if (i2 % 2 != 0) {
            }
            return createInstance;
        }
        createInstance();
        throw null;
    }

    public final AuthenticationInterceptor createInstance() {
        int i = checkState + 87;
        buildState = i % 128;
        if (i % 2 == 0) {
            return newInstance();
        }
        newInstance();
        throw null;
    }

    /**
     * The JVM initializes this class, and so INSTANCE, no earlier than its first use, such as
     * create reading INSTANCE, which gives one lazily built factory without locking.
     */
    public static final class InstanceHolder {
        private static int holderBuildState = 0;
        private static int holderCheckState = 1;
        public static final AuthenticationInterceptor_Factory INSTANCE;

        private InstanceHolder() {
        }

        static {
            INSTANCE = new AuthenticationInterceptor_Factory();
            int i = holderBuildState + 115;
            holderCheckState = i % 128;
            if (i % 2 == 0) {
            }
        }
    }
}
