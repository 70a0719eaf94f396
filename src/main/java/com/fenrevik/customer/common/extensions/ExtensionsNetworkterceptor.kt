/*
 * Configures OkHttp client builders: one function adds the interceptor sets, and another restricts
 * connections to the modern TLS spec.
 */
package com.fenrevik.customer.common.extensions

import com.fenrevik.customer.common.dataDog.setDataDogInterceptors
import kotlinx.coroutines.ExperimentalCoroutinesApi
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient

/**
 * Monitoring interceptors are added before the debug ones, so they sit earlier in the chain.
 */
fun OkHttpClient.Builder.setInterceptors() {
    setDataDogInterceptors()
    setDebugInterceptors()
}

@ExperimentalCoroutinesApi
fun OkHttpClient.Builder.setDebugInterceptors() {
}

/**
 * The secure clients talk TLS only: clear-text connections are refused.
 */
fun setSecurityConfig(builder: OkHttpClient.Builder) {
    builder.connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
}
