/*
 * Supplies a WelcomeDatabase to Dagger. get calls getWelcomeDatabase, which takes the Application
 * from applicationProvider and passes it, with the stored LocalModule, to the static
 * providesWelcomeDatabase. That method returns the module result after Preconditions.checkNotNull.
 * Static counters shared by all instances are rewritten mod 128 with add-with-carry formulas, and
 * the parity of each result selects the branch taken.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory {
    // Counters driving the parity checks below
    private static int counterA = 0;
    private static int counterB = 1;
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesWelcomeDatabaseFactory localModule_ProvidesWelcomeDatabaseFactory = new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
        // ((a | 3) << 1) - (a ^ 3) equals counterA + 3; from counterA 0 that is 3, odd, so the new
        // factory is returned.
        int i10 = ((counterA | 3) << 1) - (counterA ^ 3);
        counterB = i10 % 128;
        if (i10 % 2 != 0) {
            return localModule_ProvidesWelcomeDatabaseFactory;
        }
        throw null;
    }

    public static WelcomeDatabase providesWelcomeDatabase(LocalModule localModule, Application application) {
        // (b & 113) + (b | 113) is counterB + 113; counterB 1 gives 114, even, so z10 is false and
        // the checked database is returned by the last line.
        int i10 = (counterB & 113) + (counterB | 113);
        counterA = i10 % 128;
        boolean z10 = i10 % 2 != 0;
        // The module result passes through Preconditions.checkNotNull before z10 is consulted.
        WelcomeDatabase welcomeDatabaseCheckNotNull = Preconditions.checkNotNull(localModule.providesWelcomeDatabase(application));
        if (z10) {
            try {
                int i11 = 97 / 0;
                return welcomeDatabaseCheckNotNull;
            } catch (Throwable th) {
                throw th;
            }
        }
        return welcomeDatabaseCheckNotNull;
    }

    @Override
    public final Object get() {
        int i10 = counterB;
        // The sum counterB + 125 updates counterA before the database is fetched.
        int i11 = (i10 & 125) + (i10 | 125);
        counterA = i11 % 128;
        int i12 = i11 % 2;
        WelcomeDatabase welcomeDatabase = getWelcomeDatabase();
        int i13 = counterB;
        // (i ^ 111) + ((i & 111) << 1) is counterB + 111; the database is returned only when this
        // is even, for example 112 from counterB 1.
        int i14 = (i13 ^ 111) + ((i13 & 111) << 1);
        counterA = i14 % 128;
        if (i14 % 2 == 0) {
            return welcomeDatabase;
        }
        throw null;
    }

    public final WelcomeDatabase getWelcomeDatabase() {
        // This is counterA + 49; an odd sum such as 49 from counterA 0 calls the provider once and
        // then checks counterA + 81.
        int i10 = (counterA & 49) + (counterA | 49);
        counterB = i10 % 128;
        if (i10 % 2 != 0) {
            WelcomeDatabase welcomeDatabase = providesWelcomeDatabase(this.module, this.applicationProvider.get());
            int i11 = counterA + 81;
            counterB = i11 % 128;
            // counterA + 81 odd, for example 81 from counterA 0, returns the database.
            if (i11 % 2 != 0) {
                return welcomeDatabase;
            }
            int i12 = 5 / 0;
            return welcomeDatabase;
        }
        providesWelcomeDatabase(this.module, this.applicationProvider.get());
        throw null;
    }
}
