/*
 * Reads an exchange rate from the getExchangeRateByCountry cloud function inside a cold flow,
 * emitting one ExchangeRateNewModel per collection.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.ExchangeRateNewModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getExchangeRate(
    params: Map<String, String>
): Flow<ExchangeRateNewModel> = flow{
    // Unlike most sibling calls, the params are string-only. A failed call throws to the collector
    // before any emit.
    val result = callCloudFunction<HashMap<String, Any>>(
        "getExchangeRateByCountry", params
    )
    val response = (result).toDataClass(ExchangeRateNewModel::class.java)
    emit(response)
}
