/*
 * Handles a code-discount result. A non-empty list is stored and applied. An empty list resets the
 * discount state and posts the txt_invalid_code string. validYummyCard(card = false) then runs in
 * either case.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Discount

import kotlinx.coroutines.flow.FlowCollector

class GetDiscountCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<List<Discount>> {

    override suspend fun emit(response: List<Discount>) {
        if (response.isNotEmpty()) {
            viewModel.listDiscount = response
            viewModel.applyDiscount(discounts = response)
        } else {
            // Clearing discount, discountCode and the coupon's applied flag together leaves no
            // trace of the rejected code.
            viewModel.discount = false
            viewModel.discountCode = ""
            viewModel.applyCoupon?.isApplied?.set(false)
            viewModel.notResult.postValue(viewModel.resourceManager.getString(R.string.txt_invalid_code))
        }

        viewModel.validYummyCard(card = false)
    }
}
