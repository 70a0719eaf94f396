/*
 * Supplies an IncodeWelcome.SSLConfig to the dependency graph by delegating to the wrapped
 * NetworkModule. get calls provideConfig, which passes the stored module to the static
 * providesSSLConfig, which calls the module's own providesSSLConfig. Two static counters are
 * shared by every instance and updated on each call. Each is kept in 0..127 by % 128, and because
 * 128 is even that modulo never changes a sum's parity. That parity decides whether a method
 * returns the config it obtained or throws after obtaining it.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesSSLConfigFactory implements Factory {
    // Counters driving the obfuscated control flow
    private static int firstCounter = 0;
    /**
     * Both counters are read and written by static and instance methods alike, so which branch a
     * call takes depends on every earlier call in the process.
     */
    private static int secondCounter = 1;
    private final NetworkModule module;

    public NetworkModule_ProvidesSSLConfigFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule networkModule) {
        NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(networkModule);
        // From the initial firstCounter of 0 this is 39, so secondCounter becomes 39. The parity
        // is discarded, so create always returns the new factory.
        int random1 = firstCounter + 39;
        secondCounter = random1 % 128;
        int random2 = random1 % 2;
        return networkModule_ProvidesSSLConfigFactory;
    }

    public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule networkModule) {
        int random1 = secondCounter + 125;
        firstCounter = random1 % 128;
        // From the initial secondCounter of 1, 1 + 125 = 126 is even, so the config is returned
        // and firstCounter becomes 126. On an odd sum the module is still called, but a
        // NullPointerException propagates instead.
        if (random1 % 2 == 0) {
            return networkModule.providesSSLConfig();
        }
        networkModule.providesSSLConfig();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        int random1 = secondCounter + 69;
        firstCounter = random1 % 128;
        int random2 = random1 % 2;
        // The config is produced before the parity check below, so the module runs even on the
        // path that throws.
        IncodeWelcome.SSLConfig provideConfig = provideConfig();
        int random3 = firstCounter + 91;
        secondCounter = random3 % 128;
        if (random3 % 2 == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return provideConfig;
    }

    public final IncodeWelcome.SSLConfig provideConfig() {
        int random1 = secondCounter + 19;
        firstCounter = random1 % 128;
        // The module is called on both branches. Only an even sum of secondCounter + 19 returns
        // its config, and the odd branch ends in a NullPointerException.
        if (random1 % 2 == 0) {
            IncodeWelcome.SSLConfig config = providesSSLConfig(this.module);
            int random2 = secondCounter + 21;
            firstCounter = random2 % 128;
            int random3 = random2 % 2;
            return config;
        }
        providesSSLConfig(this.module);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
