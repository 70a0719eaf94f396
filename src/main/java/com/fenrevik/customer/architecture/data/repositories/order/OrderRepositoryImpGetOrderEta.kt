/*
 * Asks the eta cloud function for an order estimate. Unlike the sibling calls, it takes a typed
 * OrderEtaParams and builds the request map itself, then emits one parsed OrderEtaModel per
 * collection.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderEtaModel
import com.fenrevik.customer.architecture.data.parse.params.OrderEtaParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getOrderEta(
    params: OrderEtaParams
): Flow<OrderEtaModel> = flow{
    // These five keys are what the server receives. Renaming one changes the request, and the
    // values are sent as the params object holds them.
    val map = mapOf(
        "order_id" to params.orderId,
        "build" to params.build,
        "app" to params.app,
        "api" to params.api,
        "lang" to params.lang
    )
    val result = callCloudFunction<HashMap<String, Any>>("eta", map)
    val response = (result).toDataClass(OrderEtaModel::class.java)
    emit(response)
}
