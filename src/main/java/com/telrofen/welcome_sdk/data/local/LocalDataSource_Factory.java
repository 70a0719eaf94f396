/*
 * Builds LocalDataSource objects for dependency injection. The factory holds providers for the
 * Application, SharedPreferences and WelcomeDatabase, and each get() call pulls one value from
 * every provider and hands them to newInstance, which runs the LocalDataSource constructor. The
 * static counters phase and tick are shared by all factory instances and are rewritten modulo 128
 * on each call, but they never change which LocalDataSource is built.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocalDataSource_Factory implements Factory {
    // Counters feeding the opaque branch checks below.
    private static int phase = 1;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<Application> applicationProvider;

    private static int tick;

    private final Provider<WelcomeDatabase> databaseProvider;

    /**
     * Only stores the providers; none of them is called until getLocalDataSource runs, so nothing
     * is created here.
     */
    public LocalDataSource_Factory(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WelcomeDatabase> databaseProvider) {
        this.applicationProvider = applicationProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Static entry point with the same result as the constructor. Starting from tick 0: next is
     * 111, phase becomes 111, and because 111 is odd the test picks 35 and the new factory is
     * returned at the end.
     */
    public static LocalDataSource_Factory create(Provider<Application> applicationProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WelcomeDatabase> databaseProvider) {
        LocalDataSource_Factory localDataSource_Factory = new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
        int next = tick + 111;
        phase = next % 128;
        if ((next % 2 == 0 ? 39 : 35) != 35) {
            try {
                int trap = 17 / 0;
                return localDataSource_Factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return localDataSource_Factory;
    }

    public static LocalDataSource newInstance(Application application, SharedPreferences sharedPreferences, WelcomeDatabase welcomeDatabase) {
        LocalDataSource localDataSource = new LocalDataSource(application, sharedPreferences, welcomeDatabase);
        int next = phase + 9;
        tick = next % 128;
        if ((next % 2 != 0 ? 58 : 32) != 58) {
            return localDataSource;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object get() {
        // Delegates to getLocalDataSource. The parity values here and after the call are computed
        // only to advance the counters.
        int next = tick + 9;
        phase = next % 128;
        int parity = next % 2;
        LocalDataSource localDataSource = getLocalDataSource();
        int after = tick + 107;
        phase = after % 128;
        int afterParity = after % 2;
        return localDataSource;
    }

    public final LocalDataSource getLocalDataSource() {
        int next = tick + 105;
        phase = next % 128;
        int parity = next % 2;
        // The providers are called in argument order on every call, so each get() yields a new
        // LocalDataSource. Whether the three arguments are shared objects depends on how the
        // providers are bound.
        LocalDataSource localDataSource = newInstance(this.applicationProvider.get(), this.sharedPreferencesProvider.get(), this.databaseProvider.get());
        int after = tick + 39;
        phase = after % 128;
        if ((after % 2 == 0 ? 72 : 79) != 79) {
            try {
                int trap = 70 / 0;
                return localDataSource;
            } catch (Throwable e) {
                throw e;
            }
        }
        return localDataSource;
    }
}
