/*
 * Builds DocumentScanModuleRepository instances for Dagger from a single database provider. get
 * calls createRepository, which fetches the database once per call and passes it to newInstance to
 * run the constructor, so each get returns a new repository. Both static counters are shared by
 * all instances; every write to lastValue adds an odd constant to the odd nextValue, and every
 * write to nextValue adds an odd constant to the even lastValue, so their parities never change.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DocumentScanModuleRepository_Factory implements Factory {
    // Call counters; their parity picks the branch taken below.
    private static int lastValue;
    private static int nextValue = 1;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public DocumentScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DocumentScanModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        DocumentScanModuleRepository_Factory documentScanModuleRepository_Factory = new DocumentScanModuleRepository_Factory(dbProvider);
        // From lastValue 0, i is 25, which is odd, so c is 'Z' and the factory is returned.
        int i = lastValue + 25;
        nextValue = i % 128;
        char c = i % 2 != 0 ? 'Z' : '#';
        if (c != '#') {
            return documentScanModuleRepository_Factory;
        }
        throw null;
    }

    public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase dbProvider) {
        DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(dbProvider);
        // nextValue is odd, so i is even (1 + 35 = 36) and the repository is returned.
        int i = nextValue + 35;
        lastValue = i % 128;
        if ((i % 2 != 0 ? '+' : 'V') == 'V') {
            return documentScanModuleRepository;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = lastValue + 17;
        nextValue = i % 128;
        int i1 = i % 2;
        DocumentScanModuleRepository createRepository = createRepository();
        int i2 = lastValue + 39;
        nextValue = i2 % 128;
        if ((i2 % 2 == 0 ? '.' : 'L') != '.') {
            return createRepository;
        }
        throw null;
    }

    public final DocumentScanModuleRepository createRepository() {
        int i = lastValue + 61;
        nextValue = i % 128;
        int i1 = i % 2;
        DocumentScanModuleRepository newInstance = newInstance(this.dbProvider.get());
        // get reads lastValue right after this returns: from nextValue 61, i2 is 184, so lastValue
        // becomes 56, which makes i2 in get odd (56 + 39 = 95).
        int i2 = nextValue + 123;
        lastValue = i2 % 128;
        if ((i2 % 2 != 0 ? '.' : 'Q') != '.') {
            return newInstance;
        }
        throw null;
    }
}
