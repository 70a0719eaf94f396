/*
 * Calls the getactiveorder cloud function and emits the map reply converted to an
 * ActiveOrderModel; each collection of the returned cold flow makes a new call.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.ActiveOrderModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getActiveOrder(params: Map<String, Any>): Flow<ActiveOrderModel> = flow {
    val response = callCloudFunction<Any>("getactiveorder", params)
    emit((response as HashMap<*, *>).toDataClass(ActiveOrderModel::class.java))
}
