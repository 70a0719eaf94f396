/*
 * Wraps the "callrequestnewcheckin" cloud function in a cold flow and emits its reply as CallCode,
 * the same model that callCodeRequestFlow emits.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.generateCallRequestFlow(map: HashMap<String, Any>): Flow<CallCode> {
    return flow {
        val response = callCloudFunction<Any?>("callrequestnewcheckin", map)
        // A null reply emits nothing.
        if (response != null) {
            val jsonString = gson.toJson(response)
            emit(gson.fromJson(jsonString, CallCode::class.java))
        }
    }
}
