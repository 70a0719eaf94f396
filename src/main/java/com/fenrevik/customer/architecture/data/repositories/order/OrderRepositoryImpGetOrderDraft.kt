/*
 * Fetches an order draft through the getorderdraft cloud function in a cold flow and emits one
 * OrderDraftModel each time the flow is collected.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderDraftModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getOrderDraft(
    params: Map<String, Any>
): Flow<OrderDraftModel> = flow{
    // The server call starts only on collection, and any failure reaches the collector as an
    // exception.
    val result = callCloudFunction<HashMap<String, Any>>(
        "getorderdraft", params
    )
    val response = (result).toDataClass(OrderDraftModel::class.java)
    emit(response)
}
