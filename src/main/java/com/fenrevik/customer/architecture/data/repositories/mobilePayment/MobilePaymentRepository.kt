/*
 * Declares the mobile payment contract for bank list and exchange-rate lookups, each returned as a
 * Flow and both taking the same BankParams.
 */
package com.fenrevik.customer.architecture.data.repositories.mobilePayment

import com.fenrevik.customer.architecture.data.models.BanksPaymentResponse
import com.fenrevik.customer.architecture.data.models.ExchangeRateResponse
import com.fenrevik.customer.architecture.data.parse.params.BankParams
import kotlinx.coroutines.flow.Flow

interface MobilePaymentRepository {
     suspend fun getBanks(keys: BankParams): Flow<BanksPaymentResponse>
     suspend fun getExchangeRate(keys: BankParams): Flow<ExchangeRateResponse>
}
