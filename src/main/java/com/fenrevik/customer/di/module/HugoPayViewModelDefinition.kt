/*
 * Koin definition for the Pay entry view model, which needs only the ApiHugoPay client resolved
 * from the current scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.init.viewModel.HugoPayViewModel
import org.koin.core.definition.Definition

val HugoPayViewModelDefinition: Definition<HugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()
  HugoPayViewModel(apiHugoPay)
}
