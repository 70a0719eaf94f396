/*
 * Wraps the "callcode" cloud function in a cold flow that emits its reply parsed as CallCode.
 */
package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.callCodeRequestFlow(map: HashMap<String, Any>): Flow<CallCode> {
    return flow {
        val response = callCloudFunction<Any?>("callcode", map)
        // A null reply ends the flow with nothing emitted.
        if (response != null) {
            val jsonString = gson.toJson(response)
            emit(gson.fromJson(jsonString, CallCode::class.java))
        }
    }
}
