package com.garsatia.core.repository

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garsatia.core.di.components.WorkerComponent
import com.garsatia.core.di.modules.NetworkModule3
import com.garsatia.core.model.Events
import com.garsatia.core.repository.remote.FingerprintApi
import com.garsatia.core.repository.remote.ReportApiClient
import com.garsatia.core.util.StringUtils
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.encoderdecoder.JsonSettings
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Sends again the events a failed request left in its input data; a failed send is retried by
 * WorkManager with the request's back-off.
 */
open class GarsatiaWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /** The endpoints of the host the API key names; set by [WorkerComponent] (GarsatiaMembersInjector). */
    lateinit var remoteRepository: FingerprintApi

    /** The context the send runs in; set by [WorkerComponent]. */
    lateinit var coroutineHelper: CoroutineContextProvider

    protected open fun createCall(api: FingerprintApi, token: String, events: Events?): Call<*> =
        api.sendEvents(token, events)

    override suspend fun doWork(): Result {
        val apiKey = inputData.getString(StringUtils.WORKER_KEY_APIKEY) ?: return Result.failure()
        val events = inputData.getString(StringUtils.WORKER_KEY_PAYLOAD)
            ?.let { JsonSettings.explicitNullsJson().decodeFromString(Events.serializer(), it) }
        WorkerComponent.create(apiKey).inject(this)
        return try {
            resultOf(withContext(coroutineHelper.getContext()) {
                createCall(remoteRepository, "token $apiKey", events).execute().code()
            })
        } catch (e: Exception) {
            Result.retry()
        }
    }

    companion object {
        /** Success for a 2xx answer; a refused request (a 4xx other than 408 and 429) is not sent again; the rest is retried. */
        fun resultOf(code: Int): ListenableWorker.Result = when {
            code in 200..299 -> ListenableWorker.Result.success()
            code in 400..499 && code != 408 && code != 429 -> ListenableWorker.Result.failure()
            else -> ListenableWorker.Result.retry()
        }

        /** The endpoints of the host the API key names. */
        fun endpoint(context: Context, apiKey: String): FingerprintApi {
            val module = NetworkModule3()
            val app = context.applicationContext as android.app.Application
            val client = module.provideOkHttpClient(app, null, module.provideDefaultInterceptor(), module.provideNetworkInterceptor())
            return ReportApiClient(module.provideRetrofit(client, apiKey))
        }
    }
}
