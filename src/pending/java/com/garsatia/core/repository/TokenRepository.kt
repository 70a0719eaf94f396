package com.garsatia.core.repository

import android.content.Context
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.repository.remote.FingerprintService
import s60.d_2
import s60.f_2
import s60.v_2

class TokenRepository(
    context: Context,
    private val token: String?,
    endpointService : FingerprintService
) : BaseRepository(context, token, endpointService) {

    override fun createCall(): d_2 {
        // A null token still builds a header, since the Kotlin template renders it as "token
        // null".
        val auth = "token $token"
        return endpointService.sendFingerprint(auth, requestBody())
    }

    override fun enqueue(callback: GarsatiaRequestCallback?) {
        // Each enqueue gets a fresh call from createCall.
        val request = createCall()

        when {
            request.h0() -> {
                callback?.failure(GarsatiaError("This request is already enqueued"))
            }
            else -> {
                request.u0(ResponseCallback(callback))
            }
        }
    }

    /**
     * With a null callback, every outcome is ignored because each report uses a safe call.
     */
    class ResponseCallback(val callback: GarsatiaRequestCallback?)
        : f_2 {
        override fun onResponse(call: d_2, response: v_2) {
            when {
                response.e() -> callback?.success(null)
                else -> callback?.failure(GarsatiaError(response.f()))
            }
        }

        override fun onFailure(call: d_2, t: Throwable) {
            // The throwable's message may be null and is passed on unchanged.
            callback?.failure(GarsatiaError(t.message))
        }
    }
}
