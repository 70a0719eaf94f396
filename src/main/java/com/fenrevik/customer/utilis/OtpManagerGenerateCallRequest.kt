/*
 * Calls the callrequestnewcheckin cloud function with the given map. The untyped result becomes a
 * CallCode by turning it into JSON and parsing it back with Gson.
 */
package com.fenrevik.customer.utilis

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.call_code.CallCode
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CallCode>.generateCallRequest(map: HashMap<String, Any>) {
    val rs: Any? = callCloudFunction("callrequestnewcheckin", map)
    // A null result emits nothing, so collectors get no value.
    if (rs != null) {
        val gson = Gson()
        val jObj = gson.toJson(rs)
        val resData = gson.fromJson(jObj, CallCode::class.java)
        emit(resData)
    }
}
