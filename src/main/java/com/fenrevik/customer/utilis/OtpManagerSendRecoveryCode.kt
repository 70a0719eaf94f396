/*
 * Requests a password recovery code from the recoverycode cloud function and emits the reply, as a
 * SimpleResponse, into the calling flow. The caller supplies the country and the delivery
 * provider. The OtpManager supplies the activity that the language comes from.
 */
package com.fenrevik.customer.utilis

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.common.CryptoUtils
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.isYummy
import com.fenrevik.customer.network.models.SimpleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SimpleResponse>.sendRecoveryCode(
   phone: String,
   country: String,
   provider: String,
   manager: OtpManager,
) {
    // The phone number is sent AES-encrypted with Keys.getKeyValue(), never in plain text.
    val phoneEncry = CryptoUtils.aesEncrypt(phone, Keys.getKeyValue())
    // is_yummy and the language are read at call time; the language comes from a ResourceManager
    // built on the manager's activity.
    val data = mapOf(   "app" to "ANDROID",
                        "country" to country,
                        "build" to Utils.getAppCodeVersionNumber(),
                        "phone" to phoneEncry,
                        "api" to "V3",
                        "provider" to provider,
                        "is_yummy" to isYummy(),
                        "lang" to ResourceManager(manager.activity).getLanguage())
    // The app, build, API version, provider and language go along with the encrypted phone and
    // country.
    val rs: Any? = callCloudFunction("recoverycode", data)

    (rs)?.let {
        // A null reply skips this block and emits nothing, so the flow completes empty.
        val gson = Gson()
        val jObj = gson.toJson(rs)
        // The untyped cloud reply is turned into SimpleResponse by serialising it to JSON and
        // parsing it back.
        val resData = gson.fromJson(jObj, SimpleResponse::class.java)
        emit( resData)
    }

}
