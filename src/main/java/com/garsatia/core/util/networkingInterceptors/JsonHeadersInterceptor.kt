/*
 * Adds JSON Content-Type and Accept headers to every outgoing request before handing it down the
 * OkHttp chain.
 */
package com.garsatia.core.util.networkingInterceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class JsonHeadersInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        // addHeader appends rather than replaces, so a request that already carries either header
        // ends up with both values.
        request =
            request.newBuilder()
                .addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Accept", "application/json;charset=UTF-8")
                .build()
        return chain.proceed(request)
    }

    companion object {
        private val TAG = JsonHeadersInterceptor::class.java.canonicalName
    }
}
