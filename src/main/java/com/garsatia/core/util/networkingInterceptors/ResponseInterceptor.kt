/*
 * Forwards each request down the OkHttp chain unchanged and returns the downstream response as
 * received.
 */
package com.garsatia.core.util.networkingInterceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

open class ResponseInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        response.code
        return response
    }
}
