/*
 * Calls the cancelorderdraft cloud function with the caller's params once the flow is collected,
 * then emits the map reply converted to a RequestStatusModel.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.RequestStatusModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun cancelOrder(
    params: Map<String, Any>
): Flow<RequestStatusModel> = flow {
    val response = callCloudFunction<Any>("cancelorderdraft", params)
    // A reply that is not a HashMap fails this cast, and the exception reaches the collector.
    val data = (response as HashMap<*, *>).toDataClass(RequestStatusModel::class.java)
    emit(data)
}
