/*
 * Collects order summaries and copies the decrypted product quantity and subtotal into the order
 * manager.
 */
package com.fenrevik.customer.signup.repository

import com.fenrevik.customer.architecture.data.models.OrderSummaryModel
import kotlinx.coroutines.flow.FlowCollector

class RepositorySignupLoadOrderSummaryCollector(private val signup: RepositorySignup) :
    FlowCollector<OrderSummaryModel> {


    /**
     * No success flag is checked here, unlike the draft collector.
     */
    override suspend fun emit(value: OrderSummaryModel) {
        signup.hugoOrderManager.setOrderQty(value.data.decryptedProductsQty)
        signup.hugoOrderManager.setOrderSubTotal(value.data.decryptedSubtotal)
    }
}
