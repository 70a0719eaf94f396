/*
 * Calls the pwdforgotten cloud function with the given parameters and emits the data part of its
 * reply into the flow.
 */
package com.fenrevik.customer.utilis

import com.google.gson.Gson
import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPasswordResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ForgotPassword>.emitForgotPassword(map: HashMap<String, Any>) {
    val response = callCloudFunction<Any>("pwdforgotten",map)
    val gson = Gson()
    val json = gson.toJson(response)
    // The untyped result is written to JSON and parsed back so it can be read as
    // ForgotPasswordResponse.
    val forgotPassword = gson.fromJson(json,ForgotPasswordResponse::class.java)
    emit(forgotPassword.data)
}
