package com.fenrevik.customer.signup.repository

import com.parse.coroutines.callCloudFunction
import com.fenrevik.customer.signup.model.response.validate_password.VerifyPasswordResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RepositorySignup.loginClientFlow(map: HashMap<String, Any>): Flow<VerifyPasswordResponse> {
    return flow {
        val responseServer = callCloudFunction<Any?>("loginclient", map)
        // Every reply is re-encoded and parsed into VerifyPasswordResponse, then emitted as is
        // with no success filtering; a null reply ends the flow with an error.
        val jsonString = gson.toJson(responseServer)
        val response: VerifyPasswordResponse? = gson.fromJson(jsonString, VerifyPasswordResponse::class.java)
        emit(response ?: throw IllegalStateException("Empty reply from loginclient"))
    }
}
