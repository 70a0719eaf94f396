/*
 * Fetches cashback data through PayFullCashbackApi and wraps it in Success or Error. All three
 * methods follow one pattern: call the API, accept the body only when the HTTP status is exactly
 * 200 and the body's own success flag and code agree, then map or pass through its data. A null
 * data field becomes an empty default rather than an error. Every other outcome, including a
 * caught exception, ends in the same generic localized Error.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.repository

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.Cashback
import com.fenrevik.customer.hugoPayFull.ui.cashback.model.CashbackPromotionDetail
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.PayFullCashbackApi
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.CashbackDetailSectionResponse
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.toUICashback
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.toUICashbackPromotionDetail
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each call returns Success or an Error with one generic localized message; exceptions thrown by
 * the API call are caught, except cancellation, which is rethrown.
 */
class PayFullCashbackRepository(
    private val mApi: PayFullCashbackApi
) {

    //getGeneralInfo
    suspend fun getGeneralInfo(
        clientId: String,
        country: String,
        territory: String
    ): Result<Cashback> {
        try {
            val response = mApi.getGeneralInfo(
                clientId,
                country,
                territory,
            )
            // Both the HTTP layer and the payload envelope must report success, so a 201 or 204
            // status, or a body with success false, falls through to the Error below.
            if (response.isSuccessful && response.code() == 200 && response.body() != null) {
                response.body()!!.let {
                    if (it.success && it.code == 200) {
                        // Null data still counts as success and yields a Cashback built from its
                        // defaults, so callers cannot tell it apart from a real empty result.
                        return Success(it.data?.toUICashback() ?: Cashback())
                    }
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being turned into an
            // Error result. It must stay before the general Exception catch.
            throw e
        } catch (e: Exception) {
            // any failure falls through to the error result
        }
        // Reached on a non-200 status, a null body, a failed envelope check or a caught exception.
        // The cause is not kept, only the localized message.
        val errorMessage = AppApplication.context.getString(R.string.sory_prob_occur)
        return Error(Throwable(errorMessage))
    }

    //getPromotionInfo
    suspend fun getPromotionInfo(cashbackId: String, country: String): Result<CashbackPromotionDetail> {
        try {
            val response = mApi.getPromotionInfo(
                cashbackId = cashbackId,
                country = country
            )
            if (response.isSuccessful && response.code() == 200 && response.body() != null) {
                response.body()!!.let {
                    if (it.success && it.code == 200) {
                        // As above, null data gives a default CashbackPromotionDetail.
                        return Success(it.data?.toUICashbackPromotionDetail() ?: CashbackPromotionDetail())
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // any failure falls through to the error result
        }
        val errorMessage = AppApplication.context.getString(R.string.sory_prob_occur)
        return Error(Throwable(errorMessage))
    }

    //getTransactions
    suspend fun getTransactions(
        clientId: String,
        today: Boolean? = null,
        previousTransactions: Boolean? = null,
        startDate: String? = null,
        endDate: String? = null,
    ): Result<List<CashbackDetailSectionResponse>> {
        try {
            // The optional filters are forwarded exactly as given, nulls included.
            val response = mApi.getTransactions(
                clientId,
                today,
                previousTransactions,
                startDate,
                endDate,
            )
            if (response.isSuccessful && response.code() == 200 && response.body() != null) {
                response.body()!!.let {
                    if (it.success && it.code == 200) {
                        // The sections are returned unmapped, and null data becomes an empty list.
                        return Success(it.data ?: listOf())
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // any failure falls through to the error result
        }
        val errorMessage = AppApplication.context.getString(R.string.sory_prob_occur)
        return Error(Throwable(errorMessage))
    }

}
