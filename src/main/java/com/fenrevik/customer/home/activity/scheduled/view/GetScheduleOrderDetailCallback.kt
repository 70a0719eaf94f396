/*
 * Converts the reply of the scheduled-order detail cloud call into a Result<ScheduleOrderData> and
 * resumes the waiting coroutine. The reply is first mapped to ScheduleOrderResponse through a Gson
 * round trip. Its success flag and code then pick the outcome: 1001 with data gives Success, and
 * 1002 with data gives OrderActivated. Every other case, including a missing payload, gives an
 * Error. ScheduledOrderDetailViewModel checks for OrderActivated to flag an order that has already
 * started.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseException
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.home.activity.scheduled.models.OrderActivated
import com.fenrevik.customer.home.activity.scheduled.models.ScheduleOrderData
import com.fenrevik.customer.home.activity.scheduled.models.ScheduleOrderResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetScheduleOrderDetailCallback (private val continuation: Continuation<Result<ScheduleOrderData>>): FunctionCallback<Any> {

    override fun done(result: Any?, e: ParseException?) {
        if (e == null && result != null) {
            try {
                val g = Gson()
                // Serialising the Parse result and parsing it back lets Gson fill the typed
                // response. Any conversion exception falls through to the catch, so the
                // continuation is still resumed.
                val response = g.fromJson(g.toJson(result).toString(), ScheduleOrderResponse::class.java)
                if (response.success) {
                    // 1001: order details; 1002: the order has already been activated
                    when (response.code) {
                        1001 -> {
                            // Data can be null even on a success code. When it is, let yields null
                            // and the elvis branch resumes with an Error, so the coroutine is not
                            // left suspended.
                            response.data?.let { continuation.resume(Success(it)) }
                                ?: continuation.resume(Error(Exception("Hubo un problema al recuperar la información de la orden")))
                        }
                        1002 -> {
                            // Same null handling as for 1001, but the payload is wrapped in
                            // OrderActivated so the caller can tell an already activated order
                            // from a plain detail response.
                            response.data?.let { continuation.resume(OrderActivated(it)) }
                                ?: continuation.resume(Error(Exception("Hubo un problema al recuperar la información de la orden")))
                        }
                        else -> {
                            continuation.resume(Error(Exception("Hubo un problema al recuperar la información de la orden")))
                        }
                    }
                } else {
                    continuation.resume(Error(Exception("Hubo un problema al recuperar la información de la orden")))
                }
            } catch (ex: Exception) {
                continuation.resume(Error(ex))
            }
        } else {
            continuation.resume(Error(e!!))
        }
    }
}
