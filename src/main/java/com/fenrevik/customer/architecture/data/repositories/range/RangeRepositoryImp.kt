/*
 * Implements RangeRepository by calling the Parse cloud function getterritoryrange with five
 * request terms taken from RangeParams, then converting the result to RangeModel objects and
 * emitting them.
 */
package com.fenrevik.customer.architecture.data.repositories.range

import com.parse.coroutines.ParseCloudCoroutinesExtensions
import com.fenrevik.customer.architecture.data.models.RangeModel
import com.fenrevik.customer.architecture.data.parse.params.RangeParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toListDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RangeRepositoryImp : RangeRepository {
    override suspend fun getRanges(keys: RangeParams): Flow<List<RangeModel>> {
        // Parameters are read eagerly, before the flow is collected
        val terms = mapOf(
            Pair("geo", keys.geo),
            Pair("service", keys.service),
            Pair("build", keys.build),
            Pair("app", keys.app),
            Pair("lang", keys.lang)
        )
        // The flow is cold: nothing is requested until it is collected, and each collection runs
        // this block again, issuing a new cloud call.
        return flow {
            val data = ParseCloudCoroutinesExtensions.callCloudFunction<List<*>>(
                "getterritoryrange",
                terms
            ).toListDataClass(RangeModel::class.java)
            // The flow emits exactly one list and then completes.
            emit(data)
        }
    }
}
