package com.fenrevik.customer.hugoPay.api

import android.content.Context
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit client for each ApiHugoPayImplementation object, pointed at
 * Keys.hugoPayServicePath(), using Gson conversion and an OkHttp client from
 * Repository.provideOkhttpClient(). The Context argument is not used in building it.
 */
class ApiHugoPayImplementation : ApiHugoPay {

    var retofit: Retrofit? = null

    override fun getInstance(context: Context): Retrofit {
        // Built only on the first call; later calls return the cached instance, so its base path
        // stays fixed for this object.
        if(retofit==null) {
            retofit = Retrofit.Builder()
                .baseUrl(Keys.hugoPayServicePath())
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    Repository.provideOkhttpClient().build()
                )
                .build()
        }
        return retofit!!

    }
}
