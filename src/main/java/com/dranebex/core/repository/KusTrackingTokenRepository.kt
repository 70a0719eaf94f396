package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken

/**
 * The customer's tracking token, which authorises the client chat calls, and the customer id it
 * names.
 */
internal interface KusTrackingTokenRepository {
    fun getToken(): KusTrackingToken?
    fun getCustomerId(): String?
    fun setCustomerId(customerId: String)
    fun updateTokenWithCustomer(customer: KusIdentifiedCustomer)
    suspend fun refreshToken(): KusTrackingToken?
    fun clear()
}
