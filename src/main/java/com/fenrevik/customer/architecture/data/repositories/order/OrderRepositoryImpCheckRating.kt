/*
 * Calls the checkratingorder cloud function with string params once collected, and emits only the
 * success field of the OrderRatingModel parsed from the map reply.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderRatingModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun checkRating(
    params: Map<String, String>
): Flow<Boolean> = flow {
    val response = callCloudFunction<Any>("checkratingorder", params)
    val data = (response as HashMap<*, *>).toDataClass(OrderRatingModel::class.java)
    emit(data.success)
}
