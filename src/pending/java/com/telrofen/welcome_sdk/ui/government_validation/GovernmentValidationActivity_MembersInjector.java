/*
 * Dagger members injector that puts a presenter into a GovernmentValidationActivity. injectMembers
 * takes a presenter from the provider and passes it to the static injectMPresenter, which writes
 * it into the activity's values field. The activity must already exist and be injected before it
 * reads that field.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {
    private final Provider<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> mPresenterProvider) {
        return new GovernmentValidationActivity_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        governmentValidationActivity.values = governmentValidationPresenter;
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        // Each call asks the provider again, so whether activities share a presenter depends on
        // the provider's scope.
        injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
    }
}
