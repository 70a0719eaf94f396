/*
 * Calls the "getorderdraft" cloud function, typed as a string-keyed map, and emits it after
 * toDataClass converts it into an OrderDraftModel. No null check guards the reply before
 * conversion.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderDraftModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RepositorySignup.getOrderDraftFlow(map: Map<String, Any>): Flow<OrderDraftModel> {
    return flow {
        val response = callCloudFunction<HashMap<String, Any>>("getorderdraft", map)
        val model = response.toDataClass(OrderDraftModel::class.java)

        emit(model)
    }
}
