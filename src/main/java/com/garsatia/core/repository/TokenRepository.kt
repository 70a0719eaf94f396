/*
 * Sends a fingerprint request authorized by the stored token and reports the outcome to an
 * optional callback. createCall builds the call, enqueue runs it asynchronously, and
 * ResponseCallback maps the result to success() or failure().
 */
package com.garsatia.core.repository

import android.content.Context
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.repository.remote.FingerprintApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
class TokenRepository(
    context: Context,
    private val token: String?,
    endpointService : FingerprintApi
) : BaseRepository(context, token, endpointService) {

    override fun createCall(): Call<*> {
        // A null token still produces a header, "token null".
        val auth = "token $token"
        return endpointService.sendFingerprint(auth, requestBody(), "android")
    }

    override fun enqueue(callback: GarsatiaRequestCallback?) {
        val request = createCall()

        when {
            // A Retrofit call runs only once, so an executed call is reported as a failure rather
            // than enqueued again.
            request.isExecuted -> {
                callback?.failure(GarsatiaError("This request is already enqueued"))
            }
            else -> {
                // The cast lets the wildcard call accept a Callback<Any?>.
                @Suppress("UNCHECKED_CAST")
                (request as Call<Any?>).enqueue(ResponseCallback(callback))
            }
        }
    }

    class ResponseCallback(val callback: GarsatiaRequestCallback?)
        : Callback<Any?> {
        override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
            when {
                // Only 2xx codes count as success; any other status reports the HTTP status
                // message.
                response.isSuccessful -> callback?.success()
                else -> callback?.failure(GarsatiaError(response.message()))
            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            // Network or conversion errors land here; the error message may be null.
            callback?.failure(GarsatiaError(t.message))
        }
    }
}
