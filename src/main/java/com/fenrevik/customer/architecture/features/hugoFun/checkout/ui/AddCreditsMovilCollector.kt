/*
 * Turns an order-creation response into one outcome on the view model: a success snackbar, the
 * server's own message, or a generic problem text. Loading is then cleared.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.CreateOrder

import kotlinx.coroutines.flow.FlowCollector

class AddCreditsMovilCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<CreateOrder> {

    override suspend fun emit(response: CreateOrder) {
        // A null success counts as failure.
        if (response.success ?: false) {
            viewModel.showSnackbar.postValue(viewModel.resourceManager.getString(R.string.text_success_credits_fun))
        } else if ((response.message ?: "").isNotEmpty()) {
            viewModel.notResult.postValue(response.message)
        } else {
            viewModel.notResult.postValue(viewModel.resourceManager.getString(R.string.txt_problem_process))
        }
        // Runs after every branch, so loading ends whatever the outcome.
        viewModel.showLoading.postValue(false)
    }
}
