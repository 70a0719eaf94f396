package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.createPin.viewModel.PinHugoPayViewModel
import org.koin.core.definition.Definition

/**
 * Only ApiHugoPay is resolved, and it is passed straight to the constructor.
 */
val PinHugoPayViewModelDefinition: Definition<PinHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()
  PinHugoPayViewModel(apiHugoPay)
}
