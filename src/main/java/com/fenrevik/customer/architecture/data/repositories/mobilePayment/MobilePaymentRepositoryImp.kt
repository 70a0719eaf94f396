/*
 * Fetches mobile payment data by calling Parse Cloud functions and converting the returned map
 * into response data classes. Both methods follow the same path: they build a params map holding
 * only the language, call the cloud function, cast the result to HashMap, convert it with
 * toDataClass and emit it once. Each Flow is cold, so the cloud call happens only when it is
 * collected.
 */
package com.fenrevik.customer.architecture.data.repositories.mobilePayment

import com.parse.coroutines.ParseCloudCoroutinesExtensions
import com.fenrevik.customer.architecture.data.models.BanksPaymentResponse
import com.fenrevik.customer.architecture.data.models.ExchangeRateResponse
import com.fenrevik.customer.architecture.data.parse.params.BankParams
import com.fenrevik.customer.architecture.presentation.utils.extensions.toDataClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MobilePaymentRepositoryImp : MobilePaymentRepository {

    override suspend fun getBanks(
        keys: BankParams
    ): Flow<BanksPaymentResponse> = flow {
        // Only lang is sent from BankParams, and any other fields it holds are not used here.
        val params = mapOf("lang" to keys.lang)
        // If the cloud result is not a HashMap, the cast throws ClassCastException inside the
        // flow, and the exception reaches the collector.
        val bankQuery = ParseCloudCoroutinesExtensions.callCloudFunction(
            "getBanksListPagoMovil",
            params
        ) as HashMap<Any, Any>
        val dataClass = toDataClass(
            bankQuery,
            BanksPaymentResponse::class.java
        )
        emit(dataClass)
    }

    override suspend fun getExchangeRate(
        keys: BankParams
    ): Flow<ExchangeRateResponse> = flow {
        val params = mapOf("lang" to keys.lang)
        val bankQuery = ParseCloudCoroutinesExtensions.callCloudFunction(
            "USDtoBolivaresExchangeRate",
            params
        ) as HashMap<Any, Any>
        val dataClass = toDataClass(
            bankQuery,
            ExchangeRateResponse::class.java
        )
        emit(dataClass)
    }

}
