package com.garsatia.core.util.networkingInterceptors

import java.io.IOException
import n40.m_2

open class ResponseInterceptor : m_2 {
    @Throws(IOException::class)
    override fun intercept(chain: m_2.a_2): okhttp3.m_2 {
        // Passes the request on unchanged and returns the response as received.
        val request = chain.e()
        val response = chain.a(request)
        response.h()
        return response
    }
}
