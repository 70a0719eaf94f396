/*
 * Retries a queued fingerprint send with the inherited doWork; only the call it executes changes.
 */
package com.garsatia.core.repository

import android.content.Context
import androidx.work.WorkerParameters
import com.garsatia.core.model.Events
import com.garsatia.core.repository.remote.FingerprintApi
import retrofit2.Call

/**
 * Sends again a fingerprint whose request failed.
 */
class GarsatiaFingerprintWorker(context: Context, params: WorkerParameters) : GarsatiaWorker(context, params) {
    /**
     * Same token and decoded events as the parent, sent to the fingerprint endpoint with "android"
     * as platform.
     */
    override fun createCall(api: FingerprintApi, token: String, events: Events?): Call<*> =
        api.sendFingerprint(token, events, "android")
}
