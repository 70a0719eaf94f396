/*
 * Fills the presenter field of an IDTypeChooserActivity with a value taken from a provider. create
 * wraps the provider. injectMembers(Object) casts its argument and forwards to the typed
 * injectMembers, which fetches a presenter and passes it to the static injectMPresenter; that
 * method assigns activity.presenter. The static counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    /**
     * Queried on each injection, so each activity receives whatever the provider returns at that
     * moment.
     */
    private final Provider<IDTypeChooserPresenter> mPresenterProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public IDTypeChooserActivity_MembersInjector(Provider<IDTypeChooserPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<IDTypeChooserActivity> create(Provider<IDTypeChooserPresenter> presenterProvider) {
        IDTypeChooserActivity_MembersInjector injector = new IDTypeChooserActivity_MembersInjector(presenterProvider);
        // Starting from the initial seed of 1, i is 4, which is even, so the injector is returned
        // directly.
        int i = seed + 3;
        marker = i % 128;
        if (i % 2 == 0) {
            return injector;
        }
        int i2 = 91 / 0;
        return injector;
    }

    public static void injectMPresenter(IDTypeChooserActivity activity, IDTypeChooserPresenter presenter) {
        int i = seed + 11;
        // i1 keeps the value just stored in marker, and the later seed update builds on it. From
        // seed 1, marker and i1 become 12, and seed becomes 87.
        int i1 = marker = i % 128;
        int i2 = i % 2;
        activity.presenter = presenter;
        int i3 = i1 + 75;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 39 / 0;
        }
    }

    public final void injectMembers(Object obj) {
        int i = marker + 121;
        seed = i % 128;
        int i1 = i % 2;
        // The cast throws ClassCastException for any argument that is not an
        // IDTypeChooserActivity.
        injectMembers((IDTypeChooserActivity) obj);
        int i2 = marker + 79;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        throw null;
    }

    public final void injectMembers(IDTypeChooserActivity activity) {
        int i = marker + 41;
        seed = i % 128;
        if (i % 2 != 0) {
            injectMPresenter(activity, mPresenterProvider.get());
        } else {
            injectMPresenter(activity, mPresenterProvider.get());
            int i2 = 82 / 0;
        }
        int i1 = seed + 109;
        marker = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        throw null;
    }
}
