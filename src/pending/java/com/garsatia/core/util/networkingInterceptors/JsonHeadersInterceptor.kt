package com.garsatia.core.util.networkingInterceptors

import java.io.IOException
import n40.m_2
import okhttp3.k_2

open class JsonHeadersInterceptor : m_2 {

    @Throws(IOException::class)
    override fun intercept(chain: m_2.a_2): okhttp3.m_2 {
        var request: k_2 = chain.e()
        // Headers are applied through a builder taken from the incoming request, and only the
        // rebuilt request goes down the chain.
        request =
            request.i()
                .a("Content-Type", "application/json;charset=UTF-8")
                .a("Accept", "application/json;charset=UTF-8")
                .b()
        return chain.a(request)
    }

    companion object {
        private val TAG = JsonHeadersInterceptor::class.java.canonicalName
    }
}
