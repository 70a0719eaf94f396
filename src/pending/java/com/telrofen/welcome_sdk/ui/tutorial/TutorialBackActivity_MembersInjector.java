/*
 * Fills the presenter field of a TutorialBackActivity from a TutorialBackPresenter provider.
 * injectMembers(Object) casts and forwards to the typed injectMembers. That method fetches a
 * presenter and passes it to the static injectMPresenter, which assigns activity.presenter with no
 * branch. The static counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TutorialBackActivity_MembersInjector implements MembersInjector {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    private final Provider<TutorialBackPresenter> mPresenterProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public TutorialBackActivity_MembersInjector(Provider<TutorialBackPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TutorialBackActivity> create(Provider<TutorialBackPresenter> presenterProvider) {
        TutorialBackActivity_MembersInjector injector = new TutorialBackActivity_MembersInjector(presenterProvider);
        int i = seed + 119;
        marker = i % 128;
        int i1 = i % 2;
        return injector;
    }

    public static void injectMPresenter(TutorialBackActivity activity, TutorialBackPresenter presenter) {
        // Both counter updates start from the same saved seed, so the second overwrites marker.
        // From seed 1, marker becomes 12 and then 20.
        int i = seed;
        int i1 = i + 11;
        marker = i1 % 128;
        int i2 = i1 % 2;
        activity.presenter = presenter;
        int i3 = i + 19;
        marker = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The cast throws ClassCastException for any argument that is not a TutorialBackActivity.
     */
    public final void injectMembers(Object obj) {
        int i = seed + 113;
        marker = i % 128;
        int i1 = i % 2;
        injectMembers((TutorialBackActivity) obj);
        int i2 = seed + 51;
        marker = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void injectMembers(TutorialBackActivity activity) {
        // From the initial counters, marker becomes 88. injectMPresenter then leaves marker at 20,
        // and seed ends at 61.
        int i = seed + 87;
        marker = i % 128;
        int i1 = i % 2;
        injectMPresenter(activity, mPresenterProvider.get());
        int i2 = marker + 41;
        seed = i2 % 128;
        int i3 = i2 % 2;
    }
}
