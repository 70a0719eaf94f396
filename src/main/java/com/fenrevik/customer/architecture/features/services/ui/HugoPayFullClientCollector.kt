/*
 * Turns a client response into one navigation step for the full HugoPay flow. Each value first
 * stores its instruction-read and biometrics flags in the view model's user manager, then its
 * screen string picks one destination. Most branches post an ActivityNavigationModel to
 * goToActivityForResult, while a few call a navigation method on the view model instead. The
 * collector keeps no state of its own, and every effect goes through the ServicesViewModel it is
 * built with.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.os.Bundle
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import kotlinx.coroutines.flow.FlowCollector

class HugoPayFullClientCollector(private val viewModel: ServicesViewModel) :
    FlowCollector<ClientResponseModel> {

    override suspend fun emit(value: ClientResponseModel) {
        val model = value.data

        // The flags are saved before branching, so they are stored even when the screen value is
        // unrecognised or the kyc_error branch navigates nowhere.
        viewModel.hugoUserManager.readInstructionsHugoPay(model.readInstructions)
        viewModel.hugoUserManager.setHasBiometrics(model.biometrics)

        when (model.screen) {
            "hugo_pay" -> {
                // A blocked account goes to PIN recovery instead of login.
                if (model.isBlocked) {
                    viewModel.goToActivityForResult.postValue(
                        ActivityNavigationModel(
                            R.id.forgotPinHugoPayFull
                        )
                    )
                } else {
                    viewModel.goToActivityForResult.postValue(
                        ActivityNavigationModel(
                            R.id.loginHugoPayFull
                        )
                    )
                }
            }
            "create_pin" -> {
                viewModel.goToActivityForResult.postValue(
                    ActivityNavigationModel(
                        R.id.welcomeHugoPayActivity
                    )
                )
            }
            "on_boarding" -> {
                viewModel.goToActivityForResult.postValue(
                    ActivityNavigationModel(
                        R.id.onBoardingHugoPayFull
                    )
                )
            }
            "create_account" -> {
                viewModel.goToActivityForResult.postValue(ActivityNavigationModel(R.id.registerHugoPayFull))
            }
            "kyc_error" -> {
                // With no feedback, this branch does nothing and no navigation happens.
                model.feedback?.let { feedback ->
                    viewModel.navigateToErrorScreen(feedback)
                }
            }
            "cacao_in_progress" -> {
                viewModel.navigateToHugoPayFullValidation()
            }
            "require_assistance" -> {
                viewModel.goToActivityForResult.postValue(
                    ActivityNavigationModel(R.id.requiredAssistanceActivity)
                )
            }
            else -> {
                // Any screen value not matched above lands here and opens onboarding with
                // territoryBlocked set to true.
                val bundle = Bundle()
                bundle.putBoolean(
                    "territoryBlocked",
                    true
                )
                viewModel.goToActivityForResult.postValue(
                    ActivityNavigationModel(
                        R.id.onBoardingHugoPayActivity,
                        bundle
                    )
                )
            }
        }
    }
}
