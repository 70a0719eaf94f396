/*
 * Builds TutorialBackPresenter instances from a repository provider and a TutorialContract.View
 * provider. create wraps both providers in a factory. get calls createPresenter, which takes one
 * value from each provider and passes them to the static newInstance, which constructs the
 * presenter. The static counters are shared by all instances and rewritten on every call.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TutorialBackPresenter_Factory implements Factory {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    /**
     * Queried once per createPresenter call; its value becomes the presenter's first constructor
     * argument.
     */
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<TutorialContract.View> viewProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public TutorialBackPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<TutorialContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static TutorialBackPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<TutorialContract.View> viewProvider) {
        TutorialBackPresenter_Factory factory = new TutorialBackPresenter_Factory(repositoryProvider, viewProvider);
        // Starting from the initial seed of 1, i is 68, so marker becomes 68 and the new factory
        // is returned.
        int i = seed + 67;
        marker = i % 128;
        if (i % 2 != 0) {
            int i1 = 77 / 0;
        }
        return factory;
    }

    public static TutorialBackPresenter newInstance(IncodeWelcomeRepository repository, TutorialContract.View view) {
        // Starting from the initial marker of 0, i is 69, which is odd, so the new presenter is
        // returned.
        TutorialBackPresenter presenter = new TutorialBackPresenter(repository, view);
        int i = marker + 69;
        seed = i % 128;
        if (i % 2 != 0) {
            return presenter;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = marker + 13;
        seed = i % 128;
        int i1 = i % 2;
        TutorialBackPresenter presenter = createPresenter();
        int i2 = marker + 55;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return presenter;
        }
        throw null;
    }

    public final TutorialBackPresenter createPresenter() {
        int i = marker + 9;
        seed = i % 128;
        int i1 = i % 2 == 0 ? 85 : 72;
        TutorialBackPresenter presenter;
        if (i1 != 85) {
            // Both providers are queried on every call. Whether presenters share one repository or
            // view therefore depends on how those providers are bound.
            presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
        } else {
            presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
            int i2 = 68 / 0;
        }
        int i3 = marker + 119;
        seed = i3 % 128;
        if (i3 % 2 != 0) {
            return presenter;
        }
        throw null;
    }
}
