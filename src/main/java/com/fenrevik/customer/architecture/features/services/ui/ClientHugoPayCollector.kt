/*
 * Routes the user once client info arrives. It stores the instruction and biometrics flags in the
 * user manager, maps the screen value to a target activity with an optional bundle, and posts that
 * to the view model. A null value goes to onboarding instead.
 */
package com.fenrevik.customer.architecture.features.services.ui

import android.os.Bundle
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.models.ActivityNavigationModel
import com.fenrevik.customer.hugoPay.ui.model.InfoClient
import kotlinx.coroutines.flow.FlowCollector

internal class ClientHugoPayCollector(
	private val viewModel: ServicesViewModel
) : FlowCollector<InfoClient?> {

	override suspend fun emit(infoClient: InfoClient?) {
		if (infoClient != null) {
			val data = infoClient.data
			viewModel.hugoUserManager.readInstructionsHugoPay(data.readInstructions)
			viewModel.hugoUserManager.setHasBiometrics(data.biometrics)

			// Unknown screens fall back to the onboarding with the territory marked as blocked
			val activityNavigationModel = when (data.screen) {
				"onBoarding" -> {
					ActivityNavigationModel(R.id.onBoardingHugoPayActivity)
				}
				"hugo_pay" -> {
					ActivityNavigationModel(R.id.loginHugoPayActivity)
				}
				"create_account" -> {
					val customBundle = Bundle().apply {
						// True only when the stored client id is null or empty.
						putBoolean(
							"create_account",
							viewModel.hugoUserManager.clientId.isNullOrEmpty()
						)
					}
					ActivityNavigationModel(R.id.onBoardingHugoPayActivity, customBundle)
				}
				else -> {
					val customBundle = Bundle().apply {
						putBoolean("territoryBlocked", true)
					}
					ActivityNavigationModel(R.id.onBoardingHugoPayActivity, customBundle)
				}
			}
			// postValue lets this run off the main thread; LiveData may keep only the last of
			// several quick posts.
			viewModel.goToActivityForResult.postValue(activityNavigationModel)
		} else {
			viewModel.navigateToOnBoardingHugoPay()
		}
	}
}
