/*
 * Builds TutorialFrontPresenter instances from a repository provider and a TutorialContract.View
 * provider. create wraps both providers. get calls createPresenter, which takes one value from
 * each provider and hands them to the static newInstance to construct the presenter. The static
 * counters are shared by all instances and change on every call.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TutorialFrontPresenter_Factory implements Factory {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    /**
     * Queried on each createPresenter call; its value becomes the presenter's first constructor
     * argument.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<TutorialContract.View> viewProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public TutorialFrontPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static TutorialFrontPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<TutorialContract.View> viewProvider) {
        TutorialFrontPresenter_Factory factory = new TutorialFrontPresenter_Factory(repositoryProvider, viewProvider);
        // Starting from the initial marker of 0, i is 21 and seed becomes 21. The factory is
        // returned either way.
        int i = marker + 21;
        seed = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository repository, TutorialContract.View view) {
        TutorialFrontPresenter presenter = new TutorialFrontPresenter(repository, view);
        // Starting from the initial marker of 0, i is 65, which is odd, so the presenter is
        // returned at once.
        int i = marker + 65;
        seed = i % 128;
        if (i % 2 != 0) {
            return presenter;
        }
        int i1 = 76 / 0;
        return presenter;
    }

    @Override
    public final Object get() {
        int i = seed + 91;
        marker = i % 128;
        int i1 = i % 2;
        TutorialFrontPresenter presenter = createPresenter();
        int i2 = marker + 63;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return presenter;
        }
        throw null;
    }

    public final TutorialFrontPresenter createPresenter() {
        // Starting from the initial seed of 1, i is 80, which is even, so i1 is 0. newInstance
        // then sets seed to 17, and marker + 7 is 87, which is odd, so the presenter is returned.
        int i = seed + 79;
        marker = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            TutorialFrontPresenter presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
            int i3 = marker + 7;
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                return presenter;
            }
            throw null;
        }
        newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
        throw null;
    }
}
