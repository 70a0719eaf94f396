/*
 * Sends a recovery code with the phone, country and provider to the "validaterecoverycode" cloud
 * function and emits the reply as a RecoveryCode.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.signup.model.recovery_code.RecoveryCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.verifyRecoveryCodeFlow(
    country: String?,
    code: String?,
    provider: String,
    phone: String?
): Flow<RecoveryCode> {
    return flow {
        val mapParams = HashMap<String, Any>()
        mapParams["app"] = "ANDROID"
        // A null country, code or phone is sent as an empty string, while the non-null provider is
        // passed as given.
        mapParams["country"] = country ?: ""
        mapParams["code"] = code ?: ""
        mapParams["provider"] = provider
        mapParams["phone"] = phone ?: ""
        mapParams["build"] = Utils.getAppCodeVersionNumber()
        mapParams["lang"] = resourceManager.getLanguage()
        mapParams["api"] = "V3"

        val response = callCloudFunction<Any?>("validaterecoverycode", mapParams)
        // A null reply completes the flow without emitting a RecoveryCode.
        if (response != null) {
            val jsonString = gson.toJson(response)

            val recoveryCode = gson.fromJson(jsonString, RecoveryCode::class.java)
            emit(recoveryCode)
        }
    }
}
