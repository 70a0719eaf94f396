/*
 * Builds the OkHttp client once, at construction. On first use it creates a Retrofit instance with
 * Moshi conversion, the given base URL and that client, and from it the KusPublicTTApi service;
 * later reads reuse these same objects.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusTTNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String
) {
    internal val httpClient = httpClientBuilder.build()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder().apply {
            addConverterFactory(MoshiConverterFactory.create(moshi))
            client(httpClient)
            baseUrl(baseUrl)
        }.build()
    }

    val ttService: KusPublicTTApi by lazy {
        retrofit.create(KusPublicTTApi::class.java)
    }
}
