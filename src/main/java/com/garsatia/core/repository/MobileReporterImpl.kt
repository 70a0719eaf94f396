/*
 * Sends error reports, events and shared-package lists through a repository interface. Each error
 * is serialized into a report request and handed to WorkManager as a one-time job that waits for a
 * network connection and retries with exponential backoff. Events and shared packages go straight
 * to their own request managers, along with the caller's callback. A session id set by storeToken
 * is shared by error reports and event sends, and is null until storeToken runs.
 */
package com.garsatia.core.repository

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.DeviceId
import com.garsatia.core.model.Events
import com.garsatia.core.model.MobileError
import com.garsatia.core.model.MobileReportRequest
import com.garsatia.core.model.SharedPackages
import com.garsatia.core.util.applyExpeditedPolicy
import com.garsatia.core.util.encoderdecoder.JsonSettings
import java.util.concurrent.TimeUnit
import kotlinx.serialization.encodeToString

internal class MobileReporterImpl(
  private val apiKey: String,
  private val context: Context,
  private val garsatiaRequest: GarsatiaRequestManager,
  private val packagesSharingRequest: GarsatiaRequestManager,
) : GarsatiaRepository {

  /**
   * Read when each call is made, so a later storeToken changes only reports and events sent after
   * it.
   */
  private var sessionId: String? = null

  override fun sendError(mobileError: MobileError) {
    val mobileReportRequest = buildRequest()
    // Replaces the null errors from buildRequest with a one-item list, so each call reports
    // exactly one error.
    mobileReportRequest.errors = listOf(mobileError)
    val encodedMobileReportRequest =
      JsonSettings.defaultJson().encodeToString(mobileReportRequest)

    // The whole request travels as one JSON string, because WorkManager Data holds only simple
    // values and strings.
    val inputData =
      Data.Builder()
        .putString("Api", apiKey)
        .putString("MobileReportRequest", encodedMobileReportRequest)
        .build()

    val constraints =
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    // The report is delivered by a worker once a network connection is available
    val workRequest =
      OneTimeWorkRequestBuilder<MobileReportWorker>()
        .setInputData(inputData)
        .setConstraints(constraints)
        .applyExpeditedPolicy()
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
        .build()

    // The result future is not awaited, so sendError returns without waiting for the job to be
    // enqueued.
    WorkManager.getInstance(context).enqueue(workRequest).result
  }

  override fun sendEvents(events: Events?, callback: GarsatiaRequestCallback?) {
    // Carries the current session id but no shared packages.
    garsatiaRequest.prepareRequest(events, sessionId, null, TAG).enqueue(callback)
  }

  override fun sendSharedPackages(sharedPackages: SharedPackages?, callback: GarsatiaRequestCallback?) {
    // Sends neither events nor a session id, only the package list.
    packagesSharingRequest.prepareRequest(null, null, sharedPackages, TAG).enqueue(callback)
  }

  private fun buildRequest(): MobileReportRequest {
    return MobileReportRequest(
      librarySTag = "6.0.0-ravelinandroid",
      osType = "android",
      sessionId = sessionId,
      deviceId = DeviceId.instance.id,
      errors = null,
    )
  }

  override fun storeToken(token: String?) {
    sessionId = token
  }

  companion object {
    private const val TAG = "clickstream"
  }
}
