/*
 * Sets up a BaseRepository to upload fingerprint events. It names the worker class and requires a
 * connected network. It builds the Retrofit call with the API key as a token header, and packs the
 * key and JSON-encoded events into WorkManager input data under a fixed work name.
 */
package com.garsatia.core.repository

import android.content.Context
import androidx.work.Data
import androidx.work.NetworkType
import com.garsatia.core.repository.remote.FingerprintApi
import com.garsatia.core.util.encoderdecoder.JsonSettings
import kotlinx.serialization.encodeToString
import retrofit2.Call
import androidx.work.Constraints

class SendFingerprintWork(
    context: Context,
    private val apiKey: String?,
    endpointService: FingerprintApi
) : BaseRepository(context, apiKey, endpointService) {

    override fun getWorkerClass(): Class<*> {
        return GarsatiaFingerprintWorker::class.java
    }

    // Work may only run while a network connection is available
    override fun createConstraints(): Constraints =
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    override fun createApiCall(): Call<*> {
        // The key is placed in a string template, so a null apiKey yields the header text "token
        // null".
        return endpointService.sendFingerprint(
            "token $apiKey",
            events,
            "android"
        )
    }

    /**
     * Events are turned into a JSON string because WorkManager Data holds only primitives, strings
     * and arrays of them.
     */
    override fun createInputData(): Data =
        Data.Builder()
            .putString("Api", apiKey)
            .putString(
                "Payload",
                JsonSettings.explicitNullsJson().encodeToString(events)
            )
            .build()

    override fun getWorkName(): String = "GarsatiaSendFingerprint"
}
