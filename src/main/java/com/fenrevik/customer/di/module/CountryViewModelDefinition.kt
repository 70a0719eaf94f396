/*
 * Builds a CountryViewModel for Koin by resolving its RepositoryCountries from the given scope,
 * and its shape matches a Koin definition lambda, so it can be passed as one.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCountries
import com.fenrevik.customer.signup.views.countries.CountryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Country view model definition
 */
internal object CountryViewModelDefinition :
    Function2<Scope, DefinitionParameters, CountryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountryViewModel =
        CountryViewModel(
            scope.get<RepositoryCountries>()
        )
}
