/*
 * Emits the reply of the countactiveorders cloud function, typed directly as Int with no map
 * conversion.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun countActiveOrders(params: Map<String, Any>): Flow<Int> = flow {
    val response = callCloudFunction<Int>("countactiveorders", params)
    emit(response)
}
