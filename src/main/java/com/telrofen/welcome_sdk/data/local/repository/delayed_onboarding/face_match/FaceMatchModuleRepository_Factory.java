/*
 * Builds FaceMatchModuleRepository instances for Dagger from one database provider. get delegates
 * to createRepository, and createRepository delegates to newInstance, which runs the constructor,
 * so each call creates a new repository. This factory starts lastValue at 1 and nextValue at 0,
 * and each write adds an odd constant to the other counter, so lastValue stays odd and nextValue
 * stays even.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FaceMatchModuleRepository_Factory implements Factory {
    // Call counters; their parity picks the branch taken below.
    private static int lastValue = 1;
    private static int nextValue;
    private final Provider<DelayedOnboardingDatabase> dbProvider;

    public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static FaceMatchModuleRepository_Factory create(Provider<DelayedOnboardingDatabase> dbProvider) {
        FaceMatchModuleRepository_Factory faceMatchModuleRepository_Factory = new FaceMatchModuleRepository_Factory(dbProvider);
        int i = lastValue + 21;
        nextValue = i % 128;
        int i2 = i % 2;
        return faceMatchModuleRepository_Factory;
    }

    public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase dbProvider) {
        FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(dbProvider);
        int i = nextValue + 71;
        lastValue = i % 128;
        int i2 = i % 2;
        return faceMatchModuleRepository;
    }

    @Override
    public final Object get() {
        int i = nextValue + 109;
        lastValue = i % 128;
        int i1 = i % 2;
        FaceMatchModuleRepository createRepository = createRepository();
        // With lastValue odd, i2 is even (65 + 73 = 138, so nextValue becomes 10), so the
        // repository is returned.
        int i2 = lastValue + 73;
        nextValue = i2 % 128;
        if ((i2 % 2 == 0 ? 'J' : '\f') == 'J') {
            return createRepository;
        }
        throw null;
    }

    public final FaceMatchModuleRepository createRepository() {
        // lastValue is odd, so i is even (109 + 13 = 122) and c is '`', which skips the division
        // below.
        int i = lastValue + 13;
        nextValue = i % 128;
        char c = i % 2 == 0 ? '`' : '1';
        FaceMatchModuleRepository newInstance = newInstance(this.dbProvider.get());
        if (c != '`') {
            int i2 = 87 / 0;
        }
        // i3 is an odd lastValue plus 1, so it is even (65 + 1 = 66) and the repository is
        // returned.
        int i3 = lastValue + 1;
        nextValue = i3 % 128;
        if (i3 % 2 == 0) {
            return newInstance;
        }
        throw null;
    }
}
