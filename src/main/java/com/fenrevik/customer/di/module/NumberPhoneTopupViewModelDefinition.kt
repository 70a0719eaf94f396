/*
 * A Koin factory function that builds a NumberPhoneTopupViewModel from the signup repository
 * resolved in the given scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.payServices.view.numberPhone.NumberPhoneTopupViewModel
import com.fenrevik.customer.signup.repository.RepositorySignup

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NumberPhoneTopupViewModelDefinition : Function2<Scope, DefinitionParameters, NumberPhoneTopupViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NumberPhoneTopupViewModel {
        // No definition parameters are read, so callers need not supply any.
        return NumberPhoneTopupViewModel(
            scope.get<RepositorySignup>()
        )
    }
}
