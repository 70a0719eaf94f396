/*
 * Holds the request state that prepareRequest sets and sends it once through Retrofit's
 * asynchronous enqueue. Callers chain prepareRequest before enqueue, because the call body, the
 * worker input and the retry all read the fields it sets. The callback hears success on a 2xx
 * answer and failure otherwise. A retryable failure also schedules a WorkManager job carrying the
 * API key and the JSON body, so the worker that getWorkerClass names can send it again.
 */
package com.garsatia.core.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.Events
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.GarsatiaJSONError
import com.garsatia.core.model.SharedPackages
import com.garsatia.core.repository.remote.FingerprintApi
import com.garsatia.core.util.StringUtils
import com.garsatia.core.util.applyExpeditedPolicy
import com.garsatia.core.util.encoderdecoder.JsonSettings
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.encodeToString
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the events of a prepared request with the API key. A send that fails on the network or
 * with 429 or a 5xx status is handed to WorkManager, which retries it once a network is there;
 * subclasses pick the endpoint, the worker and the work name.
 */
open class BaseRepository(
    protected val context: Context,
    private val apiKey: String?,
    protected val endpointService: FingerprintApi
) : GarsatiaRequestManager {

    /**
     * Set only by prepareRequest; requestBody reads events, and the other fields are left for
     * subclasses.
     */
    protected var events: Events? = null
    protected var deviceId: String? = null
    protected var sharedPackages: SharedPackages? = null
    protected var sdkLaunchedBy: String? = null

    override fun prepareRequest(
        payload: Events?,
        deviceId: String?,
        eventsSharedPackages: SharedPackages?,
        sdkLaunchedBy: String?
    ): GarsatiaRequestManager {
        this.events = payload
        this.deviceId = deviceId
        this.sharedPackages = eventsSharedPackages
        this.sdkLaunchedBy = sdkLaunchedBy
        return this
    }

    /**
     * Both the direct call and the worker input go through this, so a subclass override changes
     * both the same way.
     */
    protected open fun requestBody(): Events? = events

    open fun createApiCall(): Call<*> = endpointService.sendEvents("token $apiKey", requestBody())

    open fun createCall(): Call<*> = createApiCall()

    open fun getWorkerClass(): Class<*> = GarsatiaWorker::class.java

    open fun createConstraints(): Constraints =
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    /**
     * Encoded with explicit nulls, the same settings GarsatiaWorker decodes the payload with.
     */
    open fun createInputData(): Data =
        Data.Builder()
            .putString(StringUtils.WORKER_KEY_APIKEY, apiKey)
            .putString(StringUtils.WORKER_KEY_PAYLOAD, JsonSettings.explicitNullsJson().encodeToString(requestBody()))
            .build()

    open fun getWorkName(): String = "GarsatiaSendEvents"

    override fun enqueue(callback: GarsatiaRequestCallback?) {
        val call = createCall()
        // A Retrofit call runs only once, so a used Call returned by createCall gets a failure
        // callback instead of a second send.
        if (call.isExecuted) {
            callback?.failure(GarsatiaError("This request is already enqueued"))
            return
        }
        @Suppress("UNCHECKED_CAST")
        (call as Call<Any?>).enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                if (response.isSuccessful) {
                    callback?.success()
                    return
                }
                val status = response.code()
                // Example: 503 or 429 schedules a retry and still reports failure to the callback;
                // 400 or 506 only reports failure.
                if (status == 429 || status in 500..505) {
                    retryFailedEnqueue(GarsatiaJSONError(status, response.message(), System.currentTimeMillis()), false)
                }
                callback?.failure(GarsatiaError(response.message()))
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                // Only I/O failures such as no connection or a timeout are retried, recorded with
                // status 0; any other throwable only reports failure.
                if (t is IOException) {
                    retryFailedEnqueue(GarsatiaJSONError(0, t.message ?: "", System.currentTimeMillis()), false)
                }
                callback?.failure(GarsatiaError(t.message))
            }
        })
    }

    /**
     * The job waits for a connected network; when the worker asks for a retry, the back-off starts
     * at 10 seconds and grows exponentially.
     */
    override fun retryFailedEnqueue(response: GarsatiaJSONError, refreshToken: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val work = OneTimeWorkRequest.Builder(getWorkerClass() as Class<out ListenableWorker>)
            .setInputData(createInputData())
            .setConstraints(createConstraints())
            .applyExpeditedPolicy()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build() as OneTimeWorkRequest
        // APPEND_OR_REPLACE adds the job after pending work of the same name, or starts a new
        // chain if that work failed or was cancelled, so sends under one name run one after
        // another.
        WorkManager.getInstance(context).enqueueUniqueWork(getWorkName(), ExistingWorkPolicy.APPEND_OR_REPLACE, work)
    }
}
