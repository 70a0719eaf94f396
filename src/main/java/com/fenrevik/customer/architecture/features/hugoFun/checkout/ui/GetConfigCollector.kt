/*
 * Stores the config's policy on the view model, using an empty string when it is null.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.Config

import kotlinx.coroutines.flow.FlowCollector

class GetConfigCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Config> {

    override suspend fun emit(response: Config) {
        viewModel.policy = response.policy ?: ""
    }
}
