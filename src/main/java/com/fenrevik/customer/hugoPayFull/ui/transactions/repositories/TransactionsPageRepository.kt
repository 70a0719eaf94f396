/*
 * Thin pass-through to the transactions API: each call forwards its argument unchanged and returns
 * the Retrofit Response, leaving status codes, empty bodies and errors to the caller.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.repositories

import com.fenrevik.customer.hugoPayFull.api.PayFullTransactionsApi
import com.fenrevik.customer.hugoPayFull.ui.model.BaseArrayResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionDetailModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionsResponseModel
import retrofit2.Response

class TransactionsPageRepository(
    private val transactionsApi: PayFullTransactionsApi
) {

    suspend fun getClientsTransactions(
        clientId: String
    ): Response<TransactionsResponseModel> {
        return transactionsApi.getClientsTransactions(clientId)
    }

    /**
     * The filter map is passed on as given, and this class neither checks nor adds keys.
     */
    suspend fun getFilteredTransactions(
        filters: Map<String,String>
    ): Response<BaseArrayResponseModel> {
        return transactionsApi.getFilteredTransactions(filters)
    }

    suspend fun getTransactionDetail(
        hugoId: String
    ): Response<TransactionDetailModel> {
        return transactionsApi.getTransactionDetail(hugoId)
    }

}
