/*
 * Builds ProcessIdModuleRepository instances for Dagger from one database provider. get calls
 * createRepository, which passes a freshly fetched database to newInstance for construction, and
 * nothing is cached. newInstance is the only writer of lastValue and adds 65 to an odd nextValue,
 * so lastValue stays even; every write to nextValue adds an odd constant to lastValue, so
 * nextValue stays odd.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProcessIdModuleRepository_Factory implements Factory {
    // Call counters; their parity picks the branch taken below.
    private static int nextValue = 1;
    private static int lastValue;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public ProcessIdModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static ProcessIdModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        ProcessIdModuleRepository_Factory processIdModuleRepository_Factory = new ProcessIdModuleRepository_Factory(dbProvider);
        int i = lastValue + 37;
        nextValue = i % 128;
        int i2 = i % 2;
        return processIdModuleRepository_Factory;
    }

    public static ProcessIdModuleRepository newInstance(DelayedOnboardingDatabase dbProvider) {
        ProcessIdModuleRepository processIdModuleRepository = new ProcessIdModuleRepository(dbProvider);
        int i = nextValue + 65;
        lastValue = i % 128;
        int i2 = i % 2;
        return processIdModuleRepository;
    }

    @Override
    public final Object get() {
        // An even lastValue makes i odd (0 + 33 = 33), so get takes the first branch and returns
        // the repository.
        int i = lastValue + 33;
        nextValue = i % 128;
        if ((i % 2 == 0 ? '.' : '\'') == '\'') {
            ProcessIdModuleRepository createRepository = createRepository();
            // By now newInstance has moved lastValue, for example to 124, so i2 is 169 and
            // nextValue becomes 41.
            int i2 = lastValue + 45;
            nextValue = i2 % 128;
            int i3 = i2 % 2;
            return createRepository;
        }
        createRepository();
        throw null;
    }

    public final ProcessIdModuleRepository createRepository() {
        // From lastValue 0, i is 59, which is odd, so the first branch returns the new repository.
        int i = lastValue + 59;
        nextValue = i % 128;
        if ((i % 2 == 0 ? ' ' : '[') == '[') {
            return newInstance(this.dbProvider.get());
        }
        newInstance(this.dbProvider.get());
        throw null;
    }
}
