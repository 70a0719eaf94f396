// Stand-in for the Datadog SDK v1 tracing interceptor (dd-sdk-android), which is not served: it
// passes each call on unchanged.
package com.datadog.android.tracing

import okhttp3.Interceptor
import okhttp3.Response

class TracingInterceptor(val tracedHosts: List<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
