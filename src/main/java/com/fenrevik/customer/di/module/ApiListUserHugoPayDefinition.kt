/*
 * Builds the Retrofit proxy for the ApiListUserHugoPay interface whenever the container runs this
 * definition, ignoring the scope and parameters it receives. Responses are parsed with Gson, and
 * suspend or deferred calls are handled by the coroutine call adapter.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPay.api.ApiListUserHugoPay
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiListUserHugoPayDefinition : (Scope, DefinitionParameters) -> ApiListUserHugoPay {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiListUserHugoPay {

        // Retrofit's baseUrl throws if the URL's path does not end in a slash, so the value from
        // Keys must keep that form.
        val base: String = Keys.hugoPayFullUserPath()
        val client: OkHttpClient.Builder = Repository.provideOkhttpClient(true, "")

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(base)
            .client(client.build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        // Every invoke builds a new OkHttp client and proxy; any reuse depends on how the
        // definition is registered.
        return retrofit.create(ApiListUserHugoPay::class.java)
    }
}
