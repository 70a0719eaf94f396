/*
 * Wraps PayFullTransactionsApi for reading latest and full transaction lists and details and for
 * sending and requesting money. Every method is a suspend pass-through returning the raw Retrofit
 * Response; status checks and error handling belong to the caller.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.repositories

import com.fenrevik.customer.hugoPayFull.api.PayFullTransactionsApi
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.RequestMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.SendMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.LatestTransactionsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestMoneyResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.SendMoneyResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionDetailModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionsResponseModel

import retrofit2.Response

class PayFullTransactionsRepository(private val transactionsApi: PayFullTransactionsApi) {

    suspend fun getClientsLatestTransactions(clientId: String): Response<LatestTransactionsResponseModel> =
        transactionsApi.getClientsLatestTransactions(clientId)

    suspend fun getClientsTransactions(clientId: String): Response<TransactionsResponseModel> =
        transactionsApi.getClientsTransactions(clientId)

    suspend fun getTransactionDetail(hugoId: String): Response<TransactionDetailModel> =
        transactionsApi.getTransactionDetail(hugoId)

    suspend fun sendMoney(
        request: SendMoneyRequestModel
    ): Response<SendMoneyResponseModel> =
        transactionsApi.sendMoney(request)

    suspend fun requestMoney(
        request: RequestMoneyRequestModel
    ): Response<RequestMoneyResponseModel> =
        transactionsApi.requestMoney(request)

    /**
     * Takes an Int, unlike the String ids the other lookups here accept.
     */
    suspend fun getRequestDetail(clientId: Int): Response<RequestDetailModel> =
        transactionsApi.getRequestDetail(clientId)

    /**
     * Calls the same getTransactionDetail API method as getTransactionDetail above, so for one
     * hugoId both return the same TransactionDetailModel request.
     */
    suspend fun getDetailCashIn(hugoId: String): Response<TransactionDetailModel> =
        transactionsApi.getTransactionDetail(hugoId)
}
