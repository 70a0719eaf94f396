/*
 * Builds SelfieScanModuleRepository instances for Dagger from one database provider. get calls
 * createRepository, which fetches the database and passes it to newInstance, where the constructor
 * runs, giving a new repository on each call. Each write to lastValue adds an odd constant to
 * nextValue and each write to nextValue adds an odd constant to lastValue, so lastValue stays even
 * and nextValue stays odd.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelfieScanModuleRepository_Factory implements Factory {
    // Call counters; their parity picks the branch taken below.
    private static int lastValue;
    private static int nextValue = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public SelfieScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static SelfieScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        SelfieScanModuleRepository_Factory selfieScanModuleRepository_Factory = new SelfieScanModuleRepository_Factory(dbProvider);
        int i = nextValue + 45;
        lastValue = i % 128;
        int i2 = i % 2;
        return selfieScanModuleRepository_Factory;
    }

    public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase dbProvider) {
        SelfieScanModuleRepository selfieScanModuleRepository = new SelfieScanModuleRepository(dbProvider);
        int i = lastValue + 59;
        nextValue = i % 128;
        int i2 = i % 2;
        return selfieScanModuleRepository;
    }

    @Override
    public final Object get() {
        int i = nextValue + 77;
        lastValue = i % 128;
        int i1 = i % 2;
        SelfieScanModuleRepository createRepository = createRepository();
        // createRepository has just set lastValue, for example to 8, so i2 is 111 and nextValue
        // becomes 111.
        int i2 = lastValue + 103;
        nextValue = i2 % 128;
        int i3 = i2 % 2;
        return createRepository;
    }

    public final SelfieScanModuleRepository createRepository() {
        int i = nextValue + 41;
        lastValue = i % 128;
        int i2 = i % 2;
        SelfieScanModuleRepository newInstance = newInstance(this.dbProvider.get());
        // newInstance has just set nextValue, for example 42 + 59 = 101, so i3 is 136 and
        // lastValue becomes 8; i3 is even, so the repository is returned.
        int i3 = nextValue + 35;
        lastValue = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
        throw null;
    }
}
