/*
 * Unwraps Retrofit responses: a 2xx status returns the body, and any other status throws
 * ApiException with the code as text, e.g. "404".
 */
package com.fenrevik.customer.hugoPay.api

import retrofit2.Response

abstract class SafeApiRequest {
    suspend fun<T: Any> apiRequest(call: suspend ()-> Response<T>): T {
        val response =call.invoke()
        if (response.isSuccessful){
            return response.body()!!
        } else {
            val error=response.code().toString()
            throw ApiException(error)
        }
    }

}
