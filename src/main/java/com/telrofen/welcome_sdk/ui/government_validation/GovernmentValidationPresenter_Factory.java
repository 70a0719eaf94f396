/*
 * Dagger factory that builds GovernmentValidationPresenter instances from two providers, one for
 * the repository and one for the view. get() pulls a value from each provider and hands both to
 * newInstance, which calls the presenter constructor with the repository first and the view
 * second. Nothing is cached here, so whether presenters are shared depends on how the providers
 * are scoped.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GovernmentValidationPresenter_Factory implements Factory {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<GovernmentValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<GovernmentValidationContract.View> viewProvider) {
        return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    }

    /**
     * Builds a presenter from values that are already resolved, without going through any
     * provider.
     */
    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
    }

    @Override
    public final GovernmentValidationPresenter get() {
        // The repository provider is queried before the view provider, and the argument order must
        // match the presenter constructor.
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
