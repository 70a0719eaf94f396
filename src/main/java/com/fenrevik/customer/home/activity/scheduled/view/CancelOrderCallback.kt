/*
 * Turns the reply of the order-cancel cloud call into a Result<Boolean> and resumes the coroutine
 * waiting on it. A reply counts as success only when its success flag is true and its code is 200.
 * Any other reply, a conversion failure or a ParseException becomes an Error.
 */
package com.fenrevik.customer.home.activity.scheduled.view

import com.google.gson.Gson
import com.parse.FunctionCallback
import com.parse.ParseException
import com.fenrevik.customer.common.Error
import com.fenrevik.customer.common.Result
import com.fenrevik.customer.common.Success
import com.fenrevik.customer.home.activity.scheduled.models.CancelationResponse

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Holds the continuation created by ScheduledOrderRepository.cancelOrder, which done resumes once
 * in whichever branch it takes.
 */
internal class CancelOrderCallback (private val continuation: Continuation<Result<Boolean>>): FunctionCallback<Any> {

    override fun done(result: Any?, e: ParseException?) {
        if (e == null && result != null) {
            try {
                val g = Gson()
                // Round-trips the untyped cloud result through JSON so Gson can map it onto
                // CancelationResponse. A conversion failure throws and is caught below as an
                // Error.
                val response = g.fromJson(g.toJson(result).toString(), CancelationResponse::class.java)
                if (response.success) {
                    when (response.code) {
                        200 -> {
                            continuation.resume(Success(response.success))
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
