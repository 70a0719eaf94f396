/*
 * Wraps the transactions API for payment requests. List, detail and indicator calls hand the raw
 * Retrofit Response straight back to the caller. Accept and cancel build a body from the signed-in
 * client's id and turn the reply into Success or Error. Both need a stored client id before they
 * are called, and their failures share one localized message.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.repositories

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.hugoPayFull.api.PayFullTransactionsApi
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailModel
import com.fenrevik.customer.hugoPayFull.ui.model.BaseArrayResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.BaseResponseModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.AcceptRequestModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.CancelRequestModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.AcceptedData
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.CancelResponseModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.CanceledData
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestAcceptedModel
import com.fenrevik.customer.managers.HugoUserManager
import retrofit2.Response

class RequestsPageRepository(
    private val transactionsApi: PayFullTransactionsApi,
    private val mUserManager: HugoUserManager
) {

    /**
     * Returns the Response unchecked, so status and body handling are left to the caller.
     */
    suspend fun getClientsRequests(
        clientId: String
    ): Response<BaseArrayResponseModel> {
        return transactionsApi.getClientsRequests(clientId)
    }

    suspend fun getRequestDetail(
        requestId: Int
    ): Response<RequestDetailModel> {
        return transactionsApi.getRequestDetail(requestId)
    }

    suspend fun acceptRequest(requestId: Int,note:String): Result<AcceptedData> {

        // This is read before the try block, so a missing client id throws to the caller instead
        // of becoming an Error result.
        val clientId = mUserManager.getClientId()!!

        // The installed app's version code and a fixed platform tag are sent with every
        // acceptance.
        val appVersionCode = Utils.getAppCodeVersionNumber().toString()

        val data = AcceptRequestModel(requestId, clientId,note, appVersionCode,"ANDROID")

        try {
            val response = transactionsApi.acceptRequest(data)

            val value: RequestAcceptedModel? = response.body()


            // Only an HTTP 200 with a parsed body counts as a reply. Other 2xx codes, error codes,
            // an empty body or any thrown exception end in the generic Error without server
            // details.
            if (response.isSuccessful && response.code() == 200 && value != null) {
                if (value.success) {
                    // Copies the envelope's message into the payload so the caller gets it
                    // together with the Success.
                    value.data!!.message = value.message

                    return Success(value.data)
                } else {
                    // A 200 reply whose success flag is false keeps the server's message and code
                    // for the caller.
                    return Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)), value.message, value.code)
                }
            }
            return Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))

        } catch (ex: Exception) {
            return Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))

        }
    }

    suspend fun cancelRequest(requestId: Int,reason:String): Result<CanceledData> {

        val clientId = mUserManager.getClientId()!!

        val data = CancelRequestModel(requestId, clientId,reason)

        try {
            val response = transactionsApi.cancelRequest(data)

            val value: CancelResponseModel? = response.body()


            if (response.isSuccessful && response.code() == 200 && value != null) {
                // Unlike acceptance, the envelope's own code must also be 200, and a rejection
                // drops the server's message.
                if (value.success && value.code==200) {
                    return Success(value.data!!)
                } else {
                    return Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
                }
            }
            return Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))

        } catch (ex: Exception) {
            return Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))

        }
    }

    /**
     * Caller-supplied headers are forwarded as given, and nothing from the user manager is added
     * here.
     */
    suspend fun getRequestsIndicator(
        headers: Map<String, String>,
        clientId: String
    ): Response<BaseResponseModel> {
        return transactionsApi.getRequestsIndicator(headers, clientId)
    }


}
