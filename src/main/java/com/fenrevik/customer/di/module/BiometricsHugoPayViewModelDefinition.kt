/*
 * Koin definitions that build the two biometric-screen view models, each from a single
 * collaborator taken from the container. The lambda form resolves through its implicit Scope
 * receiver. The object form is given the Scope as an explicit argument and ignores its parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.biometric.viewModel.BiometricsHugoPayViewModel
import org.koin.core.definition.Definition
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.hugoPayFull.ui.biometric.viewModel.BiometricsHugoPayViewModel as PayFullBiometricsHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val BiometricsHugoPayViewModelDefinition: Definition<BiometricsHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()

  BiometricsHugoPayViewModel(apiHugoPay)
}

/**
 * Implements Function2 of Scope and DefinitionParameters, the same shape as Koin's Definition, so
 * it can be registered like the lambda above; it reads only SecuritySettingsRepository from the
 * scope.
 */
internal object PayFullBiometricsHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullBiometricsHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PayFullBiometricsHugoPayViewModel {
        return PayFullBiometricsHugoPayViewModel(
            scope.get<SecuritySettingsRepository>()
        )
    }
}
