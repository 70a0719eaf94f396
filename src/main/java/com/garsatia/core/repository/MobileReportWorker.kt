/*
 * Runs a queued error report: it reads the API key and the report JSON from the input data, builds
 * a fresh endpoint for that key, and maps the HTTP code to a WorkManager result.
 */
package com.garsatia.core.repository

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garsatia.core.model.MobileReportRequest
import com.garsatia.core.util.encoderdecoder.JsonSettings

/**
 * Sends an error report of the SDK that [MobileReporterImpl.sendError] queued ("Api" and
 * "MobileReportRequest" input keys).
 */
class MobileReportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing key or report ends the work as failed, so WorkManager does not run it again.
        val apiKey = inputData.getString("Api") ?: return Result.failure()
        val report = inputData.getString("MobileReportRequest")
            ?.let { JsonSettings.defaultJson().decodeFromString(MobileReportRequest.serializer(), it) }
            ?: return Result.failure()
        return try {
            // Any exception, from building the client or from the call, asks WorkManager for a
            // retry.
            GarsatiaWorker.resultOf(GarsatiaWorker.endpoint(applicationContext, apiKey).sendMobileReport("token $apiKey", report).execute().code())
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
