/*
 * Handles card-bin discounts. A non-empty list is stored and then handled in one of two ways: it
 * is applied, or, if a coupon is already applied, the current banner discount is shown instead. An
 * empty list calls surchargeRecharge.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.architecture.data.models.Discount

import kotlinx.coroutines.flow.FlowCollector

class GetDiscountBinCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<List<Discount>> {

    override suspend fun emit(response: List<Discount>) {
        if (response.isNotEmpty()) {
            viewModel.listDiscountBin = response
            // A null coupon or a null flag counts as not applied.
            if (viewModel.applyCoupon?.isApplied?.get() ?: false) {
                viewModel.showModelDiscount.postValue(viewModel.bannerDiscounts.value)
            } else viewModel.applyDiscountBin(discounts = response)
        } else viewModel.surchargeRecharge()
        // Loading is cleared and validYummyCard(card = false) is called in every branch.
        viewModel.showLoading.postValue(false)
        viewModel.validYummyCard(card = false)
    }
}
