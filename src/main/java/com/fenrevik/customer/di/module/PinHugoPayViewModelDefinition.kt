/*
 * Koin definitions for two PIN creation view models that share a class name and are told apart by
 * the import alias. The first depends on ApiHugoPay alone. The full variant takes the PIN list API
 * and the user manager from the explicitly passed Scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.createPin.viewModel.PinHugoPayViewModel
import org.koin.core.definition.Definition
import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPayFull.ui.createPin.viewModel.PinHugoPayViewModel as PayFullPinHugoPayViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PinHugoPayViewModelDefinition: Definition<PinHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()
  PinHugoPayViewModel(apiHugoPay)
}

/**
 * Its DefinitionParameters argument is unused, so this definition builds the same view model
 * whatever parameters the caller passes.
 */
internal object PayFullPinHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullPinHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PayFullPinHugoPayViewModel {
        return PayFullPinHugoPayViewModel(
            scope.get<ApiListPinHugoPay>(),
            scope.get<HugoUserManager>()
        )
    }
}
