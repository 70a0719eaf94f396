/*
 * Fills the presenter field of a TutorialPassportActivity with a TutorialFrontPresenter taken from
 * a provider. create wraps the provider. injectMembers(Object) casts and forwards to the typed
 * injectMembers, which fetches a presenter and passes it to injectMPresenter to assign
 * activity.presenter. The static counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    /**
     * Typed for TutorialFrontPresenter, so passport activities receive the same presenter type as
     * the front tutorial.
     */
    private final Provider<TutorialFrontPresenter> mPresenterProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TutorialPassportActivity> create(Provider<TutorialFrontPresenter> presenterProvider) {
        TutorialPassportActivity_MembersInjector injector = new TutorialPassportActivity_MembersInjector(presenterProvider);
        // Starting from the initial marker of 0, i is 93, which is odd, so the injector is
        // returned.
        int i = marker + 93;
        seed = i % 128;
        if (i % 2 == 0) {
            int i1 = 54 / 0;
        }
        return injector;
    }

    public static void injectMPresenter(TutorialPassportActivity activity, TutorialFrontPresenter presenter) {
        int i = marker + 41;
        // i1 holds the new seed, and the return check builds on it. From marker 0, seed becomes 41
        // and marker becomes 74, which is even, so the method returns.
        int i1 = seed = i % 128;
        int i2 = i % 2;
        activity.presenter = presenter;
        int i3 = i1 + 33;
        marker = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void injectMembers(Object obj) {
        int i = seed + 61;
        marker = i % 128;
        // The choice is fixed before the typed call. From seed 1, i is 62, which is even, so i1 is
        // 32 and the method returns.
        int i1 = i % 2 != 0 ? 19 : 32;
        injectMembers((TutorialPassportActivity) obj);
        if (i1 != 19) {
            return;
        }
        throw null;
    }

    public final void injectMembers(TutorialPassportActivity activity) {
        // Starting from the initial seed of 1, i is 66, which is even, so the first branch injects
        // the presenter and returns.
        int i = seed + 65;
        marker = i % 128;
        if (i % 2 == 0) {
            injectMPresenter(activity, mPresenterProvider.get());
            int i1 = seed + 33;
            marker = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        injectMPresenter(activity, mPresenterProvider.get());
        throw null;
    }
}
