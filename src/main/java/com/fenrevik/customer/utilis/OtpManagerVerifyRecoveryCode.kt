/*
 * Checks a recovery code with the validaterecoverycode cloud function and emits the reply as a
 * RecoveryCode. The flow is cold, so the request is sent only when it is collected.
 */
package com.fenrevik.customer.utilis

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OtpManager.verifyRecoveryCode(country: String?, code: String?, provider: String, phone: String?): Flow<RecoveryCode> =
    flow {
        // Null country, code and phone are sent as empty strings, and lang comes from a new
        // ResourceManager built on activity.
        val body = mapOf(
            "app" to "ANDROID",
            "country" to (country ?: ""),
            "code" to (code ?: ""),
            "provider" to provider,
            "phone" to (phone ?: ""),
            "build" to Utils.getAppCodeVersionNumber(),
            "lang" to ResourceManager(activity).language,
            "api" to "V3"
        )
        // A null reply emits nothing; otherwise Gson serializes it and parses it again into
        // RecoveryCode.
        callCloudFunction<Any?>("validaterecoverycode", body)?.let { data ->
            val gson = Gson()
            val json = gson.toJson(data)
            emit(gson.fromJson(json, RecoveryCode::class.java))
        }
    }
