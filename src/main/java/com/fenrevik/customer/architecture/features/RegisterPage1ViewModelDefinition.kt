/*
 * Builds a RegisterPage1ViewModel for Koin, and the caller supplies no injection-time parameters.
 */
package com.fenrevik.customer.architecture.features

/**
 * Its sole dependency, RegisterRepository, is resolved from the scope without a qualifier, and the
 * parameters are ignored.
 */
val registerPage1ViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage1ViewModel> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage1ViewModel(
                scope.get(com.fenrevik.customer.architecture.data.repositories.hugoPayFull.RegisterRepository::class, null, null)
            )
        }
