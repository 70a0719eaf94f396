/*
 * Declares the contract for fetching range models as a flow, keyed by one RangeParams value.
 */
package com.fenrevik.customer.architecture.data.repositories.range

import com.fenrevik.customer.architecture.data.models.RangeModel
import com.fenrevik.customer.architecture.data.parse.params.RangeParams
import kotlinx.coroutines.flow.Flow

interface RangeRepository {
    suspend fun getRanges(keys: RangeParams): Flow<List<RangeModel>>
}
