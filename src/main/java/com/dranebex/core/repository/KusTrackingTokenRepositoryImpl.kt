/*
 * Holds the customer's tracking token in a volatile field, loaded once from preferences at
 * construction. Every write path (setCustomerId, updateTokenWithCustomer, refreshToken, clear)
 * goes through store, so memory and preferences are written together.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusTrackingToken
import com.dranebex.core.models.KusTrackingTokenJsonAdapter
import com.dranebex.core.network.api.KusPublicTTApi
import com.dranebex.core.utils.helpers.KusSharedPreferences
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.Moshi

/**
 * Keeps the token in memory and in the SDK's preferences; refreshToken asks the server for the
 * current token (a new one when none is held) and stores it.
 */
internal class KusTrackingTokenRepositoryImpl(
    private val ttService: () -> KusPublicTTApi,
    private val sharedPreferences: KusSharedPreferences,
    moshi: Moshi
) : KusTrackingTokenRepository {
    private val adapter = KusTrackingTokenJsonAdapter(moshi)

    /**
     * Volatile, so a token stored on one thread is seen by getToken on any other.
     */
    @Volatile
    private var token: KusTrackingToken? = sharedPreferences.trackingToken?.let {
        // A stored value that fails to parse leaves the token null; the preference itself is left
        // as it was.
        try {
            adapter.fromJson(it)
        } catch (e: Exception) {
            null
        }
    }

    private fun store(newToken: KusTrackingToken?) {
        token = newToken
        sharedPreferences.trackingToken = newToken?.let { adapter.toJson(it) }
    }

    override fun getToken(): KusTrackingToken? = token

    override fun getCustomerId(): String? = token?.customerId

    override fun setCustomerId(customerId: String) {
        // Does nothing while no token is held.
        token?.let { store(it.copy(customerId = customerId)) }
    }

    override fun updateTokenWithCustomer(customer: KusIdentifiedCustomer) {
        // A customer without a token leaves the held token untouched.
        val newToken = customer.token ?: return
        store(
            KusTrackingToken(
                id = customer.id,
                customerId = customer.customerId,
                trackingId = customer.trackingId,
                token = newToken,
                verified = customer.verified,
                email = customer.email,
                externalId = customer.externalId
            )
        )
    }

    override suspend fun refreshToken(): KusTrackingToken? = try {
        ttService().refreshTrackingToken(token?.token ?: "").also { store(it) }
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching the tracking token", e)
        null
    }

    override fun clear() = store(null)
}
