/*
 * Builds IDTypeChooserPresenter instances from a repository provider and an
 * IDTypeChooserContract.View provider. get calls createPresenter, which takes one value from each
 * provider and passes both to the static newInstance; that method constructs the presenter. create
 * only wraps the providers. All instances share the static counters, and every call rewrites them.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IDTypeChooserPresenter_Factory implements Factory {
    // Rolling counters; their parity picks the branch each method takes.
    private static int marker = 0;
    private static int seed = 0;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    /**
     * Queried on every createPresenter call; its value is the presenter's second constructor
     * argument.
     */
    private final Provider<IDTypeChooserContract.View> viewProvider;

    static {
        seed = 1;
        marker = 0;
    }

    public IDTypeChooserPresenter_Factory(Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider, Provider<IDTypeChooserContract.View> viewProvider) {
        this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static IDTypeChooserPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider, Provider<IDTypeChooserContract.View> viewProvider) {
        IDTypeChooserPresenter_Factory factory = new IDTypeChooserPresenter_Factory(repositoryProvider, viewProvider);
        // Starting from the initial marker of 0, i is 5, which is odd, so the factory is returned.
        int i = marker + 5;
        seed = i % 128;
        if (i % 2 != 0) {
            return factory;
        }
        throw null;
    }

    public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository repository, IDTypeChooserContract.View view) {
        IDTypeChooserPresenter presenter = new IDTypeChooserPresenter(repository, view);
        int i = marker + 111;
        seed = i % 128;
        int i1 = i % 2;
        return presenter;
    }

    @Override
    public final Object get() {
        int i = seed + 33;
        marker = i % 128;
        int i1 = i % 2;
        IDTypeChooserPresenter presenter = createPresenter();
        int i2 = marker + 109;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            return presenter;
        }
        throw null;
    }

    public final IDTypeChooserPresenter createPresenter() {
        // Starting from the initial counters, i is 14, which is even, so the else branch builds
        // the presenter. newInstance then sets seed to 125 (marker 14 plus 111). i1 is 182, which
        // is even, and the presenter is returned.
        int i = seed + 13;
        marker = i % 128;
        IDTypeChooserPresenter presenter;
        if (i % 2 != 0) {
            presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
            int i1 = 72 / 0;
        } else {
            presenter = newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
        }
        int i1 = seed + 57;
        marker = i1 % 128;
        if (i1 % 2 == 0) {
            return presenter;
        }
        throw null;
    }
}
