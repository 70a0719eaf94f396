/*
 * Wraps the PayFull account-management API calls. Only getCodeValidation turns the HTTP outcome
 * into the app's Result type: a non-successful response or any exception becomes an Error with a
 * localized generic message, and coroutine cancellation is rethrown. The other two methods return
 * the raw Retrofit Response, so callers must check the status and the body themselves.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.repository

import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.ui.account.network.PayFullMangeAccountApi
import com.fenrevik.customer.hugoPayFull.ui.account.network.request.AssignPinRequest
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.AssignPinResponse
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.SendCodeValidationResponse
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class PayFullManageAccountRepository(private val mApi: PayFullMangeAccountApi) {

    suspend fun getCodeValidation(clientId: String): Result<Boolean> {
        return try {
            val result = mApi.getCodeValidate(clientId)
            // Success always carries true and the response body is never read, so callers learn
            // only whether the request succeeded.
            if (result.isSuccessful)
                Success(true)
            else
                Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable(AppApplication.context.getString(R.string.sory_prob_occur)))
        }
    }

    suspend fun sendCodeValidation(clientId: String, pin: String): Response<SendCodeValidationResponse> {
        return mApi.sendCodeValidate(clientId, pin)
    }

    suspend fun updatePin(clientId:String, pin: Int): Response<AssignPinResponse> {
        return mApi.assignATMPin(AssignPinRequest(clientId, pin))
    }
}
