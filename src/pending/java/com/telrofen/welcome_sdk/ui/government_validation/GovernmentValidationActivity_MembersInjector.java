package com.telrofen.welcome_sdk.ui.government_validation;

import l00.a_2;

import tw.b_2;

public final class GovernmentValidationActivity_MembersInjector implements b_2<GovernmentValidationActivity> {
    private final a_2<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(a_2<GovernmentValidationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static b_2<GovernmentValidationActivity> create(a_2<GovernmentValidationPresenter> mPresenterProvider) {
        return new GovernmentValidationActivity_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        // The presenter goes into the activity's values field, the field this injector fills.
        governmentValidationActivity.values = governmentValidationPresenter;
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        // The presenter is read from mPresenterProvider at each injectMembers call, not when the
        // injector is built.
        injectMPresenter(governmentValidationActivity, this.mPresenterProvider.get());
    }
}
