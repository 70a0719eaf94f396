/*
 * Gives Koin a recipe for RegisterPage2ViewModel that needs no parameters from the caller at
 * injection time.
 */
package com.fenrevik.customer.architecture.features

/**
 * Like page 1, it resolves RegisterRepository from the scope without a qualifier and leaves the
 * parameters unused.
 */
val registerPage2ViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage2ViewModel> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage2ViewModel(
                scope.get(com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository::class, null, null)
            )
        }
