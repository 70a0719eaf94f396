/*
 * Builds BaseSignatureFormPresenter instances for Dagger from two providers, one for the
 * repository and one for the contract View. The call chain runs from get to getPresenter, which
 * pulls a value from each provider and hands both to newInstance, the only place the presenter
 * constructor is called. Nothing is cached, so each presenter returned is new, while whether views
 * are shared depends on viewProvider. Two static counters shared across calls are advanced in each
 * method.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BaseSignatureFormPresenter_Factory implements Factory {
    // Rolling counters; their parity selects the failing or returning paths below.
    private static int counter = 1;
    private static int lastCounter = 0;
    /**
     * Both providers are queried again on each getPresenter call, and the factory keeps no
     * reference to the values they return.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<BaseSignatureFormContract.View> viewProvider;

    public BaseSignatureFormPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BaseSignatureFormContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static BaseSignatureFormPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BaseSignatureFormContract.View> viewProvider) {
        BaseSignatureFormPresenter_Factory baseSignatureFormPresenter_Factory = new BaseSignatureFormPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        int i = lastCounter + 73;
        counter = i % 128;
        int i2 = i % 2;
        return baseSignatureFormPresenter_Factory;
    }

    /**
     * Takes already resolved dependencies, so it can be called without a factory or providers; the
     * arguments reach the constructor in repository, then view order.
     */
    public static BaseSignatureFormPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BaseSignatureFormContract.View view) {
        BaseSignatureFormPresenter baseSignatureFormPresenter = new BaseSignatureFormPresenter(incodeWelcomeRepository, view);
        int i = lastCounter + 41;
        counter = i % 128;
        if ((i % 2 == 0 ? 'X' : 'J') != 'X') {
            return baseSignatureFormPresenter;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = lastCounter + 95;
        counter = i % 128;
        if ((i % 2 == 0 ? (char) 19 : '$') == '$') {
            BaseSignatureFormPresenter presenter = getPresenter();
            int i2 = counter + 101;
            lastCounter = i2 % 128;
            int i3 = i2 % 2;
            return presenter;
        }
        getPresenter();
        throw null;
    }

    public final BaseSignatureFormPresenter getPresenter() {
        BaseSignatureFormPresenter presenter;
        int i = lastCounter + 99;
        counter = i % 128;
        if ((i % 2 == 0 ? 'c' : 'd') != 'd') {
            // Java evaluates arguments left to right, so the repository provider is always called
            // before the view provider, and any side effects of the two providers happen in that
            // order.
            presenter = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
            int i2 = 33 / 0;
        } else {
            presenter = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
        }
        int i3 = counter + 85;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }
}
