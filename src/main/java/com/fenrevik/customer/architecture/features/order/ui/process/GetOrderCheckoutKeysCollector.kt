/*
 * Applies checkout keys loaded for a given coupon. It reports the coupon choice with the new
 * costs, applies the server dialog, stores the costs as the current totals, posts rebuilt list
 * rows and then refreshes the prize row. Failure shows the snackbar.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import com.fenrevik.customer.architecture.data.models.KeyCheckoutModel
import kotlinx.coroutines.flow.FlowCollector

class GetOrderCheckoutKeysCollector(
    private val viewModel: OrderProcessViewModel, private val coupon: String
) :
    FlowCollector<KeyCheckoutModel> {
    override suspend fun emit(value: KeyCheckoutModel) {

        when (value.success) {
            true -> {
                viewModel.chooseCouponEvent(coupon, value.data.costs)
                viewModel.setPropertiesDialog(value.data.dialog)
                viewModel.currentSectionsSelected.totals = value.data.costs
                viewModel.listLiveData.postValue(viewModel.getTransformedModels(value))
                viewModel.setPrizeRowState()
            }
            else -> viewModel.setSnackBarMessage()
        }

    }
}
