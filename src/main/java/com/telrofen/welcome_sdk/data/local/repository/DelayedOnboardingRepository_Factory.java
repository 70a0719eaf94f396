/*
 * Builds DelayedOnboardingRepository instances for Dagger from a database provider and an
 * Application provider. get delegates to createRepository, which asks each provider for a value on
 * every call and hands both to newInstance, the only place the constructor runs, so nothing is
 * cached. The static counters are shared by all instances, and every write adds an odd constant to
 * the other counter, which keeps lastValue even and nextValue odd.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DelayedOnboardingRepository_Factory implements Factory {
    // Call counters; their parity picks the branch taken below.
    private static int lastValue;
    private static int nextValue = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;
    private final Provider<Application> applicationProvider;

    public DelayedOnboardingRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
        this.dbProvider = dbProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DelayedOnboardingRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
        DelayedOnboardingRepository_Factory delayedOnboardingRepository_Factory = new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
        // From the initial nextValue of 1, i is 42, so lastValue becomes 42 and stays even.
        int i = nextValue + 41;
        lastValue = i % 128;
        int i2 = i % 2;
        return delayedOnboardingRepository_Factory;
    }

    public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase dbProvider, Application applicationProvider) {
        DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(dbProvider, applicationProvider);
        // With lastValue 42, i is 89, which is odd, so the repository is returned and nextValue
        // becomes 89.
        int i = lastValue + 47;
        nextValue = i % 128;
        if ((i % 2 == 0 ? '\b' : '-') != '\b') {
            return delayedOnboardingRepository;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // An even lastValue makes i odd (42 + 121 = 163, so nextValue becomes 35), so the plain
        // return at the end is the path taken.
        int i = lastValue + 121;
        nextValue = i % 128;
        if ((i % 2 != 0 ? 'a' : '\'') != 'a') {
            DelayedOnboardingRepository createRepository = createRepository();
            int i2 = 27 / 0;
            return createRepository;
        }
        return createRepository();
    }

    public final DelayedOnboardingRepository createRepository() {
        int i = lastValue + 107;
        nextValue = i % 128;
        // An even lastValue makes i odd here too (42 + 107 = 149), so the final line runs; Java
        // evaluates arguments left to right, so the database is fetched before the Application.
        if ((i % 2 != 0 ? '.' : '(') != '.') {
            newInstance(this.dbProvider.get(), this.applicationProvider.get());
            throw null;
        }
        return newInstance(this.dbProvider.get(), this.applicationProvider.get());
    }
}
