/*
 * Supplies the user SharedPreferences to Dagger. get calls getSharedPreferences, which takes the
 * Application from applicationProvider and passes it, with the stored LocalModule, to the static
 * providesUserSharedPreferences. That method returns the module's preferences after
 * Preconditions.checkNotNull. Two static counters shared by all instances are advanced mod 128,
 * and their parity selects the branch each method follows.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Factory {
    // Counters driving the parity checks below
    private static int counterA = 0;
    private static int counterB = 1;
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesUserSharedPreferencesFactory localModule_ProvidesUserSharedPreferencesFactory = new LocalModule_ProvidesUserSharedPreferencesFactory(module, applicationProvider);
        // counterB becomes (counterA + 97) % 128, for example 97 from counterA 0; the factory is
        // returned whatever the parity.
        int i10 = counterA + 97;
        counterB = i10 % 128;
        int i11 = i10 % 2;
        return localModule_ProvidesUserSharedPreferencesFactory;
    }

    public static SharedPreferences providesUserSharedPreferences(LocalModule localModule, Application application) {
        // From counterB 1 the sum is 116, so counterA becomes 116 and z10 is true.
        int i10 = counterB + 115;
        counterA = i10 % 128;
        boolean z10 = i10 % 2 == 0;
        SharedPreferences sharedPreferences = Preconditions.checkNotNull(localModule.providesUserSharedPreferences(application));
        if (z10) {
            // With z10 true, a second sum decides the exit; counterB 1 gives 84, even, so the
            // preferences come back through the final return.
            int i11 = counterB + 83;
            counterA = i11 % 128;
            if (i11 % 2 != 0) {
                int i12 = 72 / 0;
                return sharedPreferences;
            }
            return sharedPreferences;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // For counterA 0 the sum is 43, odd, so get returns the result of getSharedPreferences.
        int i10 = counterA + 43;
        counterB = i10 % 128;
        if (i10 % 2 != 0) {
            return getSharedPreferences();
        }
        getSharedPreferences();
        throw null;
    }

    public final SharedPreferences getSharedPreferences() {
        // An odd counterA + 85, such as 85 from counterA 0, returns the module's preferences
        // directly.
        int i10 = counterA + 85;
        counterB = i10 % 128;
        if (i10 % 2 != 0) {
            return providesUserSharedPreferences(this.module, this.applicationProvider.get());
        }
        providesUserSharedPreferences(this.module, this.applicationProvider.get());
        throw null;
    }
}
