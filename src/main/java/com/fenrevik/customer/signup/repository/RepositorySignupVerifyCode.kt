/*
 * Copies every field of NewVerifyCodeParams into a request map for the "newverifycode" cloud
 * function and emits the reply as a CodeResponse.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.architecture.data.parse.params.NewVerifyCodeParams
import com.fenrevik.customer.signup.model.response.code_response.CodeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.verifyCodeFlow(params: NewVerifyCodeParams): Flow<CodeResponse> {
    return flow {
        // The keys are snake_case where the params use camelCase, for example countryCode becomes
        // country_code and profileId becomes profile_id.
        val map: HashMap<String, Any> = HashMap()

        map["app"] = params.app
        map["country"] = params.country
        map["country_code"] = params.countryCode
        map["code"] = params.code
        map["phone"] = params.phone
        map["build"] = params.build
        map["display"] = params.display
        map["lang"] = params.lang
        map["api"] = params.api
        map["profile_id"] = params.profileId
        map["app_id"] = params.appId

        val response = callCloudFunction<Any?>("newverifycode", map)
        // Only a non-null reply is parsed; otherwise the flow completes empty.
        if (response != null) {
            val jsonString = gson.toJson(response)
            emit(gson.fromJson(jsonString, CodeResponse::class.java))
        }
    }
}
