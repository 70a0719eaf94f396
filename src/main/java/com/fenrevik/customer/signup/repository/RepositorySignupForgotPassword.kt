package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPassword
import com.fenrevik.customer.signup.model.response.forgot_password.ForgotPasswordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.forgotPasswordFlow(map: HashMap<String, Any>): Flow<ForgotPassword> {
    return flow {
        val response = callCloudFunction<Any?>("pwdforgotten", map)
        // The reply is serialized and parsed whatever it holds.
        val jsonString = gson.toJson(response)

        // Only the inner data object is emitted; a reply without one fails the flow.
        emit(requireNotNull(gson.fromJson(jsonString, ForgotPasswordResponse::class.java).data))
    }
}
