/*
 * Loads a list of CountryAvailableModel from the geographicOrder cloud function in a cold flow,
 * repeating the call on each collection and emitting once.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.CountryAvailableModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getGeographic(
    params: Map<String, Any>
): Flow<List<CountryAvailableModel>> = flow{
    // The reply is typed as a list of maps rather than one map, so it is converted with
    // toListDataClass instead of toDataClass.
    val result = callCloudFunction<List<HashMap<String, Any>>>(
        "geographicOrder", params
    )
    val response = (result).toListDataClass(CountryAvailableModel::class.java)
    emit(response)
}
