/*
 * Fetches an order summary from the getordersummary cloud function inside a cold flow, emitting
 * one OrderSummaryModel per collection.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderSummaryModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getOrderSummary(
    params: Map<String, Any>
): Flow<OrderSummaryModel> = flow{
    // The reply map is converted only after the call returns, and an exception here ends the flow.
    val result = callCloudFunction<HashMap<String, Any>>(
        "getordersummary", params
    )
    val response = (result).toDataClass(OrderSummaryModel::class.java)
    emit(response)
}
