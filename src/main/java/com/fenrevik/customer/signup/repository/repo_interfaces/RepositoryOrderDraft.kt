/*
 * Declares order draft and summary operations. Two calls load data by id and return nothing. Two
 * getters take parameter objects and return models as Flows. A last call stores order data in the
 * user manager.
 */
package com.fenrevik.customer.signup.repository.repo_interfaces

import com.fenrevik.customer.architecture.data.models.OrderData
import com.fenrevik.customer.architecture.data.models.OrderDraftModel
import com.fenrevik.customer.architecture.data.models.OrderSummaryModel
import com.fenrevik.customer.architecture.data.parse.params.OrderDraftParams
import com.fenrevik.customer.architecture.data.parse.params.OrderSummaryParams
import kotlinx.coroutines.flow.Flow

interface RepositoryOrderDraft {

    /**
     * idClient is nullable, and the implementation decides what happens when it is null.
     */
    suspend fun loadDraftOrder(idClient: String?)

    suspend fun loadOrderSummary(orderId: String)

    suspend fun getOrderDraft(keys: OrderDraftParams) : Flow<OrderDraftModel>

    suspend fun getOrderSummary(keys: OrderSummaryParams) : Flow<OrderSummaryModel>

    suspend fun setOrderDataToUserManager(data: OrderData)

}
