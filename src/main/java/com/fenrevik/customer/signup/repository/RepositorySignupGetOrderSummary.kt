/*
 * Calls the "getordersummary" cloud function, typed as a string-keyed map, and emits it after
 * toDataClass converts it into an OrderSummaryModel. No null check guards the reply before
 * conversion.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.OrderSummaryModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun RepositorySignup.getOrderSummaryFlow(map: Map<String, Any>): Flow<OrderSummaryModel> {
    return flow {
        val response = callCloudFunction<HashMap<String, Any>>("getordersummary", map)
        val model = response.toDataClass(OrderSummaryModel::class.java)

        emit(model)
    }
}
