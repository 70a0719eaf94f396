package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import l00.a_2;

import vw.b_2;

public final class GovernmentValidationPresenter_Factory implements b_2 {
    private final a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final a_2<GovernmentValidationContract.View> viewProvider;

    public GovernmentValidationPresenter_Factory(a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, a_2<GovernmentValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GovernmentValidationPresenter_Factory create(a_2<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, a_2<GovernmentValidationContract.View> viewProvider) {
        return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    }

    /**
     * Argument order must match the GovernmentValidationPresenter constructor: repository first,
     * then view.
     */
    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
    }

    @Override
    public final GovernmentValidationPresenter get() {
        // Java evaluates arguments left to right, so the repository provider's get() runs before
        // the view provider's. Each get() builds a new presenter.
        return newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
