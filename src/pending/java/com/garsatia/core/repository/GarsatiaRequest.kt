package com.garsatia.core.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.DeviceId
import com.garsatia.core.model.MobileError
import com.garsatia.core.model.MobileReportRequest
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.model.GarsatiaJSONError
import com.garsatia.core.util.LogUtils
import com.garsatia.core.util.StringUtils
import com.garsatia.core.util.shouldExpeditedBeSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Sends a payload with the API key and hands it to WorkManager when the send fails in a retryable
 * way. The open members let a subclass swap the endpoint, worker classes, tag and scheduling.
 */
open class GarsatiaRequest(
    private val context: Context,
    private val apiKey: String?,
    private val payload: Any? = null,
    private val customerId: String? = "",
    private val source: String?
) {
    /**
     * Dispatches an API request with a payload.
     *
     * When called, an instance of this class drives the process of creating a [WorkRequest] and
     * enqueuing it to be handled by [WorkManager].
     *
     * @param callback Optional [GarsatiaRequestCallback] the caller can attach to receive updates
     * on the status of the request.
     */
    fun enqueue(
        callback: GarsatiaRequestCallback? = null
    ) {
        // Use the Call built once for this request, because the call getter builds a new Call
        // from the endpoint service on every access.
        val requestCall = sharedCall
        if (requestCall?.isExecuted!!) {
            callback?.failure(GarsatiaError("This request is already enqueued"))
            return
        }

        // Retrofit runs this asynchronously. On failure, any retry work is queued before the
        // caller hears the outcome.
        requestCall?.enqueue(object : Callback<Void> {
            override fun onFailure(
                call: Call<Void>,
                t: Throwable
            ) {
                // Uses the throwable's message, or a fixed network error text when it has none.
                val errorMessage = LogUtils.log(t)

                // Status 0 marks a failure that produced no HTTP response.
                val lowerError = GarsatiaJSONError(
                    status = 0,
                    message = t.message ?: "",
                    timestamp = System.currentTimeMillis()
                )

                // An IOException counts as a network failure, so only the retry worker is queued
                // and no mobile report is sent.
                retryFailedEnqueue(lowerError, t is IOException)

                callback?.failure(
                    GarsatiaError(errorMessage)
                )
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    callback?.success()
                } else {
                    // Gson returns null for a null or empty error body. In that case, as with
                    // malformed JSON, the caller is told of the failure but nothing is retried.
                    try {
                        val gson = Gson()
                        val parsedError = gson.fromJson(
                            response.errorBody()?.string(),
                            GarsatiaJSONError::class.java
                        )
                        if (parsedError == null) {
                            callback?.failure(GarsatiaError("Request failed with status ${response.code()}"))
                        }
                        parsedError?.let { GarsatiaErrorObject ->
                            val returnedStatus = GarsatiaErrorObject.status
                            // The caller's failure callback runs before any retry is queued.
                            callback?.failure(
                                GarsatiaError(GarsatiaErrorObject.message)
                            )

                            // The status parsed from the body decides the action, not the HTTP
                            // code. Only 429 and 500 to 505 are retried with a mobile report, and
                            // the other listed ranges are only logged. 430 to 449 and anything
                            // above 505 fall to the last branch.
                            when (returnedStatus) {
                                in 1..199 -> LogUtils.log(
                                    "Request",
                                    GarsatiaErrorObject.status
                                )

                                in 200..399 -> LogUtils.log(
                                    "Request",
                                    GarsatiaErrorObject.status
                                )

                                in 400..428 -> LogUtils.log(
                                    "Request",
                                    GarsatiaErrorObject.status
                                )

                                429 -> retryFailedEnqueue(GarsatiaErrorObject)

                                in 450..499 -> LogUtils.log(
                                    "Request",
                                    GarsatiaErrorObject.status
                                )

                                in 500..505 -> retryFailedEnqueue(GarsatiaErrorObject)

                                else -> LogUtils.log("We couldn't capture status code: $returnedStatus")
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        LogUtils.log("An unexpected object came from an answer. Couldn't parse.")
                        callback?.failure(GarsatiaError("Request failed with status ${response.code()}"))
                    }
                }
            }

        })
    }

    /**
     * @return This [Call] to the appropriate endpoint.
     */
    open val call get() = getEndpointService().doData("token $apiKey", payload)

    private val sharedCall by lazy { call }

    /**
     * @return The [BackoffPolicy] as exponential, with one second as initial backoff time.
     */
    open val backoffCriteria get() = Triple(
        BackoffPolicy.EXPONENTIAL, 1L, TimeUnit.SECONDS
    )

    /**
     * @return This constraints as [NetworkType.CONNECTED].
     */
    open val constraints get() = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * @return The [Data] that is going to be used in a [GarsatiaWorker]
     * defined by the [workerClass], with the [Payload] that is going to be hitting our servers.
     */
    open val inputData
        get() = Data.Builder()
            .putString(StringUtils.WORKER_KEY_APIKEY, apiKey)
            .putString(StringUtils.WORKER_KEY_PAYLOAD, Gson().toJson(payload))
            .build()

    /**
     * @return The shared [EndpointService] instance.
     */
    internal fun getEndpointService(): EndpointService {
        return EndpointService.getEndpointService()
    }

    /**
     * @return The [Data] that is going to be used in a [MobileReportWorker]
     * defined by the [mobileReportClass], with the [Payload] that is going to be hitting our servers.
     */
    open fun getMobileReportInputData(garsatiaError: GarsatiaJSONError): Data {
        // The report carries exactly one error tagged with this request's source, along with
        // library version, platform and device id.
        val mobileReportRequest = MobileReportRequest(
            libVer = StringUtils.garsatiaVersion,
            platform = StringUtils.source,
            customerId = customerId,
            deviceId = DeviceId.sharedInstance.getId(),
            appErrors = listOf(
                MobileError(
                    error = garsatiaError,
                    source = source
                )
            )
        )

        // The API key goes under the same key as in inputData, so both workers read it from one
        // entry.
        return Data.Builder()
            .putString(StringUtils.WORKER_KEY_APIKEY, apiKey)
            .putString(
                StringUtils.WORKER_KEY_MOBILE_REPORT_REQUEST,
                Gson().toJson(mobileReportRequest)
            )
            .build()
    }

    /**
     * This enqueued a new [WorkRequest] in case something happened while trying to enqueue that
     * [request].
     * @param garsatiaError [GarsatiaError] in case if needs to send a [MobileReportWorker].
     * @param isNetworkFail Whether the call failed due to a network error.
     */
    open fun retryFailedEnqueue(garsatiaError: GarsatiaJSONError, isNetworkFail: Boolean = false) {
        // The retry worker gets the API key and the payload as JSON. It runs only on a connected
        // network and backs off exponentially, starting at one second by default.
        val work = OneTimeWorkRequest.Builder(workerClass)
            .setInputData(inputData)
            .setConstraints(constraints)
            .shouldExpeditedBeSet()
            .setBackoffCriteria(
                backoffCriteria.first,
                backoffCriteria.second.toLong(),
                backoffCriteria.third
            )
            .addTag(workerTag)
            .build()

        // beginWith only starts a chain, and nothing runs until enqueue is called below.
        val pendingWorkToRun = WorkManager
            .getInstance(context)
            .beginWith(work)

        // For non-network failures the report worker is chained after the retry, so WorkManager
        // runs it only once the retry work has succeeded.
        if (!isNetworkFail) {
            val workReport = OneTimeWorkRequest.Builder(mobileReportClass)
                .setInputData(getMobileReportInputData(garsatiaError))
                .setConstraints(constraints)
                .shouldExpeditedBeSet()
                .setBackoffCriteria(
                    backoffCriteria.first,
                    backoffCriteria.second.toLong(),
                    backoffCriteria.third
                )
                .build()

            pendingWorkToRun
                .then(workReport)
                .enqueue()
        } else {
            pendingWorkToRun
                .enqueue()
        }
    }

    /**
     * @return [WorkRequest.addTag] with [StringUtils.WORKER_UNIQUE_NAME] as value.
     */
    open val workerTag get() = StringUtils.WORKER_UNIQUE_NAME

    /**
     * @return [OneTimeWorkRequest.Builder] constructed with [GarsatiaWorker] as worker class.
     */
    open val workerClass: Class<out ListenableWorker> get() = GarsatiaWorker::class.java

    /**
     * @return [OneTimeWorkRequest.Builder] constructed with [MobileReportWorker] as worker class.
     */
    open val mobileReportClass: Class<out ListenableWorker> get() = MobileReportWorker::class.java
}
