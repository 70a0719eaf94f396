/*
 * Wraps one Parse cloud call in a cold flow: every collection sends params to the server, converts
 * the returned map with toDataClass and emits a single ActiveOrdersModel.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.ActiveOrdersModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Calls the getactiveorders cloud function and emits the parsed [ActiveOrdersModel]. */
internal fun getActiveOrders(
    params: Map<String, Any>
): Flow<ActiveOrdersModel> = flow{
    // Runs only when the flow is collected; if the call throws, the flow ends with that error and
    // emits nothing.
    val result = callCloudFunction<HashMap<String, Any>>("getactiveorders", params)
    val response = (result).toDataClass(ActiveOrdersModel::class.java)
    emit(response)
}
