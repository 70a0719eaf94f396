/*
 * Collects draft-order results: a successful draft is stored through setOrderDataToUserManager,
 * and its id then starts loadOrderSummary.
 */
package com.fenrevik.customer.signup.repository

import com.fenrevik.customer.architecture.data.models.OrderDraftModel
import kotlinx.coroutines.flow.FlowCollector

class RepositorySignupLoadDraftOrderCollector(
    private val signup: RepositorySignup
) : FlowCollector<OrderDraftModel> {

    override suspend fun emit(value: OrderDraftModel) {
        // Unsuccessful drafts are dropped, so no summary load follows them.
        if (!value.success) return

        signup.setOrderDataToUserManager(value.data)
        signup.loadOrderSummary(value.data.id)
    }
}
