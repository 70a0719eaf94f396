package com.garsatia.core.di.modules

import android.app.Application
import com.garsatia.core.util.networkingInterceptors.JsonHeadersInterceptor
import com.garsatia.core.util.networkingInterceptors.ResponseInterceptor
import com.garsatia.core.util.retrofit.RetrofitHolder
import com.garsatia.core.util.retrofit.RetrofitProvider
import j40.r_2
import n40.m_2
import n40.n_2
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import s60.w
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class NetworkModule2 {

  fun provideRetrofit(okHttpClient: n_2,
    apiKey: String): RetrofitProvider {
    val contentType = "application/json".toMediaType()
    val baseUrl = resolveBaseUrl(apiKey)
    val retrofit = w.b_2()
        .c(baseUrl)
        .b(v60.c_2.a(json, contentType))
        .g(okHttpClient)
        .e()

    return RetrofitHolder(retrofit)
  }

  fun provideOkHttpClient(
      application: Application,
      cache: Cache?,
      defaultInterceptor: m_2?,
      networkInterceptor: m_2?): n_2 {
    val builder = n_2.a_2().apply {
      // Null interceptors are skipped; when both exist the default one is passed before the
      // network one.
      defaultInterceptor?.let { a(it) }
      networkInterceptor?.let { a(it) }
      c(cache)
      Q(10, TimeUnit.SECONDS)
      e(10, TimeUnit.SECONDS)
    }

    return builder.b()
  }

  fun provideHttpCache(application: Application): Cache {
    // 40 * 1024 * 1024 = 41,943,040 bytes, kept under the app's cache directory.
    val cacheSize = 40 * 1024 * 1024L
    return Cache(application.cacheDir, cacheSize)
  }

  fun provideDefaultInterceptor(): m_2 {
    return ResponseInterceptor()
  }

  fun provideNetworkInterceptor(): m_2 {
    return JsonHeadersInterceptor()
  }

  // The key's second-to-last "_" part selects the host, unless it is "test" or "live".
  fun resolveBaseUrl(apiKey: String): String {
    val defaultUrl = "https://live.service.example/v2/"
    return if (apiKey.startsWith("publishable_key_")) {
      val parts = apiKey.substring(16).split("_")

      val pubKeyName = parts.getOrNull(parts.size - 2)
      // With only one part, getOrNull(-1) yields null and the default host is kept; any other name
      // is URL-encoded before going into the host.
      if (parts.size < 2 || pubKeyName == "test" || pubKeyName == "live" || pubKeyName == null) defaultUrl
      else "https://${URLEncoder.encode(pubKeyName, "UTF-8")}.service.example/v2/"
    } else {
      defaultUrl
    }
  }

  companion object {
    /**
     * Built once and shared by every provideRetrofit call, so all instances use the same settings.
     */
    private val json = r_2.b {
      i(true)
      h(true)
      d(true)
      j(true)
      e(true)
      g(false)
      f(true)
    }
  }
}
