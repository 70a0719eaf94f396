/*
 * Retrieves tracking totals from the gettotalstracking cloud function in a cold flow, converting
 * the reply and emitting one TotalsTrackingModel for each collection.
 */
package com.fenrevik.customer.architecture.data.repositories.order

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.models.TotalsTrackingModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun getTotalsTracking(
    params: Map<String,Any>
): Flow<TotalsTrackingModel> = flow{
    // Each new collector repeats this network call, because the flow caches nothing.
    val result = callCloudFunction<HashMap<String, Any>>(
        "gettotalstracking", params
    )
    val response = (result).toDataClass(TotalsTrackingModel::class.java)
    emit(response)
}
