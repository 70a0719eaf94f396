/*
 * Builds the request for the "recoverycode" cloud function from a phone, country and provider,
 * encrypting the phone first, and emits the reply parsed as SimpleResponse.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.sendRecoveryCodeFlow(
    phone: String,
    country: String,
    provider: String
): Flow<SimpleResponse> {
    return flow {
        // The phone is AES-encrypted with the key from Keys.getKeyValue before it is sent, while
        // the country and provider go in as given.
        val phoneEncrypted = CryptoUtils.aesEncrypt(phone, Keys.getKeyValue())
        val mapParams = HashMap<String, Any>()
        mapParams["app"] = "ANDROID"
        mapParams["country"] = country
        mapParams["build"] = Utils.getAppCodeVersionNumber()
        mapParams["phone"] = phoneEncrypted
        mapParams["api"] = "V3"
        mapParams["provider"] = provider
        // The flag key here is spelled is_yummy, while verifyPhoneFlow sends it as isYummy.
        mapParams["is_yummy"] = isYummy()
        mapParams["lang"] = resourceManager.getLanguage()

        val response = callCloudFunction<Any?>("recoverycode", mapParams)
        // A null reply emits nothing.
        if (response != null) {
            val jsonString = gson.toJson(response)
            val recoveryCode = gson.fromJson(jsonString, SimpleResponse::class.java)
            emit(recoveryCode)
        }
    }
}
