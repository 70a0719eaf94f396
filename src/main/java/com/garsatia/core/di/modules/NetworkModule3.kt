/*
 * Assembles the networking stack by hand: the cache and both interceptors feed
 * provideOkHttpClient, and provideRetrofit wraps that client in a Retrofit instance returned
 * inside a RetrofitHolder. The Retrofit host comes from the API key, and all JSON conversion uses
 * the one shared companion Json instance.
 */
package com.garsatia.core.di.modules

import android.app.Application
import com.garsatia.core.util.networkingInterceptors.JsonHeadersInterceptor
import com.garsatia.core.util.networkingInterceptors.ResponseInterceptor
import com.garsatia.core.util.retrofit.RetrofitHolder
import com.garsatia.core.util.retrofit.RetrofitClient
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class NetworkModule3 {

  fun provideRetrofit(okHttpClient: OkHttpClient,
    apiKey: String): RetrofitClient {
    val contentType = "application/json".toMediaType()
    val baseUrl = resolveBaseUrl(apiKey)
    val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(json.asConverterFactory(contentType))
        .client(okHttpClient)
        .build()

    return RetrofitHolder(retrofit)
  }

  fun provideOkHttpClient(
      application: Application,
      cache: Cache?,
      defaultInterceptor: Interceptor?,
      networkInterceptor: Interceptor?): OkHttpClient {
    val builder = OkHttpClient.Builder().apply {
      // The default interceptor is added first, so it sees each request before the network one and
      // each response after it.
      defaultInterceptor?.let { addInterceptor(it) }
      networkInterceptor?.let { addInterceptor(it) }
      // A null cache leaves the client without disk caching.
      cache(cache)
      readTimeout(10, TimeUnit.SECONDS)
      connectTimeout(10, TimeUnit.SECONDS)
    }

    return builder.build()
  }

  fun provideHttpCache(application: Application): Cache {
    // 40 × 1024 × 1024 = 41,943,040 bytes; the L makes the product a Long.
    val cacheSize = 40 * 1024 * 1024L
    return Cache(application.cacheDir, cacheSize)
  }

  fun provideDefaultInterceptor(): Interceptor {
    return ResponseInterceptor()
  }

  fun provideNetworkInterceptor(): Interceptor {
    return JsonHeadersInterceptor()
  }

  // The key's second-to-last "_" part selects the host, unless it is "test" or "live".
  fun resolveBaseUrl(apiKey: String): String {
    val defaultUrl = "https://live.service.example/v2/"
    return if (apiKey.startsWith("publishable_key_")) {
      val parts = apiKey.substring(16).split("_")

      val pubKeyName = parts.getOrNull(parts.size - 2)
      // A key with a single part, such as "publishable_key_abc", falls back to the default URL, as
      // do the names test and live.
      if (parts.size < 2 || pubKeyName == "test" || pubKeyName == "live" || pubKeyName == null) defaultUrl
      else "https://${URLEncoder.encode(pubKeyName, "UTF-8")}.service.example/v2/"
    } else {
      defaultUrl
    }
  }

  companion object {
    private val json = Json {
      ignoreUnknownKeys = true
      explicitNulls = true
      allowStructuredMapKeys = true
      useAlternativeNames = true
      encodeDefaults = true
      prettyPrint = false
      isLenient = true
    }
  }
}
