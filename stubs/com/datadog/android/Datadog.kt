// Stand-in for the Datadog SDK v1 (com.datadoghq:dd-sdk-android), which is not served. The
// monitoring service is not rebuilt: the SDK keeps its settings and user, and its OkHttp
// interceptors pass each call on unchanged.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.Response

object Datadog {
    var isInitialized = false
        private set
    var userInfo: Map<String, String?> = emptyMap()
        private set

    fun initialize(context: Context, credentials: Credentials, configuration: Configuration, trackingConsent: TrackingConsent) {
        isInitialized = true
    }

    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null) {
        userInfo = mapOf("id" to id, "name" to name, "email" to email)
    }
}

class DatadogInterceptor(val tracedHosts: List<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

class DatadogEventListener : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = DatadogEventListener()
    }
}
