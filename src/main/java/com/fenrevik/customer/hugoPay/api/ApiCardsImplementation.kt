package com.fenrevik.customer.hugoPay.api

import android.content.Context
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds one Retrofit client for each ApiCardsImplementation object, pointed at
 * Keys.serverVgsPath(), using Gson conversion and an OkHttp client from
 * Repository.provideOkhttpClient(). The Context argument is not used in building it.
 */
class ApiCardsImplementation : ApiCards {

    var retrofit: Retrofit? = null

    override fun getInstance(context: Context): Retrofit {

        // Built only on the first call; later calls return the cached instance, so its base path
        // stays fixed for this object.
        if(retrofit==null){
            retrofit = Retrofit.Builder()
                .baseUrl(Keys.serverVgsPath())
                .client(
                    Repository.provideOkhttpClient().build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }


        return retrofit!!
    }

}
