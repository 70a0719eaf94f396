/*
 * Builds UserConsentPresenter instances for Dagger from a repository provider and a consent view
 * provider held since construction. get delegates to getPresenter, which pulls one value from each
 * provider and passes both to newInstance, where the presenter is constructed. create,
 * newInstance, get and getPresenter each also update the shared static counters modulo 128, and
 * all but create branch on the parity.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserConsentPresenter_Factory implements Factory {
    // Shared counters that steer the opaque branches below
    private static int cycleIndex = 1;
    private static int cycleOffset;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<UserConsentContract.View> viewProvider;

    public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<UserConsentContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static UserConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<UserConsentContract.View> viewProvider) {
        UserConsentPresenter_Factory factory = new UserConsentPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
        int i = cycleIndex + 73;
        cycleOffset = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
        UserConsentPresenter presenter = new UserConsentPresenter(incodeWelcomeRepository, view);
        // Reached from getPresenter with cycleIndex 119, i is 212, which is even, so the ternary
        // yields 88 and the presenter is returned.
        int i = cycleIndex + 93;
        cycleOffset = i % 128;
        if ((i % 2 != 0 ? 55 : 88) == 88) {
            return presenter;
        }
        throw null;
    }

    @Override
    public final Object get() {
        // From the initial counters, cycleOffset 0 gives i = 85, which is odd, so the first branch
        // returns the presenter.
        int i = cycleOffset + 85;
        cycleIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            UserConsentPresenter presenter = getPresenter();
            int i1 = cycleIndex + 63;
            cycleOffset = i1 % 128;
            int i2 = i1 % 2;
            return presenter;
        }
        getPresenter();
        throw null;
    }

    public final UserConsentPresenter getPresenter() {
        // cycleOffset is still 0 here, so i is 119 and odd, and the ternary yields 19, taking the
        // returning branch.
        int i = cycleOffset + 119;
        cycleIndex = i % 128;
        if ((i % 2 == 0 ? 23 : 19) != 23) {
            return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        }
        newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        throw null;
    }
}
