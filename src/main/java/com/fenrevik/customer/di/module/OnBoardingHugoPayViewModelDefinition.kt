/*
 * Koin definition for the onboarding view model; it resolves ApiHugoPay from the scope and reads
 * no definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.api.ApiHugoPay
import com.fenrevik.customer.hugoPay.ui.onboarding.viewModel.OnBoardingHugoPayViewModel
import org.koin.core.definition.Definition

val OnBoardingHugoPayViewModelDefinition: Definition<OnBoardingHugoPayViewModel> = {
  val apiHugoPay = get<ApiHugoPay>()

  OnBoardingHugoPayViewModel(apiHugoPay)
}
