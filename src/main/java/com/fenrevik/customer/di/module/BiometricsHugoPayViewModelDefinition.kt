package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.biometric.viewModel.BiometricsHugoPayViewModel
import org.koin.core.definition.Definition

/**
 * ApiHugoPay, resolved from the container, is the only constructor argument.
 */
val BiometricsHugoPayViewModelDefinition: Definition<BiometricsHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()

  BiometricsHugoPayViewModel(apiHugoPay)
}
