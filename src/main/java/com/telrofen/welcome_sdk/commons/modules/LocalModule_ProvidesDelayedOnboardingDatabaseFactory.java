/*
 * Supplies a DelayedOnboardingDatabase to Dagger. get calls getDelayedOnboardingDatabase, which
 * takes the Application from applicationProvider and hands it, with the stored LocalModule, to the
 * static providesDelayedOnboardingDatabase. That method returns the module's database after
 * Preconditions.checkNotNull. Static counters shared by all instances are updated mod 128 in every
 * method except the constructor, and the parity of each new sum chooses the branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Factory {
    // Counters driving the parity checks below
    private static int counterA = 1;
    private static int counterB = 0;
    private final LocalModule module;
    private final Provider<Application> applicationProvider;

    public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule module, Provider<Application> applicationProvider) {
        LocalModule_ProvidesDelayedOnboardingDatabaseFactory localModule_ProvidesDelayedOnboardingDatabaseFactory = new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
        // From counterA's start value 1 this gives 78, even, so the new factory is returned.
        int i10 = counterA + 77;
        counterB = i10 % 128;
        if (i10 % 2 == 0) {
            return localModule_ProvidesDelayedOnboardingDatabaseFactory;
        }
        throw null;
    }

    public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(LocalModule instance, Application application) {
        // z10 is fixed from the counter before the module is called; checkNotNull runs on the
        // module result whatever z10 is, and z10 is only tested afterwards.
        int i10 = counterA + 97;
        counterB = i10 % 128;
        boolean z10 = i10 % 2 == 0;
        DelayedOnboardingDatabase delayedOnboardingDatabaseCheckNotNull = Preconditions.checkNotNull(instance.providesDelayedOnboardingDatabase(application));
        if (!z10) {
            throw null;
        }
        int i11 = counterB;
        // (i & 43) + (i | 43) equals counterB + 43; an odd sum yields (char) 2, which differs from
        // 14, so the database is returned at once.
        int i12 = (i11 & 43) + (i11 | 43);
        counterA = i12 % 128;
        if ((i12 % 2 == 0 ? (char) 14 : (char) 2) != 14) {
            return delayedOnboardingDatabaseCheckNotNull;
        }
        int i13 = 46 / 0;
        return delayedOnboardingDatabaseCheckNotNull;
    }

    @Override
    public final Object get() {
        int i10 = counterB;
        // (i ^ 35) + ((i & 35) << 1) is counterB + 35, stored mod 128 in counterA before the
        // database is fetched.
        int i11 = (i10 ^ 35) + ((i10 & 35) << 1);
        counterA = i11 % 128;
        DelayedOnboardingDatabase delayedOnboardingDatabase = getDelayedOnboardingDatabase();
        int i12 = counterA + 77;
        counterB = i12 % 128;
        // The database is returned only when counterA + 77 is even, since that picks '\r'; for
        // example counterA 35 gives 112.
        if ((i12 % 2 != 0 ? '6' : '\r') == '\r') {
            return delayedOnboardingDatabase;
        }
        throw null;
    }

    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
        int i10 = counterA + 11;
        counterB = i10 % 128;
        int i11 = i10 % 2;
        DelayedOnboardingDatabase delayedOnboardingDatabase = providesDelayedOnboardingDatabase(this.module, this.applicationProvider.get());
        int i12 = counterA;
        // (i & 115) + (i | 115) is counterA + 115; counterA 1 gives 116, even, so the database is
        // returned.
        int i13 = (i12 & 115) + (i12 | 115);
        counterB = i13 % 128;
        if (i13 % 2 == 0) {
            return delayedOnboardingDatabase;
        }
        throw null;
    }
}
