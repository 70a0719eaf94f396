/*
 * Sends the entered code with its request details to the newverifycode cloud function and emits
 * the reply as a CodeResponse from a cold flow, so the call runs only when the flow is collected.
 */
package com.fenrevik.customer.utilis

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.parse.params.NewVerifyCodeParams
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OtpManager.verifyCodeRequest(params: NewVerifyCodeParams): Flow<CodeResponse> = flow {
    // The map keys are the cloud function's parameter names, and each params field is passed as it
    // is.
    val data = callCloudFunction<Any?>(
        "newverifycode",
        mapOf(
            "app" to params.app,
            "country" to params.country,
            "country_code" to params.countryCode,
            "code" to params.code,
            "phone" to params.phone,
            "build" to params.build,
            "display" to params.display,
            "lang" to params.lang,
            "api" to params.api,
            "profile_id" to params.profileId,
            "app_id" to params.appId
        )
    )
    // A null reply emits nothing and the flow completes empty; otherwise the untyped reply is
    // turned into JSON and parsed again to map it onto CodeResponse.
    data?.let {
        val gson = Gson()
        val json = gson.toJson(it)
        val codeResponse = gson.fromJson(json, CodeResponse::class.java)
        emit(codeResponse)
    }
}
