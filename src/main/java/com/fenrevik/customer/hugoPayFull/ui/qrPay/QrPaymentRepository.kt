/*
 * Gives callers one object for the QR payment endpoints. Each suspend method passes its arguments
 * unchanged to one method of the injected PayFullQRPaymentsApi and returns the Retrofit Response
 * as it is. Checking the status code and reading the body or error is left to the caller, and so
 * is supplying the headers map on every call.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay

import com.fenrevik.customer.hugoPayFull.api.PayFullQRPaymentsApi
import com.fenrevik.customer.hugoPayFull.ui.model.SuccessPayDetail
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.PayQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.RejectQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.BaseQRResponse
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.CardsListResponseModel
import retrofit2.Response

/**
 * The API instance is the only state held, so one repository can serve concurrent calls as far as
 * the API allows.
 */
class QrPaymentRepository(
    private val qrPaymentsApi: PayFullQRPaymentsApi,
) {
    /**
     * A null cashBack is passed through as it is, next to the separate useCashBack flag.
     */
    suspend fun checkoutQRTransaction(
        headers: Map<String, String>, country: String,
        cashBack: Float?, transactionId: String, useCashBack: Boolean,
    ): Response<BaseQRResponse> {
        return qrPaymentsApi.checkoutQRTransaction(
            headers,
            country,
            cashBack,
            transactionId,
            useCashBack
        )
    }

    suspend fun getClientsCards(
        headers: Map<String, String>,
        clientId: String,
    ): Response<CardsListResponseModel> {
        return qrPaymentsApi.getClientsCards(headers, clientId)
    }

    suspend fun getTransactionDetail(
        headers: Map<String, String>,
        transactionId: String,
    ): Response<BaseQRResponse> {
        return qrPaymentsApi.getTransactionDetail(headers, transactionId)
    }

    suspend fun payQRTransaction(
        headers: Map<String, String>,
        request: PayQRRequestModel,
    ): Response<BaseQRResponse> {
        return qrPaymentsApi.payQRTransaction(headers, request)
    }

    /**
     * This is the only call whose body is parsed as SuccessPayDetail instead of BaseQRResponse.
     */
    suspend fun qrTransactionSuccess(
        headers: Map<String, String>,
        transactionId: String,
        appType: String,
        country: String,
    ): Response<SuccessPayDetail> {
        return qrPaymentsApi.qrTransactionSuccess(headers, transactionId, appType, country)
    }

    /**
     * Maps to the API's rejectOnGoingTransaction, so the name differs from the endpoint method.
     */
    suspend fun rejectTransaction(
        headers: Map<String, String>,
        request: RejectQRRequestModel,
    ): Response<BaseQRResponse> {
        return qrPaymentsApi.rejectOnGoingTransaction(headers, request)
    }

    suspend fun verifyQRTransaction(
        headers: Map<String, String>,
        clientId: String,
        user: String,
    ): Response<BaseQRResponse> {
        return qrPaymentsApi.verifyQRTransaction(headers, clientId, user)
    }

}
