/*
 * Injects a UserConsentPresenter into a UserConsentActivity by assigning its presenter field.
 * injectMembers takes a presenter from the stored provider and passes it with the activity to the
 * static injectPresenter, which can also be called with a presenter already in hand. Both update
 * the shared static counters modulo 128 and branch on their parity.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserConsentActivity_MembersInjector implements MembersInjector<UserConsentActivity> {
    // Shared counters that steer the opaque branches below
    private static int cycleIndex = 1;
    private static int cycleOffset;
    private final Provider<UserConsentPresenter> presenterProvider;

    public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserConsentActivity> create(Provider<UserConsentPresenter> presenterProvider) {
        UserConsentActivity_MembersInjector injector = new UserConsentActivity_MembersInjector(presenterProvider);
        int i = cycleIndex + 95;
        cycleOffset = i % 128;
        int i1 = i % 2;
        return injector;
    }

    public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        int i = cycleOffset;
        int i1 = i + 69;
        cycleIndex = i1 % 128;
        // Coming from injectMembers, cycleOffset 70 gives i1 = 139, which is odd, so the ternary
        // yields 94.
        if ((i1 % 2 == 0 ? 32 : 94) == 94) {
            userConsentActivity.presenter = userConsentPresenter;
            // i still holds the 70 read at entry, so it becomes 101, which is odd, and the method
            // returns after the assignment.
            i += 31;
            cycleIndex = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                int i2 = 34 / 0;
            }
            return;
        }
        userConsentActivity.presenter = userConsentPresenter;
        throw null;
    }

    public final void injectMembers(UserConsentActivity userConsentActivity) {
        int i = cycleIndex + 69;
        cycleOffset = i % 128;
        // From cycleIndex 1, i is 70 and even, so the ternary yields 57, and cycleOffset becomes
        // 70.
        if ((i % 2 != 0 ? 32 : 57) == 57) {
            injectPresenter(userConsentActivity, this.presenterProvider.get());
            return;
        }
        injectPresenter(userConsentActivity, this.presenterProvider.get());
        throw null;
    }
}
