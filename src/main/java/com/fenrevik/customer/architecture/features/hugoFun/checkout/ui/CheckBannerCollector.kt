/*
 * When the list of discounts has entries, this publishes the first one as the banner discount and
 * sets the banner to shown.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.architecture.data.models.CheckDiscounts

import kotlinx.coroutines.flow.FlowCollector

class CheckBannerCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<List<CheckDiscounts>> {

    override suspend fun emit(response: List<CheckDiscounts>) {
        // An empty list posts nothing, so both banner values keep whatever they held before.
        if (response.isNotEmpty()) {
            (viewModel.bannerDiscounts as MutableLiveData<CheckDiscounts>).postValue(response[0])
            viewModel.showBanner.postValue(true)
        }
    }
}
