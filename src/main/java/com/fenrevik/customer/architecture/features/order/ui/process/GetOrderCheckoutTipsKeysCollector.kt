/*
 * On success, stores the returned costs as the current totals, posts list rows rebuilt from the
 * response and refreshes the prize row, without coupon or dialog handling. Failure shows the
 * snackbar.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.KeyCheckoutModel
import kotlinx.coroutines.flow.FlowCollector

class GetOrderCheckoutTipsKeysCollector(private val viewModel: OrderProcessViewModel) :
    FlowCollector<KeyCheckoutModel> {
    override suspend fun emit(value: KeyCheckoutModel) {

        when (value.success) {
            true -> {
                viewModel.currentSectionsSelected.totals = value.data.costs
                viewModel.listLiveData.postValue(viewModel.getTransformedModels(value))
                viewModel.setPrizeRowState()
            }
            else -> viewModel.setSnackBarMessage()
        }

    }
}
