/*
 * Describes one fingerprint upload job for the base GarsatiaRequest: the work input data,
 * constraints, tag and worker class, plus the Retrofit call that posts the payload to the
 * fingerprint endpoint.
 */
package com.garsatia.core.repository

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.c_2
import androidx.work.e_2
import androidx.work.q_2

import retrofit2.Call
import com.google.gson.Gson
import com.garsatia.core.model.Payload

internal class GarsatiaFingerprintRequest constructor(
    context: Context,
    private val apiKey: String,
    private val payload: Payload?,
    customerId: String?,
    source: String?
) : GarsatiaRequest(context, apiKey, payload, customerId, source) {

    /**
     * The worker receives the API key under Api and the payload, converted with Gson, under
     * Payload.
     */
    override fun getInputData(): e_2 {
        return e_2.a_2()
            .e("Api", apiKey)
            .e("Payload", Gson().t(payload))
            .a()
    }

    override fun getConstraints(): c_2 {
        return c_2.a_2()
            .b(q_2.CONNECTED)
            .a()
    }

    override fun getWorkerTag(): String {
        return "GarsatiaSendFingerprint"
    }

    override fun getWorkerClass(): Class<out ListenableWorker> {
        return GarsatiaFingerprintWorker::class.java
    }

    override fun getCall(): Call<Void> {
        // The Authorization value is the word token, a space, then the API key; a null payload is
        // passed through as the body.
        return getEndpointService().sendFingerprint("token $apiKey", payload)
    }
}
