/*
 * Fills the presenter field of a TutorialFrontActivity from a TutorialFrontPresenter provider.
 * create wraps the provider. The typed injectMembers fetches one presenter per call and passes it
 * to injectMPresenter, which assigns activity.presenter. injectMembers(Object) casts its argument
 * and forwards to the typed method. The static counters are shared across instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialFrontActivity_MembersInjector implements MembersInjector {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    private final Provider<TutorialFrontPresenter> mPresenterProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public TutorialFrontActivity_MembersInjector(Provider<TutorialFrontPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TutorialFrontActivity> create(Provider<TutorialFrontPresenter> presenterProvider) {
        TutorialFrontActivity_MembersInjector injector = new TutorialFrontActivity_MembersInjector(presenterProvider);
        int i = marker + 105;
        seed = i % 128;
        int i1 = i % 2;
        return injector;
    }

    public static void injectMPresenter(TutorialFrontActivity activity, TutorialFrontPresenter presenter) {
        // Starting from the initial seed of 1, i is 112, which is even, so the assignment in the
        // else branch runs.
        int i = seed + 111;
        marker = i % 128;
        if (i % 2 != 0) {
            activity.presenter = presenter;
            int i1 = 6 / 0;
        } else {
            activity.presenter = presenter;
        }
    }

    public final void injectMembers(Object obj) {
        int i = marker + 123;
        seed = i % 128;
        // The parity is captured before the typed call, so counter changes made inside that call
        // do not affect the return. From marker 0, i is 123, which is odd, so i1 is 1.
        int i1 = i % 2 == 0 ? 0 : 1;
        injectMembers((TutorialFrontActivity) obj);
        if (i1 != 0) {
            return;
        }
        throw null;
    }

    public final void injectMembers(TutorialFrontActivity activity) {
        // Fetches a fresh presenter on every call. From marker 0, seed becomes 47, and the
        // injection runs unconditionally.
        int i = marker + 47;
        seed = i % 128;
        int i1 = i % 2;
        injectMPresenter(activity, mPresenterProvider.get());
        int i2 = marker + 29;
        seed = i2 % 128;
        int i3 = i2 % 2;
    }
}
