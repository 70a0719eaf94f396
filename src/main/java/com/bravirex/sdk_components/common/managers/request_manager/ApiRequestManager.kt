/*
 * Builds the one shared Ktor HTTP client the SDK uses for API calls, and exposes the environment
 * hosts that other code reads. The hosts come lazily from UrlManager.buildUrls the first time any
 * URL property is read, so by then the prefetch config must hold a known environment or an
 * IllegalArgumentException is thrown. The client sets timeouts, JSON parsing and logging once. Its
 * DefaultRequest block adds the app headers, a bearer token from the prefetched data and the HTTPS
 * base host to each outgoing request.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.sdk_components.core.utils.device_info.DeviceDetails
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.config
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import prefetch2.PrefetchDataHolder
import logging.SdkLogger

internal class ApiRequestManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val urlManager: UrlManager,
    private val appCommonInfo: DeviceDetails
) {

    //Declaring urls from the environment which is coming in the prefetch call
    private val urls: UrlManager.UrlsHolder by lazy {
        urlManager.buildUrls()
    }

    //Getting base url from the urls of the current environment
    private val baseUrl: String by lazy { urls.baseUrl }

    //api web verification base url depending on the environment
    val webVerificationBaseUrl: String by lazy { urls.webVerificationBaseUrl }

    val prsBaseUrl: String by lazy { urls.prsBaseUrl }

    val client: HttpClient =
        HttpClient(createEngine()) {
            // Because expectSuccess is set, a response outside the 2xx range throws a
            // ResponseException instead of being returned.
            expectSuccess = true
            install(HttpTimeout) {
                // 140000 ms is 140 seconds, the same limit for the whole request, for connecting
                // and for socket inactivity.
                requestTimeoutMillis = 140000
                connectTimeoutMillis = 140000
                socketTimeoutMillis = 140000
            }
            install(UserAgent) {
                // Falls back to "unknown" when the JVM property http.agent is not set.
                agent = System.getProperty("http.agent") ?: "unknown"
            }
            install(ContentNegotiation) {
                json(Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                })
            }
            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        logging.Logger.log(message)
                    }
                }
                level = LogLevel.ALL
                // keeps the bearer token out of the logs
                sanitizeHeader { header -> header == HttpHeaders.Authorization }
            }
            // Ktor runs this block for each request, so the prefetch state and baseUrl are read
            // when a request is made, not when the client is built.
            install(DefaultRequest) {
                header(
                    "X-Mati-App", String.format(
                        "platform=android; version=%s; ip=" + appCommonInfo.getIpAddress(),
                        SdkLogger.getTeSdkFullVersionName()
                    )
                )
                header("x-metamap-reusage", "verification")
                // The token is added only when prefetched data exists and the request has not set
                // its own Authorization header, so an explicit header takes precedence.
                if (prefetchDataHolder.hasPrefetchedData() && headers[HttpHeaders.Authorization] == null)
                    header(
                        HttpHeaders.Authorization,
                        "Bearer " + prefetchDataHolder.getPrefetchedData().accessToken
                    )
                url {
                    protocol = URLProtocol.HTTPS
                    // A request built with only a path leaves the host empty or as localhost, so
                    // it is sent to the environment's API host over HTTPS.
                    if (host.isNullOrEmpty() || host == "localhost")
                        host = baseUrl
                }
            }
        }

    private fun createEngine(): HttpClientEngineFactory<OkHttpConfig> {
        return OkHttp.config {
        }
    }

    companion object
}
