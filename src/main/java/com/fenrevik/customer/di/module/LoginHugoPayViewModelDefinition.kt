package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.login.viewModel.LoginHugoPayViewModel
import org.koin.core.definition.Definition

/**
 * Only ApiHugoPay is resolved, and it is passed straight to the constructor.
 */
val LoginHugoPayViewModelDefinition: Definition<LoginHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()

  LoginHugoPayViewModel(apiHugoPay)
}
