package com.garsatia.core.di.modules

import com.garsatia.core.repository.remote.FingerprintApi
import com.garsatia.core.repository.remote.ReportApiClient
import com.garsatia.core.util.coroutines.CoroutineContextProvider
import com.garsatia.core.util.coroutines.DefaultDispatcherProvider
import com.garsatia.core.util.networkingInterceptors.JsonHeadersInterceptor
import com.garsatia.core.util.networkingInterceptors.ResponseInterceptor
import com.garsatia.core.util.retrofit.RetrofitClient
import com.garsatia.core.util.retrofit.RetrofitHolder
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds the network stack in dependency order: interceptors feed the HTTP client, the client
 * feeds the RetrofitClient, and that feeds the endpoint service.
 */
class NetworkModule2 {

    fun provideHeaderInterceptor(): Interceptor = cachedHeaderInterceptor ?: ResponseInterceptor()

    fun provideRequestInterceptor(): Interceptor = cachedRequestInterceptor ?: JsonHeadersInterceptor()

    fun provideCoroutineContextProvider(): CoroutineContextProvider = cachedCoroutineContextProvider ?: DefaultDispatcherProvider()

    /**
     * Creates the HTTP client, adding each interceptor that is not null
     * @return configured client instance
     */
    fun provideOkHttpClient(
        headerInterceptor: Interceptor?,
        requestInterceptor: Interceptor?
    ): OkHttpClient {
        // A cached client is returned as it is, so the interceptors passed in are ignored when one
        // exists.
        return cachedOkHttpClient ?: run {
            val builder = OkHttpClient.Builder()
            // A null interceptor is skipped rather than added. The header interceptor is added
            // before the request interceptor.
            if (headerInterceptor != null) {
                builder.addInterceptor(headerInterceptor)
            }
            if (requestInterceptor != null) {
                builder.addInterceptor(requestInterceptor)
            }
            // Configure timeouts
            builder.readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
            return builder.build()
        }
    }

    /**
     * @param [okHttpClient] client used for the requests
     * @param [apiKey] key the base URL is resolved from
     * @return client wrapping a builder-configured instance with [okHttpClient],
     * a JSON converter using [jsonFormat] and the base URL resolved from [apiKey]
     */
    fun provideRetrofitClient(
        okHttpClient: OkHttpClient,
        apiKey: String
    ): RetrofitClient {
        // A cached client is returned whatever apiKey is passed, so a later key never changes the
        // base URL.
        return cachedRetrofitClient ?: run {
            val mediaType = "application/json".toMediaType()
            return RetrofitHolder(
                Retrofit.Builder()
                    .baseUrl(resolveBaseUrl(apiKey))
                    .addConverterFactory(jsonFormat.asConverterFactory(mediaType))
                    .client(okHttpClient)
                    .build()
            )
        }
    }

    /**
     * @param [retrofitClient] client the service is built on
     * @return service for sending data to the backend
     */
    fun provideEndpointService(retrofitClient: RetrofitClient): FingerprintApi =
        cachedEndpointService ?: ReportApiClient(retrofitClient)

    private fun resolveBaseUrl(appKey: String): String {
        if (appKey.startsWith("publishable_key_")) {
            val organisationKey: String = appKey.substring(16) // Remove "publishable_key_"
            val keyElements: List<String> = organisationKey.split("_")
            // getOrNull turns index -1 (a single element) into null instead of throwing.
            val subdomain: String? = keyElements.getOrNull(keyElements.size - 2)

            if (keyElements.size >= 2 && subdomain != "test" && subdomain != "live" && subdomain != null) {
                return "https://" + URLEncoder.encode(subdomain, "UTF-8") + ".api-host.example/v2/"
            }
        }
        return "https://live.api-host.example/v2/"
    }

    companion object {

        // JSON format handed to the converter factory, configured through its builder flags
        private val jsonFormat = Json {
            ignoreUnknownKeys = true
            explicitNulls = true
            allowStructuredMapKeys = true
            useAlternativeNames = true
            encodeDefaults = true
            prettyPrint = false
            isLenient = true
        }

        private var cachedHeaderInterceptor: ResponseInterceptor? = null

        private var cachedCoroutineContextProvider: CoroutineContextProvider? = null

        private var cachedEndpointService: FingerprintApi? = null

        private var cachedRetrofitClient: RetrofitClient? = null

        private var cachedOkHttpClient: OkHttpClient? = null

        private var cachedRequestInterceptor: JsonHeadersInterceptor? = null
    }
}
