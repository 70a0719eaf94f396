package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import n40.n_2
import s60.w
import w60.a_2

internal class KusTTNetworkManager(
    httpClientBuilder: n_2.a_2,
    moshi: Moshi,
    baseUrl: String
) {
    /**
     * Built once at construction; retrofit uses this same instance.
     */
    internal val httpClient = httpClientBuilder.b()

    /**
     * Lazy, so nothing is built until ttService is first read.
     */
    private val retrofit: w by lazy {
        w.b_2().apply {
            b(a_2.f(moshi))
            g(httpClient)
            c(baseUrl)
        }.e()
    }

    val ttService: KusPublicTTApi by lazy {
        retrofit.b(KusPublicTTApi::class.java)
    }
}
