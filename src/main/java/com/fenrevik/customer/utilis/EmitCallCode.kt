/*
 * Calls the "callcode" cloud function and emits any non-null result as a CallCode.
 */
package com.fenrevik.customer.utilis

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CallCode>.emitCallCode(params: HashMap<String, Any>) {
    val data = callCloudFunction<Any?>("callcode", params)
    data?.let {
        val gson = Gson()
        // The untyped result is turned into JSON and parsed back to map it onto CallCode; a null
        // result emits nothing.
        val json = gson.toJson(data)
        val callCode = gson.fromJson(json, CallCode::class.java)
        emit(callCode)
    }
}
