/*
 * Wraps the physical-card API in suspend calls for minimum validation, card ordering and card
 * activation. The first two turn the Retrofit Response into a Result, mapping a non-200 status, a
 * missing body or a thrown exception to one generic Error, and let coroutine cancellation
 * propagate. Activation returns the raw Response instead.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository

import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.PayFullPhysicalCardApi
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request.ActiveCardRequest
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request.OrderCardRequest
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ActivateCardResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.OrderCardResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

class PayFullPhysicalCardRepository(private val mApi: PayFullPhysicalCardApi) {

    /**
     * Success only when the status is exactly 200, a body exists and its success flag is true;
     * every other outcome, thrown exceptions included (cancellation is rethrown), becomes the
     * same Error.
     */
    suspend fun getValidationMinimum(country: String, clientId: String): Result<ValidateMinimumResponse> {
        return try {
            val response = mApi.getValidationMinimum(country, clientId)
            // isSuccessful alone accepts any 2xx status, but this also requires exactly 200, so a
            // 204 or 201 goes to the Error branch.
            if (response.isSuccessful && response.code() == 200 && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    Success(body)
                } else {
                    Error(Throwable("Error"))
                }
            } else {
                Error(Throwable("Error"))
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught first; otherwise
            // the next clause would turn a cancelled coroutine into an Error.
            throw e
        } catch (e: Exception) {
            Error(Throwable("Error"))
        }
    }

    suspend fun orderPhysicalCard(request: OrderCardRequest): Result<OrderCardResponse> {
        return try {
            val response = mApi.orderCard(request)
            // Unlike the validation call, the body's content is not inspected, so any 200 response
            // with a body counts as Success.
            if (response.isSuccessful && response.code() == 200 && response.body() != null) {
                val body = response.body()!!
                Success(body)
            } else {
                Error(Throwable("Error"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Error(Throwable("Error"))
        }
    }

    /**
     * This call has no try/catch, so exceptions reach the caller. ActiveCardRequest takes clientId
     * first and then cardNumber, the reverse of this method's parameters.
     */
    suspend fun activatePhysicalCard(cardNumber: String, clientId: String): Response<ActivateCardResponse> {
        return mApi.activateCard(ActiveCardRequest(clientId, cardNumber))
    }

}
