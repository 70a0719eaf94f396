/*
 * Builds Retrofit service clients on a shared OkHttp setup and hands out managers bound to the
 * application context. getRetrofit gets its client from provideOkhttpClient, which sets timeouts
 * and connection retry and then picks an interceptor by the type string. HUGO_FUN adds a fixed
 * header set and rewrites each response body through responseData. HUGO_PAY_FULL copies the
 * Headers.general() entries onto each request. setInterceptors is then applied for every type, and
 * the security config is applied only when isSSL is true.
 */
package com.fenrevik.customer.di.repository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.architecture.presentation.utils.UserParse
import com.fenrevik.customer.architecture.presentation.utils.extensions.countryDefault
import com.fenrevik.customer.architecture.presentation.utils.extensions.responseData
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.extensions.setInterceptors
import com.fenrevik.customer.common.extensions.setSecurityConfig
import com.fenrevik.customer.hugoPayFull.util.Headers
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import com.fenrevik.customer.signup.tools.logV
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Repository {
    const val HUGO_FUN = "HUGO_FUN"
    const val HUGO_PAY_FULL = "HUGO_PAY_FULL"

    /**
     * Being inline and reified, T::class.java is resolved at each call site, so
     * getRetrofit<SomeApi>(url) returns a SomeApi proxy without a Class argument.
     */
    inline fun <reified T> getRetrofit(
        url: String,
        type: String = "",
        isSSL: Boolean = true
    ): T {
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(url)
            .client(provideOkhttpClient(isSSL, type).build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        return retrofit.create(T::class.java)
    }

    internal fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    /**
     * Must stay public, because the public inline getRetrofit calls it and Kotlin forbids public
     * inline functions from using non-public members.
     */
    fun provideOkhttpClient(isSSL: Boolean = true, type: String = ""): OkHttpClient.Builder {
        try {
            val builder = OkHttpClient.Builder()
                .connectTimeout(90, TimeUnit.SECONDS)
                .readTimeout(80, TimeUnit.SECONDS)
                .writeTimeout(90, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            // The type match is exact, so any other value, including the default "", adds no
            // type-specific interceptor.
            if (type == HUGO_FUN) {
                builder.addInterceptor(provideDataInterceptor())
            } else if (type == HUGO_PAY_FULL) {
                addInterceptorHugoPayFull(builder)
            }
            // Runs for every type, after any type-specific interceptor has been added.
            builder.setInterceptors()
            if (isSSL)
                setSecurityConfig(builder)
            return builder
        } catch (e: Exception) {
            logV("error en interceptor ${e.message}")
            throw RuntimeException(e)
        }
    }

    private fun addInterceptorHugoPayFull(builder: OkHttpClient.Builder) {
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                // addHeader appends, so a request that already carries one of these header names
                // ends up with both values.
                for (entry in Headers.general().entries) {
                    request.addHeader(entry.key, entry.value).build()
                }
                return chain.proceed(request.build())
            }
        })
    }


    /**
     * Each call creates a new manager; none is cached between calls.
     */
    internal fun getOrderManager(): HugoOrderManager {
        return HugoOrderManager(AppApplication.context)
    }

    internal fun getPartnerManager(): PartnerManager {
        return PartnerManager(AppApplication.context)
    }

    internal fun getUserManager(): HugoUserManager {
        return HugoUserManager(AppApplication.context)
    }

    /**
     * Header values are read on every request, so token, profile and country changes apply without
     * rebuilding the client; a null profile is sent as an empty header.
     */
    fun provideDataInterceptor(): Interceptor {
        return Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .addHeader("Authorization", "Bearer ${Keys.hugoFunKey()}")
                .addHeader("X-Parse-Application-Id", Keys.applicationId())
                .addHeader("X-Parse-Client-Key", Keys.clientKey())
                .addHeader("X-Parse-Session-Token", UserParse.userParseToken)
                .addHeader("X-Parse-profile", getUserManager().profileId ?: "")
                .addHeader("X-Parse-Client-Domain", Keys.serverParsePath())
                .addHeader("X-Application-Device", "Android")
                .addHeader("X-Application-Build", "3.20.44")
                .addHeader(
                    "x-user-country",
                    getUserManager().getCountry() ?: countryDefault()
                )
                .build()

            val response = chain.proceed(newRequest)
            val body_response = response.body
            // string() reads and consumes the original body stream, so the body must be rebuilt
            // below; a null body becomes "" before responseData transforms it.
            val rawJson = (body_response?.string() ?: "").responseData()
            val body = ResponseBody.create(body_response?.contentType(), rawJson)

            // The new body keeps the original content type, while status and headers are carried
            // over from the original response.
            response.newBuilder().body(body).build()
        }

    }
}
