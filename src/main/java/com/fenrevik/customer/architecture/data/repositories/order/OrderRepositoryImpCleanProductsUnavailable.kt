/*
 * Puts the given id under the key object_id, calls the cleanproductunavailable cloud function and
 * emits its raw reply without parsing it.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun cleanProductsUnavailable(
    objectId: String
): Flow<Any?> = flow {
    val params = mapOf("object_id" to objectId)
    val response = callCloudFunction<Any>("cleanproductunavailable", params)
    emit(response)
}
