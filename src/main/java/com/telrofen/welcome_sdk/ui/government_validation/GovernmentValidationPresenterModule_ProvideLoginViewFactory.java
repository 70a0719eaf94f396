/*
 * Dagger factory that supplies the GovernmentValidationContract.View by calling the module's
 * provideLoginView method. The static provideLoginView holds that call, so get() and any direct
 * caller take the same path. The module is captured once at construction, and each get() asks it
 * again instead of caching a view.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Factory {
    private final GovernmentValidationPresenterModule module;

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        this.module = governmentValidationPresenterModule;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        return new GovernmentValidationPresenterModule_ProvideLoginViewFactory(governmentValidationPresenterModule);
    }

    /**
     * A null from the module makes the check throw, so callers never receive a null view.
     */
    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(governmentValidationPresenterModule.provideLoginView());
    }

    /**
     * Delegates to the static method with the module stored at construction.
     */
    @Override
    public final GovernmentValidationContract.View get() {
        return provideLoginView(this.module);
    }
}
