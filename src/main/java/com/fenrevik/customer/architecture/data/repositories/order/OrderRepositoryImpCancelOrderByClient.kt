/*
 * Calls the cancelOrderByClient cloud function with string params and emits only the success field
 * of the reply, which is parsed into an OrderRatingModel.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import android.util.Log
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderRatingModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun cancelOrderByClient(
    params: Map<String, String>
): Flow<Boolean> = flow {
    val response = callCloudFunction<Any>("cancelOrderByClient", params)
    val data =   (response as HashMap<*, *>).toDataClass(OrderRatingModel::class.java)
    // The parsed reply is logged at error level before the flag is emitted.
    Log.e("DATA CANCEL ORDER",data.toString())
    emit(data.success)
}
