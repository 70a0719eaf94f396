/*
 * Koin definitions for two login view models that share a class name in different packages, told
 * apart by the import alias. The first takes only ApiHugoPay. The full variant takes the PIN list
 * API and the user manager, both resolved from the explicitly passed Scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.login.viewModel.LoginHugoPayViewModel
import org.koin.core.definition.Definition
import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPayFull.ui.login.viewModel.LoginHugoPayViewModel as PayFullLoginHugoPayViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val LoginHugoPayViewModelDefinition: Definition<LoginHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()

  LoginHugoPayViewModel(apiHugoPay)
}

/**
 * The DefinitionParameters argument is never read, so any parameters a caller passes have no
 * effect on the built view model.
 */
internal object PayFullLoginHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullLoginHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PayFullLoginHugoPayViewModel {
        return PayFullLoginHugoPayViewModel(
            scope.get<ApiListPinHugoPay>(),
            scope.get<HugoUserManager>()
        )
    }
}
