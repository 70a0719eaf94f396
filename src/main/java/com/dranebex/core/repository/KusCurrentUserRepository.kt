/*
 * Declares a suspending lookup of the current customer, returned wrapped in KusResult.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer

internal interface KusCurrentUserRepository {

    suspend fun getCurrentCustomer(): KusResult<KusCurrentCustomer>
}
