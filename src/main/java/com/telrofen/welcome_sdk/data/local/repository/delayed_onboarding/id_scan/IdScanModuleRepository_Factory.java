/*
 * Builds IdScanModuleRepository instances for Dagger from one database provider. get hands off to
 * createRepository, which fetches the database and passes it to newInstance for construction, so
 * each get yields a new repository. Only create writes nextValue, and it adds 5 to an even
 * lastValue, so nextValue stays odd; every other write adds an odd constant to nextValue, so
 * lastValue stays even.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IdScanModuleRepository_Factory implements Factory {
    // Call counters; their parity picks the branch taken below.
    private static int lastValue;
    private static int nextValue = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static IdScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        IdScanModuleRepository_Factory idScanModuleRepository_Factory = new IdScanModuleRepository_Factory(dbProvider);
        // From lastValue 0, i is 5, which is odd, so the factory is returned.
        int i = lastValue + 5;
        nextValue = i % 128;
        if ((i % 2 == 0 ? '5' : '4') != '5') {
            return idScanModuleRepository_Factory;
        }
        throw null;
    }

    public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase dbProvider) {
        IdScanModuleRepository idScanModuleRepository = new IdScanModuleRepository(dbProvider);
        int i = nextValue + 35;
        lastValue = i % 128;
        int i2 = i % 2;
        return idScanModuleRepository;
    }

    @Override
    public final Object get() {
        // nextValue is odd, so i is even (1 + 119 = 120) and get returns through the first branch.
        int i = nextValue + 119;
        lastValue = i % 128;
        if ((i % 2 == 0 ? ' ' : 'K') == ' ') {
            return createRepository();
        }
        createRepository();
        throw null;
    }

    public final IdScanModuleRepository createRepository() {
        int i = nextValue + 33;
        lastValue = i % 128;
        int i1 = i % 2;
        IdScanModuleRepository newInstance = newInstance(this.dbProvider.get());
        // i2 is an odd nextValue plus 113, so it is even (1 + 113 = 114), and the repository is
        // returned here.
        int i2 = nextValue + 113;
        lastValue = i2 % 128;
        if ((i2 % 2 == 0 ? '*' : 'Y') != 'Y') {
            return newInstance;
        }
        int i3 = 50 / 0;
        return newInstance;
    }
}
